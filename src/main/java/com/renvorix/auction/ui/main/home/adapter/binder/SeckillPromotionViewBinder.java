/*
 * Renders the flash-sale promotion block of the home list. Each row inflates item_promotion, spans
 * the full width of a staggered grid, and passes its product list to a nested MultiTypeAdapter
 * inside the holder. Every holder builds its own SeckillPromotionItemViewBinder from the listener
 * given to this binder, and a tap on "more" calls that listener's onEnd. The binder remembers only
 * the most recently created holder, so releaseHolder reaches that holder's item binder alone.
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
import com.renvorix.auction.ui.main.home.adapter.type.SpikeProductListHolder;
import com.renvorix.auction.ui.main.home.adapter.type.Spikes;

public class SeckillPromotionViewBinder extends me.drakeet.multitype.ItemViewBinder<SpikeProductListHolder, SeckillPromotionViewBinder.ViewHolder> {

    private final SeckillPromotionItemViewBinder.PromotionListener listener;
    /**
     * Holds the last holder returned by onCreateViewHolder. It stays null until one is created,
     * which is why releaseHolder checks it.
     */
    private ViewHolder holder;

    public SeckillPromotionViewBinder(@NonNull SeckillPromotionItemViewBinder.PromotionListener listener) {
        this.listener = listener;
    }

    public void releaseHolder() {
        if (holder != null) {
            holder.release();
        }
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View v = inflater.inflate(R.layout.item_promotion, parent, false);
        holder = new ViewHolder(v, this.listener);
        return holder;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SpikeProductListHolder data) {
        // Full span applies only under a StaggeredGridLayoutManager; with other layout managers
        // the params are left as they are.
        final ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
        }
        holder.bind(data);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.root)
        ConstraintLayout root;
        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;
        @BindView(R.id.tv_more)
        TextView tvMore;

        /**
         * Each holder has its own nested adapter, so two promotion rows never share item state.
         */
        private final me.drakeet.multitype.MultiTypeAdapter adapter;
        private final SeckillPromotionItemViewBinder promotionItemBinder;
        private final SeckillPromotionItemViewBinder.PromotionListener listener;

        public ViewHolder(@NonNull View itemView, SeckillPromotionItemViewBinder.PromotionListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.adapter = new me.drakeet.multitype.MultiTypeAdapter();
            this.listener = listener;
            promotionItemBinder = new SeckillPromotionItemViewBinder(listener);
            // Only Spikes.SecKillProductsBean is registered, so every element of
            // data.getSpikeProducts() must be of that type.
            adapter.register(Spikes.SecKillProductsBean.class, promotionItemBinder);
            recyclerView.setAdapter(adapter);
        }

        public void bind(SpikeProductListHolder data) {
            // Both backgrounds are reset on every bind, so a recycled row always shows the
            // promotion styling.
            root.setBackgroundResource(R.drawable.seckill_promotion_bg);
            tvMore.setBackgroundResource(R.drawable.shape_seckill_promotion_more_bg);
            // Replaces the whole nested list and redraws all of it; no item-level diffing is done.
            adapter.setItems(data.getSpikeProducts());
            adapter.notifyDataSetChanged();
        }

        @OnClick(R.id.tv_more)
        public void checkMore() {
            // onEnd runs only when a listener was supplied.
            if (this.listener != null) {
                this.listener.onEnd();
            }
        }

        public void release() {
            // Delegates to the item binder's cancelTimers; the nested adapter keeps its items.
            this.promotionItemBinder.cancelTimers();
        }
    }
}
