/*
 * Butter Knife binding for LoginActivity. The constructor looks up each required view under the
 * source view, assigns the typed views to the activity's fields, and installs click listeners and
 * text watchers that forward to its handlers. The binding keeps its own references to every view
 * and watcher, so unbind can detach exactly what it attached. unbind may run once.
 */
package com.renvorix.auction.ui.account;

import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvorix.auction.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind; null marks the binding as already released.
   */
  private LoginActivity target;

  private View ivNavigationView;

  private View etPhoneView;

  /**
   * Kept because removeTextChangedListener needs the same watcher instance that was added.
   */
  private TextWatcher etPhoneTextWatcher;

  private View etVerificationCodeView;

  private TextWatcher etVerificationCodeTextWatcher;

  private View tvVerificationCodeView;

  private View tvLoginView;

  @androidx.annotation.UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @androidx.annotation.UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The description names the field and handler; findRequiredView puts it in the exception
    // thrown when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_navigation, "field 'ivNavigation' and method 'back'");
    target.ivNavigation = Utils.castView(view, R.id.iv_navigation, "field 'ivNavigation'", ImageView.class);
    ivNavigationView = view;
    view.setOnClickListener(new LoginBackClickListener(this, target));
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_phone, "field 'etPhone', method 'clickPhone', and method 'watchInput'");
    target.etPhone = Utils.castView(view, R.id.et_phone, "field 'etPhone'", EditText.class);
    etPhoneView = view;
    view.setOnClickListener(new LoginPhoneClickListener(this, target));
    // Both text fields get their own watcher, and their descriptions both name watchInput, so an
    // edit in either field re-evaluates both buttons.
    etPhoneTextWatcher = new LoginPhoneTextWatcher(this, target);
    ((TextView) view).addTextChangedListener(etPhoneTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_verification_code, "field 'etVerificationCode', method 'clickVerification', and method 'watchInput'");
    target.etVerificationCode = Utils.castView(view, R.id.et_verification_code, "field 'etVerificationCode'", EditText.class);
    etVerificationCodeView = view;
    view.setOnClickListener(new LoginCodeInputClickListener(this, target));
    etVerificationCodeTextWatcher = new LoginCodeInputTextWatcher(this, target);
    ((TextView) view).addTextChangedListener(etVerificationCodeTextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_verification_code, "field 'tvVerificationCode' and method 'getVerificationCode'");
    target.tvVerificationCode = Utils.castView(view, R.id.tv_verification_code, "field 'tvVerificationCode'", TextView.class);
    tvVerificationCodeView = view;
    view.setOnClickListener(new LoginGetCodeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'login'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new LoginSubmitClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind finds target null and throws instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNavigation = null;
    target.tvTitle = null;
    target.etPhone = null;
    target.etVerificationCode = null;
    target.tvVerificationCode = null;
    target.tvLogin = null;

    // Listeners and watchers are removed before the references are dropped, so the views no longer
    // hold objects that reach the activity.
    ivNavigationView.setOnClickListener(null);
    ivNavigationView = null;
    etPhoneView.setOnClickListener(null);
    ((TextView) etPhoneView).removeTextChangedListener(etPhoneTextWatcher);
    etPhoneTextWatcher = null;
    etPhoneView = null;
    etVerificationCodeView.setOnClickListener(null);
    ((TextView) etVerificationCodeView).removeTextChangedListener(etVerificationCodeTextWatcher);
    etVerificationCodeTextWatcher = null;
    etVerificationCodeView = null;
    tvVerificationCodeView.setOnClickListener(null);
    tvVerificationCodeView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
  }
}
