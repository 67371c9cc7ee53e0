/*
 * Shows each Filters.Category in a multitype list as a check box with a check icon and reports
 * taps to a StatusCallback. onBindViewHolder stores the category on the holder and sets the box
 * and icon from the committed isCheecked flag. A later tap runs isCheck, which passes the category
 * id, the box's new state and the name to the callback and shows or hides the icon to match.
 * isCheck reports whatever category was stored at the last bind, so setCategory has to run on
 * every bind.
 */
package com.renvorix.auction.ui.main.home.adapter.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvorix.auction.R;
import com.renvorix.auction.ui.main.home.adapter.type.Filters;
import com.renvorix.auction.ui.main.home.callback.StatusCallback;
import me.drakeet.multitype.ItemViewBinder;

public class CategoryListViewBinder extends ItemViewBinder<Filters.Category, CategoryListViewBinder.ViewHolder> {
    private final StatusCallback callback;
    public CategoryListViewBinder(@NonNull StatusCallback callback){
        this.callback = callback;
    }
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_allbrand, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull Filters.Category category) {
        holder.setCategory(category);
        // Only a click listener is attached to the box, so calling setChecked here does not run
        // isCheck or reach the callback.
        if(category.isCheecked()){
            holder.brand_type_cb.setChecked(true);
            holder.checked_icon.setVisibility(View.VISIBLE);
        }
        else {
            holder.brand_type_cb.setChecked(false);
            holder.checked_icon.setVisibility(View.GONE);
        }
        holder.brand_type_cb.setText(category.getCategoryName());
    }
    /**
     * It is a non-static inner class so isCheck can reach the binder's callback field.
     */
    final class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.brand_type_cb)
        CheckBox brand_type_cb;
        @BindView(R.id.checked_icon)
        ImageView checked_icon;
        Filters.Category category;
        ViewHolder(@NonNull View root) {
            super(root);
            ButterKnife.bind(this, root);
        }
        void setCategory(Filters.Category category){
            this.category = category;
        }
        @OnClick(R.id.brand_type_cb)
        void isCheck(){
            if(brand_type_cb.isChecked()){
                callback.onStatusChanged(category.getId(), true, category.getCategoryName());
                checked_icon.setVisibility(View.VISIBLE);
            }
            else {
                callback.onStatusChanged(category.getId(), false, category.getCategoryName());
                checked_icon.setVisibility(View.GONE);
            }
        }
    }
}
