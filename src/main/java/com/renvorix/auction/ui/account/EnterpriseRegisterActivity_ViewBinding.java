/*
 * Extends the base binding. The base binds title, back and submit first, then this binds the
 * company-name and licence-number fields and the licence image. A tap on the image goes through a
 * debounced listener to choosePicture. unbind clears this binding's fields and listener and then
 * calls the base unbind.
 */
package com.renvorix.auction.ui.account;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.renvorix.auction.R;

/**
 * Binds the enterprise-register views on top of the base bindings.
 */
public class EnterpriseRegisterActivity_ViewBinding extends BaseRegisterActivity_ViewBinding {
  private EnterpriseRegisterActivity target;

  private View ivLicenseView;

  @UiThread
  public EnterpriseRegisterActivity_ViewBinding(EnterpriseRegisterActivity target) {
    // This form binds against the activity's decor view, so the whole window is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnterpriseRegisterActivity_ViewBinding(final EnterpriseRegisterActivity target, View source) {
    // The base runs first so the shared views are bound before the enterprise fields.
    super(target, source);

    this.target = target;

    View view;
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    target.etLicenseNum = Utils.findRequiredViewAsType(source, R.id.et_license_num, "field 'etLicenseNum'", EditText.class);
    // One lookup serves both the field and the click handler, so the same view is cast and given
    // the listener.
    view = Utils.findRequiredView(source, R.id.iv_license, "field 'ivLicense' and method 'choosePicture'");
    // castView throws if the view at this id is not an ImageView.
    target.ivLicense = Utils.castView(view, R.id.iv_license, "field 'ivLicense'", ImageView.class);
    ivLicenseView = view;
    view.setOnClickListener(new EnterpriseChoosePictureClickListener(this, target));
  }

  @Override
  public void unbind() {
    EnterpriseRegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCompanyName = null;
    target.etLicenseNum = null;
    target.ivLicense = null;

    ivLicenseView.setOnClickListener(null);
    ivLicenseView = null;

    // Called last, after this binding's own state is cleared. The base throws on a second unbind,
    // just as this one does.
    super.unbind();
  }
}
