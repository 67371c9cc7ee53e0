/*
 * Connects SeckillDialogFragment's fields, click methods and text handler to the dialog layout.
 * The constructor looks up each view by id and assigns the typed fields. It attaches debounced
 * click listeners that call reduce, add, positive and close, plus a TextWatcher on tv_count whose
 * afterTextChanged calls watchCountInput. Because the watcher is added here, any setText on
 * tvCount after binding runs watchCountInput, including the one in fillGoodsInfo. unbind clears
 * the fields and detaches every listener; the dialog calls it from onDestroyView.
 */
package com.renvorix.auction.ui.main.seckill;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvorix.auction.R;

public class SeckillDialogFragment_ViewBinding implements Unbinder {
  private SeckillDialogFragment target;

  /**
   * These views are kept so unbind can remove their listeners; tv_order and iv_close are bound
   * only for clicks and have no field on the dialog.
   */
  private View tvOrderView;

  private View ivAddView;

  private View ivCloseView;

  private View ivReduceView;

  private View tvCountView;

  /**
   * Held so unbind can remove exactly this watcher from the EditText.
   */
  private TextWatcher tvCountTextWatcher;

  @UiThread
  public SeckillDialogFragment_ViewBinding(final SeckillDialogFragment target, View source) {
    this.target = target;

    View view;
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvBrandName = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'tvBrandName'", TextView.class);
    target.tvSeriesName = Utils.findRequiredViewAsType(source, R.id.tv_series_name, "field 'tvSeriesName'", TextView.class);
    target.tvGoodLevel = Utils.findRequiredViewAsType(source, R.id.tv_goods_level, "field 'tvGoodLevel'", TextView.class);
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_reduce, "field 'ivReduce' and method 'reduce'");
    target.ivReduce = Utils.castView(view, R.id.iv_reduce, "field 'ivReduce'", ImageView.class);
    ivReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reduce();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_count, "field 'tvCount' and method 'watchCountInput'");
    target.tvCount = Utils.castView(view, R.id.tv_count, "field 'tvCount'", EditText.class);
    tvCountView = view;
    // Only afterTextChanged forwards; the other two callbacks are empty, so watchCountInput sees
    // the finished text once per change.
    tvCountTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable p0) {
        target.watchCountInput(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
    };
    ((TextView) view).addTextChangedListener(tvCountTextWatcher);
    target.tvLimit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'tvLimit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'add'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add();
      }
    });
    // tv_order is looked up only to attach the click listener, so its description names just the
    // method.
    view = Utils.findRequiredView(source, R.id.tv_order, "method 'positive'");
    tvOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.positive();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'close'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SeckillDialogFragment target = this.target;
    // Throws if unbind already ran, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGoodsName = null;
    target.tvBrandName = null;
    target.tvSeriesName = null;
    target.tvGoodLevel = null;
    target.tvUnitPrice = null;
    target.ivReduce = null;
    target.tvCount = null;
    target.tvLimit = null;
    target.ivAdd = null;

    // Each listener is detached from its view before the reference is dropped, so a view that
    // outlives the dialog no longer calls into it.
    ivReduceView.setOnClickListener(null);
    ivReduceView = null;
    ((TextView) tvCountView).removeTextChangedListener(tvCountTextWatcher);
    tvCountTextWatcher = null;
    tvCountView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    tvOrderView.setOnClickListener(null);
    tvOrderView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
