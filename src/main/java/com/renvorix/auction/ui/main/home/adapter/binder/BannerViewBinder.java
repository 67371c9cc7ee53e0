/*
 * Binds the home screen's banner row. Each bind configures the carousel from a Banners item and
 * starts it. Attach and detach of the row start and stop auto-play, so the carousel only turns
 * while the row is in the window. Banner taps pass the tapped Banners.Item to the BannerCallback,
 * and the three tab views report page indexes 0, 1 and 2 through onPageSelected.
 */
package com.renvorix.auction.ui.main.home.adapter.binder;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvorix.auction.R;
import com.renvorix.auction.ui.main.home.callback.BannerCallback;
import com.renvorix.auction.ui.main.home.adapter.type.Banners;
import com.ms.banner.Banner;
import me.drakeet.multitype.ItemViewBinder;

public class BannerViewBinder extends ItemViewBinder<Banners, BannerViewBinder.ViewHolder> {
    private final BannerCallback listener;

    public BannerViewBinder(@NonNull BannerCallback listener) {
        this.listener = listener;
    }

    /**
     * Stops the carousel when the row leaves the window, pairing with startAutoPlay in
     * onViewAttachedToWindow.
     */
    @Override
    protected void onViewDetachedFromWindow(@NonNull BannerViewBinder.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.banner.stopAutoPlay();
    }

    @Override
    @NonNull
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_main_banner, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull Banners item) {
        holder.bind(item);
    }

    @Override
    protected void onViewAttachedToWindow(@NonNull BannerViewBinder.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        holder.banner.startAutoPlay();
    }

    /**
     * Not static, so bind and the tab handlers can reach the outer binder's listener.
     */
    final class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.banner)
        Banner banner;
        @BindView(R.id.step)
        ImageView step;
        @BindView(R.id.diviler)
        View diviler;
        @BindView(R.id.radio_all_bid)
        TextView radioAllBid;
        @BindView(R.id.radio_hot_bid)
        TextView radioHotBid;
        @BindView(R.id.radio_end_bid)
        TextView radioEndBid;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bind(Banners banners) {
            // The offscreen page limit equals the banner count, so with 4 banners all 4 pages stay
            // loaded. Every bind reconfigures the carousel and calls start() again.
            banner.setAutoPlay(true)
                    .setIndicatorGravity(Gravity.BOTTOM)
                    .setOffscreenPageLimit(banners.getBanners().size())
                    .setIndicatorRes(R.drawable.main_banner_ic_indicator_selected, R.drawable.main_banner_ic_indicator_unselected)
                    .setBannerStyle(6)
                    .setOnBannerClickListener((int position) -> {
                        // position indexes the list of the Banners captured by this bind, so after
                        // a rebind the new listener reads the new item's list.
                        Banners.Item item = banners.getBanners().get(position);
                        listener.onBannerClick(item);
                    })
                    .setPages(banners.getBanners(), () -> new BannerImageHolder(this))
                    .start();
        }

        @OnClick(R.id.radio_all_bid)
        void allBid() {
            // Tab indexes are fixed here: 0 for all bids, 1 for hot bids, 2 for ended bids.
            listener.onPageSelected(0);
        }

        @OnClick(R.id.radio_hot_bid)
        void hotBid() {
            listener.onPageSelected(1);
        }

        @OnClick(R.id.radio_end_bid)
        void endBid() {
            listener.onPageSelected(2);
        }
    }
}
