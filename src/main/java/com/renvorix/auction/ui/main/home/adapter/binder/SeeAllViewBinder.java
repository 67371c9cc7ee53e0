/*
 * Shows a single "see all" row for SeaAll items in the home list. The row carries no data, and
 * tapping its text asks the RefreshCallback given at construction to refresh.
 */
package com.renvorix.auction.ui.main.home.adapter.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvorix.auction.R;
import com.renvorix.auction.ui.main.home.adapter.type.SeaAll;
import com.renvorix.auction.ui.main.home.callback.RefreshCallback;

public class SeeAllViewBinder extends me.drakeet.multitype.ItemViewBinder<SeaAll, SeeAllViewBinder.ViewHolder> {

    private final RefreshCallback listener;

    public SeeAllViewBinder(@NonNull RefreshCallback listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected SeeAllViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View v = inflater.inflate(R.layout.item_see_all, parent, false);
        return new ViewHolder(v);
    }

    /**
     * Left empty because the row's content comes entirely from item_see_all, so the SeaAll item is
     * not read.
     */
    @Override
    protected void onBindViewHolder(@NonNull SeeAllViewBinder.ViewHolder holder, @NonNull SeaAll data) {
    }

    /**
     * An inner, non-static class, so goBid can reach the outer binder's listener.
     */
    final class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.see_all_tx)
        TextView see_all_tx;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.see_all_tx)
        void goBid() {
            // Calls onRefresh with no null check; the constructor marks the callback @NonNull.
            listener.onRefresh();
        }
    }
}
