/*
 * Renders a TextHolder as a single row of text in a multitype list. onBindViewHolder first makes
 * the row span every column when the list uses a staggered grid, then hands the item to the
 * holder. The holder copies getText into its one TextView. Unlike the check-box binders in this
 * package, it takes no callback and keeps no state.
 */
package com.renvorix.auction.ui.main.home.adapter.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvorix.auction.R;
import com.renvorix.auction.ui.main.home.adapter.type.TextHolder;
import me.drakeet.multitype.ItemViewBinder;

public class PlaceholderViewBinder extends ItemViewBinder<TextHolder, PlaceholderViewBinder.ViewHolder> {


    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_placeholder, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull TextHolder goods) {
        // These are the params the RecyclerView's layout manager assigned to the row. Under any
        // other layout manager the instanceof check fails and the row keeps its normal span.
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // In a staggered grid the placeholder spans all columns
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
        }
        holder.bind(goods);
    }

    /**
     * It is a static nested class because it needs nothing from the binder.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_placeholder)
        TextView tvPlaceholder;

        public ViewHolder(@NonNull View root) {
            super(root);
            ButterKnife.bind(this, root);
        }

        /**
         * The holder keeps no reference to textHolder; only the text is copied to the view.
         */
        public void bind(TextHolder textHolder) {
            tvPlaceholder.setText(textHolder.getText());
        }
    }

}
