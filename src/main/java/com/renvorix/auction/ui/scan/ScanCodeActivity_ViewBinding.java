/*
 * Wires ScanCodeActivity's ButterKnife fields and click handlers. The constructor finds each view
 * in the source tree, assigns it to the activity, and attaches debounced listeners that call
 * toggleFlash and back. unbind reverses this by nulling the fields and listeners, and it may be
 * called only once.
 */
package com.renvorix.auction.ui.scan;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.renvorix.auction.R;

public class ScanCodeActivity_ViewBinding implements Unbinder {
  private ScanCodeActivity target;

  private View navigationView;

  private View flashView;

  @UiThread
  public ScanCodeActivity_ViewBinding(ScanCodeActivity target) {
    // Searches from the window's decor view, so every bound id must be inside the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanCodeActivity_ViewBinding(final ScanCodeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, and the message
    // names the field.
    target.zbarView = Utils.findRequiredViewAsType(source, R.id.zbar_view, "field 'zbarView'", ZBarView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_flash, "field 'tvFlash' and method 'toggleFlash'");
    target.tvFlash = Utils.castView(view, R.id.tv_flash, "field 'tvFlash'", TextView.class);
    // The flash and navigation views are kept so that unbind can detach their listeners later.
    flashView = view;
    // Debounced, so rapid repeat taps are merged instead of each one calling toggleFlash.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleFlash();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_navigation, "method 'back'");
    navigationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanCodeActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zbarView = null;
    target.toolbar = null;
    target.tvTitle = null;
    target.tvFlash = null;

    flashView.setOnClickListener(null);
    flashView = null;
    navigationView.setOnClickListener(null);
    navigationView = null;
  }
}
