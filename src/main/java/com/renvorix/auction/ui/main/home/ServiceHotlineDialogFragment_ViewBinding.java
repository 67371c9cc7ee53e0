/*
 * Connects ServiceHotlineDialogFragment to its layout. The constructor fills the three phone
 * TextViews and gives four icon views debounced click listeners that call cancel, presale, sale
 * and afterService. References to the four clickable views are kept so unbind can remove their
 * listeners. unbind clears the target first and refuses a second call.
 */
package com.renvorix.auction.ui.main.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvorix.auction.R;

public class ServiceHotlineDialogFragment_ViewBinding implements Unbinder {
  private ServiceHotlineDialogFragment target;

  private View cancelView;

  private View presaleView;

  private View saleView;

  private View afterServiceView;

  @UiThread
  public ServiceHotlineDialogFragment_ViewBinding(final ServiceHotlineDialogFragment target,
                                                  View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not a TextView, so the click handlers
    // can read the text without null checks.
    target.tvPresalePhone = Utils.findRequiredViewAsType(source, R.id.tv_presale_phone, "field 'tvPresalePhone'", TextView.class);
    target.tvSalePhone = Utils.findRequiredViewAsType(source, R.id.tv_sale_phone, "field 'tvSalePhone'", TextView.class);
    target.tvAfterServicePhone = Utils.findRequiredViewAsType(source, R.id.tv_after_service_phone, "field 'tvAfterServicePhone'", TextView.class);
    cancelView = Utils.findRequiredView(source, R.id.iv_cancel, "method 'cancel'");
    // The debounced listener ignores taps that arrive before its posted re-enable runs, so a quick
    // double tap on an icon acts once.
    cancelView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancel();
      }
    });
    presaleView = Utils.findRequiredView(source, R.id.iv_presale_phone, "method 'presale'");
    presaleView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.presale();
      }
    });
    saleView = Utils.findRequiredView(source, R.id.iv_sale_phone, "method 'sale'");
    saleView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sale();
      }
    });
    afterServiceView = Utils.findRequiredView(source, R.id.iv_after_service_phone, "method 'afterService'");
    afterServiceView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.afterService();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    ServiceHotlineDialogFragment target = this.target;
    // Nulling this.target right after the check makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPresalePhone = null;
    target.tvSalePhone = null;
    target.tvAfterServicePhone = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    presaleView.setOnClickListener(null);
    presaleView = null;
    saleView.setOnClickListener(null);
    saleView = null;
    afterServiceView.setOnClickListener(null);
    afterServiceView = null;
  }
}
