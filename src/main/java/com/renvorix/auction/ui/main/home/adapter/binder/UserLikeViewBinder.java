/*
 * Binds String items to rows holding a single checkbox. Each row is inflated from the item layout
 * and its checkbox is looked up through ButterKnife. On bind, the string becomes the checkbox
 * label and a fresh checked listener is attached, built from this binder and that string.
 */
package com.renvorix.auction.ui.main.home.adapter.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvorix.auction.R;
import com.renvorix.auction.ui.main.home.callback.MessageCallback;

public class UserLikeViewBinder extends me.drakeet.multitype.ItemViewBinder<String, UserLikeViewBinder.ViewHolder> {

    /**
     * Callback given at construction. It is reachable by the row listeners, since each receives
     * this binder.
     */
    final MessageCallback listener;

    public UserLikeViewBinder(@NonNull MessageCallback listener) {
        this.listener = listener;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull String user) {
        // The label is the item string itself, for example "alice" shows as the checkbox text.
        holder.checkbox.setText(user);
        // Replaces the listener left from the row's previous item, so a recycled row reports
        // changes for its current string.
        holder.checkbox.setOnCheckedChangeListener(new UserLikeCheckedListener(this, user));
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Passing parent with attachToRoot false gives the row layout params, while leaving it to
        // RecyclerView to add the view.
        View root = inflater.inflate(R.layout.item_like_list, parent, false);
        return new ViewHolder(root);
    }

    final class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.checkbox)
        CheckBox checkbox;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills checkbox through UserLikeViewBinder$ViewHolder_ViewBinding. This must happen
            // here, before onBindViewHolder uses the field.
            ButterKnife.bind(this, itemView);
        }

    }
}
