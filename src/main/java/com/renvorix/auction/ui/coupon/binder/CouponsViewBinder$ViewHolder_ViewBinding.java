/*
 * Binds a CouponsViewBinder.ViewHolder to its inflated row. The constructor looks up seven views
 * by id and casts each one to its expected type, then resolves four color resources into the
 * holder's int fields. unbind() may run at most once: it clears the seven view fields and drops
 * the target reference, and a second call throws.
 */
package com.renvorix.auction.ui.coupon.binder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvorix.auction.R;

public final class CouponsViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private CouponsViewBinder.ViewHolder target;

  @UiThread
  public CouponsViewBinder$ViewHolder_ViewBinding(CouponsViewBinder.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type. The quoted
    // field name is used in that failure's message.
    target.couponStatusIcon = Utils.findRequiredViewAsType(source, R.id.coupon_status_icon, "field 'couponStatusIcon'", ImageView.class);
    target.couponCountTx = Utils.findRequiredViewAsType(source, R.id.coupon_count_tx, "field 'couponCountTx'", TextView.class);
    target.leftLayout = Utils.findRequiredViewAsType(source, R.id.left_layout, "field 'leftLayout'", ConstraintLayout.class);
    target.rightJuanIcon = Utils.findRequiredViewAsType(source, R.id.right_juan_icon, "field 'rightJuanIcon'", ImageView.class);
    target.couponTitleOther = Utils.findRequiredViewAsType(source, R.id.coupon_title_other, "field 'couponTitleOther'", TextView.class);
    target.couponTime = Utils.findRequiredViewAsType(source, R.id.coupon_time, "field 'couponTime'", TextView.class);
    target.couponNumCount = Utils.findRequiredViewAsType(source, R.id.coupon_num_count, "field 'couponNumCount'", TextView.class);

    // Colors are resolved through the row view's context, so they follow that context's resources.
    // Each call returns a ready color int.
    Context context = source.getContext();
    target.coupon_mayuse_color = ContextCompat.getColor(context, R.color.coupon_mayuse_color);
    target.coupon_mayuse_other_color = ContextCompat.getColor(context, R.color.coupon_mayuse_other_color);
    target.coupon_notuse_color = ContextCompat.getColor(context, R.color.coupon_notuse_color);
    target.base_color_gray_999999 = ContextCompat.getColor(context, R.color.base_color_gray_999999);
  }

  @Override
  public void unbind() {
    CouponsViewBinder.ViewHolder target = this.target;
    // After the first unbind() the target is null, so a repeated call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared. The four color ints are plain values and stay set.
    target.couponStatusIcon = null;
    target.couponCountTx = null;
    target.leftLayout = null;
    target.rightJuanIcon = null;
    target.couponTitleOther = null;
    target.couponTime = null;
    target.couponNumCount = null;
  }
}
