/*
 * Shows a dialog listing three service phone numbers; tapping the icon next to one dismisses the
 * dialog and opens the system dialer with that number. Views are bound with ButterKnife in
 * onCreateView and released in onDestroyView, and the window is styled right after binding. The
 * @OnClick methods are wired through ServiceHotlineDialogFragment_ViewBinding.
 */
package com.renvorix.auction.ui.main.home;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.renvorix.auction.R;
import com.renvorix.framekit.base.BaseDialogFragment;

public class ServiceHotlineDialogFragment extends BaseDialogFragment {
  @BindView(R.id.tv_presale_phone)
  TextView tvPresalePhone;
  @BindView(R.id.tv_sale_phone)
  TextView tvSalePhone;
  @BindView(R.id.tv_after_service_phone)
  TextView tvAfterServicePhone;

  private Unbinder unbinder;

  /**
   * Does nothing when there is no dialog or window yet. Otherwise it makes the decor background
   * transparent and sets dimAmount to 0.75 on the window attributes.
   */
  private void styleWindow() {
    Dialog dialog = getDialog();
    if (dialog != null) {
      Window window = dialog.getWindow();
      if (window != null) {
        View view = window.getDecorView();
        view.setBackground(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = 0.75f;
      }
    }
  }

  /**
   * ACTION_DIAL only fills in the dialer, so no call permission is needed. For example, text " 123
   * " trimmed by the caller becomes tel:123.
   */
  private void dial(String phoneNumber) {
    dismiss();
    Intent intent = new Intent();
    intent.setAction(Intent.ACTION_DIAL);
    intent.setData(Uri.parse("tel:" + phoneNumber));
    startActivity(intent);
  }

  @OnClick(R.id.iv_after_service_phone)
  public void afterService() {
    dial(tvAfterServicePhone.getText().toString().trim());
  }

  @OnClick(R.id.iv_cancel)
  public void cancel() {
    dismiss();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setCancelable(true);
    setStyle(1, android.R.style.Theme_DeviceDefault_Dialog_MinWidth);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.dialog_fragment_service_hotline, container, false);
    unbinder = ButterKnife.bind(this, view);
    styleWindow();
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Releases the Unbinder obtained in onCreateView; a second unbind on the same binding would
    // throw.
    unbinder.unbind();
  }

  @OnClick(R.id.iv_presale_phone)
  public void presale() {
    dial(tvPresalePhone.getText().toString().trim());
  }

  @OnClick(R.id.iv_sale_phone)
  public void sale() {
    dial(tvSalePhone.getText().toString().trim());
  }

  @Override
  protected boolean shouldInject() {
    return false;
  }

}
