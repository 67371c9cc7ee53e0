/*
 * Connects the banner row's views to its ViewHolder. The constructor finds the banner, step image,
 * divider and three tab text views by id and fills the holder's fields. It installs one click
 * listener on each tab view, calling allBid, hotBid or endBid on the holder. The tab views are
 * also kept here so unbind can remove those listeners. unbind nulls everything and throws if
 * called a second time.
 */
package com.renvorix.auction.ui.main.home.adapter.binder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvorix.auction.R;
import com.ms.banner.Banner;

public final class BannerViewBinder$ViewHolder_ViewBinding
  implements Unbinder
{
  private BannerViewBinder.ViewHolder target;
  
  /**
   * Only the three clickable views are kept here, since the banner, step image and divider carry
   * no listener to remove later.
   */
  private View allBidView;
  
  private View hotBidView;
  
  private View endBidView;
  
  @UiThread
  public BannerViewBinder$ViewHolder_ViewBinding(BannerViewBinder.ViewHolder target, View source)
  {
    this.target = target;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.step = Utils.findRequiredViewAsType(source, R.id.step, "field 'step'", ImageView.class);
    target.diviler = Utils.findRequiredView(source, R.id.diviler, "field 'diviler'");
    View view = Utils.findRequiredView(source, R.id.radio_all_bid, "field 'radioAllBid' and method 'allBid'");
    target.radioAllBid = Utils.castView(view, R.id.radio_all_bid, "field 'radioAllBid'", TextView.class);
    this.allBidView = view;
    view.setOnClickListener(new BannerAllBidClickListener(this, target));
    // The local view is reused for each tab, so every tab is stored in its own field before being
    // reassigned.
    view = Utils.findRequiredView(source, R.id.radio_hot_bid, "field 'radioHotBid' and method 'hotBid'");
    target.radioHotBid = Utils.castView(view, R.id.radio_hot_bid, "field 'radioHotBid'", TextView.class);
    this.hotBidView = view;
    view.setOnClickListener(new BannerHotBidClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.radio_end_bid, "field 'radioEndBid' and method 'endBid'");
    target.radioEndBid = Utils.castView(view, R.id.radio_end_bid, "field 'radioEndBid'", TextView.class);
    this.endBidView = view;
    view.setOnClickListener(new BannerEndBidClickListener(this, target));
  }
  
  @Override
  public void unbind()
  {
    BannerViewBinder.ViewHolder boundTarget = this.target;
    if (boundTarget != null)
    {
      // Nulled first so that a repeated unbind sees null and throws below instead of clearing
      // twice.
      this.target = null;
      boundTarget.banner = null;
      boundTarget.step = null;
      boundTarget.diviler = null;
      boundTarget.radioAllBid = null;
      boundTarget.radioHotBid = null;
      boundTarget.radioEndBid = null;
      this.allBidView.setOnClickListener(null);
      this.allBidView = null;
      this.hotBidView.setOnClickListener(null);
      this.hotBidView = null;
      this.endBidView.setOnClickListener(null);
      this.endBidView = null;
      return;
    }
    throw new IllegalStateException("Bindings already cleared.");
  }
}
