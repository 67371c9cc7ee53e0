/*
 * Banner page holder: createView inflates layout_main_banner_item and keeps its iv_banner
 * ImageView. onBind then loads the item's URL into that view with rounding 5 and a placeholder
 * drawable. onBind depends on createView having run first on the same holder, or imageView is
 * null.
 */
package com.renvorix.auction.ui.main.home;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.renvorix.auction.R;
import com.renvorix.auction.ui.main.home.adapter.type.Banners;
import com.renvorix.auction.util.ImageLoaderUtils;
import com.ms.banner.holder.BannerViewHolder;

class MainBannerViewHolder implements BannerViewHolder<Banners.Item> {
  private ImageView imageView;

  final MainFragment fragment;

  MainBannerViewHolder(MainFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public View createView(Context context) {
    View rootView = View.inflate(context, R.layout.layout_main_banner_item, null);
    imageView = (ImageView) rootView.findViewById(R.id.iv_banner);
    return rootView;
  }

  @Override
  public void onBind(Context context, int position, Banners.Item item) {
    ImageLoaderUtils.loadRoundedWithPlaceholder(imageView, item.getUrl(), 5, R.drawable.ic_placeholder_banner);
  }
}
