/*
 * The help screen. It links to the auction rules, help center and goods grade pages through
 * AppNavigator, and it can show a service hotline dialog and a payment info dialog. Payment info
 * comes from the presenter. onCreate attaches the view and fetches silently (isClicked false) so
 * the bank name and account number are cached. A tap on help_make_money_iv shows the cached pair,
 * or fetches again with isClicked true when either value is empty. A CacheKeys event on the
 * EventBus clears the cache and fetches silently again.
 */
package com.renvorix.auction.ui.helpcenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.renvorix.auction.R;
import com.renvorix.auction.common.CacheKeys;
import com.renvorix.auction.navigation.AppNavigator;
import com.renvorix.auction.ui.main.home.ServiceHotlineDialogFragment;
import com.renvorix.auction.util.StatusBarUtils;
import com.renvorix.framekit.base.BaseActivity;
import com.renvorix.framekit.util.ActivityUtils;
import com.renvorix.framekit.util.ToastUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements PaymentInfoContract.View2, so the presenter's replies come back through
 * showPaymentInfo, showError and hideLoading.
 */
public class HelpActivity extends BaseActivity implements PaymentInfoContract.View2 {
    @Inject
    AppNavigator navigator;
    @Inject
    PaymentInfoContract.Presenter presenter;
    Unbinder unbinder;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * The fragment tag lets showPaymentInfoDialog find an already shown payment dialog instead of
     * adding a second one.
     */
    private static final String PAYMENT_INFO_TAG = "fragment_tag_payment_info";
    private String bankName;
    private String accountNumber;
    private static final String SERVICE_HOTLINE_TAG = "service_hotline";

    private void setupTitle() {
        tvTitle.setText(getString(R.string.my_help_title));
    }

    @OnClick(R.id.iv_navigation)
    public void back() {
        onBackPressed();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, HelpActivity.class);
        ActivityUtils.startActivity(context, intent);
    }

    @OnClick(R.id.my_action_role_btn)
    public void toActionRole() {
        navigator.openAuctionRules(this);
    }

    @OnClick(R.id.my_help_btn)
    public void toHelp() {
       navigator.openHelpCenter(this);
    }

    @OnClick(R.id.my_goods_levle_btn)
    public void toGoodsLevel() {
        navigator.openGoodsGradeInfo(this);
    }

    /**
     * The flag goes to the presenter. showPaymentInfo opens the dialog only when its own isClicked
     * argument is true.
     */
    private void requestPaymentInfo(boolean isClicked) {
        presenter.fetchPaymentInfo(isClicked);
    }

    private void showPaymentInfoDialog(String bankName, String accountNumber) {
        FragmentManager manager = getSupportFragmentManager();
        // A dialog already under the tag is reused. In that case newInstance is skipped, so the
        // reused dialog keeps the strings it was first created with.
        DialogFragment dialogFragment = (DialogFragment) manager.findFragmentByTag(PAYMENT_INFO_TAG);
        if (dialogFragment == null) {
            dialogFragment = PaymentInfoDialogFragment.newInstance(bankName, accountNumber);
        }
        // If the fragment is already added, for example after a second tap while it is open, show
        // is skipped.
        if (!dialogFragment.isAdded()) {
            dialogFragment.show(manager, PAYMENT_INFO_TAG);
            // VdsAgent gets the same fragment, manager and tag that were passed to show.
            VdsAgent.showDialogFragment(dialogFragment, manager, PAYMENT_INFO_TAG);
        }
    }

    @Override
    public void showPaymentInfo(String bankName, String accountNumber, boolean isClicked) {
        // Both values are cached even on a silent fetch, so a later tap can open the dialog
        // without fetching.
        this.bankName = bankName;
        this.accountNumber = accountNumber;
        if (isClicked) {
            showPaymentInfoDialog(bankName, accountNumber);
        }
    }

    @Override
    public void showError(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void hideLoading() {
        // On this screen the contract's hideLoading callback opens the login screen.
        navigator.openLogin(this);
    }

    @OnClick(R.id.help_make_money_iv)
    public void makeMoney() {
        // For example, if the bank name is set but the account number is null, this branch fetches
        // with isClicked true. The dialog opens at once only when both strings are non-empty.
        if (TextUtils.isEmpty(accountNumber) || TextUtils.isEmpty(bankName)) {
            requestPaymentInfo(true);
        } else {
            showPaymentInfoDialog(bankName, accountNumber);
        }
    }

    @OnClick(R.id.help_customer_phone_iv)
    public void toCustomerService() {
        showServiceHotline();
    }

    private void showServiceHotline() {
        FragmentManager manager = getSupportFragmentManager();
        if (manager != null) {
            FragmentTransaction tr = manager.beginTransaction();
            // Any hotline dialog still under the tag is removed in the same transaction, so only
            // the new one remains.
            ServiceHotlineDialogFragment fragment = (ServiceHotlineDialogFragment) manager.findFragmentByTag(SERVICE_HOTLINE_TAG);
            if (fragment != null) {
                tr.remove(fragment);
            }
            // With the transaction on the back stack, pressing Back reverses it.
            tr.addToBackStack(null);
            // Create and show the dialog.
            DialogFragment newFragment = new ServiceHotlineDialogFragment();
            // show(tr, tag) commits the transaction and returns its id. That id is passed to
            // VdsAgent along with the fragment and tag.
            VdsAgent.showDialogFragment(newFragment, tr, SERVICE_HOTLINE_TAG, newFragment.show(tr, SERVICE_HOTLINE_TAG));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        StatusBarUtils.initStatusBar(this, false);
        // Views are bound after setContentView, because setupTitle below writes to tvTitle.
        unbinder = ButterKnife.bind(this);
        // The view is attached before requestPaymentInfo, so the presenter has a view to reply to.
        presenter.attachView(this);
        // This registration is paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        setupTitle();
        StatusBarUtils.initStatusBar(this, false);
        // The fetch is silent, so it only fills the cache and the dialog stays closed.
        requestPaymentInfo(false);
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before the views are unbound, reversing the order used in
        // onCreate.
        presenter.detach();
        unbinder.unbind();
        StatusBarUtils.destroy2(this);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CacheKeys payWxEvent) {
        bankName = null;
        accountNumber = null;
        requestPaymentInfo(false);
    }
}
