/*
 * Wires an AuctionPromotionItemViewBinder.ViewHolder to its item layout. It looks up each required
 * view by id and casts it into the holder's fields, resolves the two colours, and attaches
 * debounced click listeners: goBid on the action view and goDetail on the root view. unbind
 * reverses this by clearing the holder's views and both listeners, and it may run only once per
 * binding.
 */
package com.renvorix.auction.ui.promotion.auction.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvorix.auction.R;

public final class AuctionPromotionItemViewBinder$ViewHolder_ViewBinding implements Unbinder {
    private AuctionPromotionItemViewBinder.ViewHolder holder;
    private View actionView;
    private View rootView;

    @UiThread
    public AuctionPromotionItemViewBinder$ViewHolder_ViewBinding(final AuctionPromotionItemViewBinder.ViewHolder holder, View source) {
        this.holder = holder;
        // findRequiredViewAsType throws if the id is missing or the view has another type, so any
        // layout change must keep these ids and view types.
        holder.ivProduct = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'ivProduct'", ImageView.class);
        holder.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
        holder.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        holder.tvBidsCount = Utils.findRequiredViewAsType(source, R.id.tv_bids_count, "field 'tvBidsCount'", TextView.class);
        holder.tvTimeLabel = Utils.findRequiredViewAsType(source, R.id.tv_time_label, "field 'tvTimeLabel'", TextView.class);
        holder.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        // The action view is also kept in a field, not only in the holder, so unbind can still
        // remove its listener after holder.tvAction is cleared.
        actionView = Utils.findRequiredView(source, R.id.tv_action, "field 'tvAction' and method 'goBid'");
        holder.tvAction = Utils.castView(actionView, R.id.tv_action, "field 'tvAction'", TextView.class);
        actionView.setOnClickListener(new GoBidClickListener(this, holder));
        rootView = Utils.findRequiredView(source, R.id.root, "method 'goDetail'");
        rootView.setOnClickListener(new GoDetailClickListener(this, holder));
        Context context = source.getContext();
        // Colours are resolved once against the view's context and copied into plain int fields of
        // the holder.
        holder.colorRed = ContextCompat.getColor(context, R.color.base_color_e73c31);
        holder.colorMask = ContextCompat.getColor(context, R.color.white_alpha_55);
    }

    @Override
    public void unbind() {
        AuctionPromotionItemViewBinder.ViewHolder holder = this.holder;
        // A second unbind finds holder already null and fails, instead of touching released views.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;
        holder.ivProduct = null;
        holder.tvProductName = null;
        holder.tvPrice = null;
        holder.tvBidsCount = null;
        holder.tvTimeLabel = null;
        holder.tvTime = null;
        holder.tvAction = null;
        // Both listeners are removed so the views no longer point back at the holder.
        actionView.setOnClickListener(null);
        actionView = null;
        rootView.setOnClickListener(null);
        rootView = null;
    }
}
