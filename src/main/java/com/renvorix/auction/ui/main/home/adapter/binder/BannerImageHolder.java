/*
 * Supplies banner pages. createView inflates a page layout and keeps its image view, then onBind
 * loads the item's URL into that view, showing a banner placeholder while the image loads.
 */
package com.renvorix.auction.ui.main.home.adapter.binder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.renvorix.auction.R;
import com.renvorix.auction.ui.main.home.adapter.type.Banners;
import com.renvorix.auction.util.ImageLoaderUtils;
import com.ms.banner.holder.BannerViewHolder;

class BannerImageHolder implements BannerViewHolder<Banners.Item> {

    /**
     * Set by createView, so createView must run on this instance before onBind, or onBind works on
     * a null view. Each instance tracks one page view.
     */
    private ImageView imageView;

    final BannerViewBinder.ViewHolder holder;

    BannerImageHolder(BannerViewBinder.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public View createView(Context context) {
        View view = View.inflate(context, R.layout.layout_main_banner_item, null);
        // Caches the image view so that onBind does not have to look it up again.
        imageView = view.findViewById(R.id.iv_banner);
        return view;
    }

    @Override
    public void onBind(Context context, int position, Banners.Item item) {
        // The placeholder drawable covers the image view until the URL's image arrives.
        ImageLoaderUtils.loadPlaceholder(imageView, item.getUrl(), R.drawable.ic_placeholder_banner);
    }
}
