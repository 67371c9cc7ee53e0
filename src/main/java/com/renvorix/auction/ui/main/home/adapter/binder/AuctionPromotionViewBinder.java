/*
 * Renders a full-width promotion row in a multi-type list. Each row owns a nested RecyclerView
 * whose MultiTypeAdapter shows BidGoods.Item entries through an AuctionPromotionItemViewBinder.
 * The outer binder creates each holder with the shared callback and marks its layout params
 * full-span for staggered grids. It then hands the BidGoodsListHolder to the holder, which swaps
 * in the item list and refreshes it. Taps on the "more" view call onShowEnded, and
 * releaseViewHolder cancels the item binder's timers.
 */
package com.renvorix.auction.ui.main.home.adapter.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvorix.auction.R;
import com.renvorix.auction.ui.main.home.adapter.type.BidGoods;
import com.renvorix.auction.ui.main.home.adapter.type.BidGoodsListHolder;
import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

public class AuctionPromotionViewBinder extends ItemViewBinder<BidGoodsListHolder, AuctionPromotionViewBinder.ViewHolder> {
    /**
     * Only the most recently created holder is remembered, because each onCreateViewHolder
     * overwrites it; releaseViewHolder therefore reaches that holder's item binder alone.
     */
    private ViewHolder viewHolder;
    private final AuctionPromotionItemViewBinder.PromotionCallback listener;

    public AuctionPromotionViewBinder(@NonNull AuctionPromotionItemViewBinder.PromotionCallback listener) {
        this.listener = listener;
    }

    /**
     * Does nothing when no holder has been created yet.
     */
    public void releaseViewHolder() {
        if (viewHolder != null) {
            viewHolder.release();
        }
    }

    @Override
    @NonNull
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_promotion, parent, false);
        viewHolder = new ViewHolder(view, listener);
        return viewHolder;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull BidGoodsListHolder item) {
        final ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        // Under a StaggeredGridLayoutManager the row is stretched across every column; under other
        // layout managers the params have another type and are left unchanged.
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) lp;
            p.setFullSpan(true);
        }
        holder.bind(item);
    }

    public final static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.root)
        ConstraintLayout root;
        @BindView(R.id.tv_more)
        TextView tvMore;
        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;
        private final MultiTypeAdapter adapter;
        private final AuctionPromotionItemViewBinder itemBinder;
        private final AuctionPromotionItemViewBinder.PromotionCallback listener;

        public ViewHolder(@NonNull View itemView, @NonNull AuctionPromotionItemViewBinder.PromotionCallback listener) {
            super(itemView);
            // Must come before the recyclerView use below, since this call fills that field;
            // otherwise setAdapter would run on a null field.
            ButterKnife.bind(this, itemView);
            this.listener = listener;
            adapter = new MultiTypeAdapter();
            // Each holder gets its own item binder, which owns the timers that release() cancels.
            itemBinder = new AuctionPromotionItemViewBinder(listener);
            adapter.register(BidGoods.Item.class, itemBinder);
            recyclerView.setAdapter(adapter);
        }

        public void release() {
            itemBinder.cancelTimers();
        }

        @OnClick(R.id.tv_more)
        public void checkMore() {
            if (this.listener != null) {
                this.listener.onShowEnded();
            }
        }

        public void bind(BidGoodsListHolder item) {
            root.setBackgroundResource(R.drawable.auction_promotion_bg);
            tvMore.setBackgroundResource(R.drawable.shape_auction_promotion_more_bg);
            // setItems only replaces the list, so the notify call is what redraws it; the whole
            // nested list is refreshed on every bind.
            adapter.setItems(item.getItems());
            adapter.notifyDataSetChanged();
        }
    }
}
