/*
 * Shows the account page: login state, phone number, an editable nickname and a version label. It
 * also offers entries that open orders, addresses, coupons, help, privacy and other pages through
 * AppNavigator. A user counts as logged in only when AccountManager has user info and a non-empty
 * auth token; refreshUserInfo redraws from that at start-up and on each CacheKeys bus event. A
 * nickname edit is committed when a MotionEvent posted on the EventBus lands outside the focused
 * EditText. The presenter's onNicknameUpdated callback then stores the new name locally.
 */
package com.renvorix.auction.ui.main.my;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.renvorix.auction.R;
import com.renvorix.auction.common.CacheKeys;
import com.renvorix.auction.navigation.AppNavigator;
import com.renvorix.auction.ui.account.AccountManager;
import com.renvorix.auction.ui.account.data.UserInfo;
import com.renvorix.auction.ui.main.MainActivity;
import com.renvorix.framekit.base.BaseFragment;
import com.renvorix.framekit.component.loadingdialog.LoadingDialog;
import com.renvorix.framekit.util.ToastUtils;

import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFragment extends BaseFragment implements MyContract.View2 {
    public final static String FRAGMENT_TAG = "my_fragment";

    @Inject
    MyContract.Presenter presenter;
    private Unbinder unbinder;
    private LoadingDialog loadingDialog;
    @Inject
    AppNavigator navigator;

    @BindView(R.id.iv_navigation)
    ImageView ivNavigation;
    @BindView(R.id.tv_my_phone)
    TextView myPhone;

    @BindView(R.id.tv_logout)
    TextView tvLogout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    /**
     * Nickname as last shown or confirmed; an edit is sent only when the trimmed text differs from
     * it. It changes only on refresh or on a confirmed update, so an unconfirmed change is sent
     * again on the next outside touch.
     */
    private String lastNickname = "";

    @Inject
    AccountManager userManager;
    @Inject
    public MyFragment() {
        // Required empty public constructor
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my, container, false);
        // Binding comes before bus registration and presenter attach, so any event or callback
        // that arrives finds the view fields already set.
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        presenter.attachView(this);
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unregister and detach come before unbind so no bus post or presenter callback lands on
        // views that are about to be cleared.
        EventBus.getDefault().unregister(this);
        presenter.detach();
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * True only when v is an EditText and the touch point lies strictly outside its window
     * rectangle; a null or non-EditText v gives false. Example: for an EditText at window position
     * (100, 200) sized 300 by 50, touches with 100 < x < 400 and 200 < y < 250 count as inside. A
     * touch at x = 100, on the edge, counts as outside.
     */
    private boolean isOutsideEditText(View v, MotionEvent event) {
        if (v instanceof EditText) {
            int[] leftTop = { 0, 0 };
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the main thread for each MotionEvent posted to the bus while the view exists. It
     * does nothing without an activity, when the focused view is not an EditText, or when the
     * touch falls inside it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEdiEvent(MotionEvent event){
        if(event!=null && getActivity()!=null){
            View v=getActivity().getCurrentFocus();
            if(isOutsideEditText(v,event)){
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    if(tvUserName!=null){

                        tvUserName.clearFocus();
                        // Once the keyboard is hidden and focus cleared, a changed trimmed name is
                        // sent to the presenter for the current user and shown in a long toast.
                        if(!lastNickname.equals(tvUserName.getText().toString().trim())){
                            presenter.updateNickname(userManager.getUserInfo(),tvUserName.getText().toString().trim());
                            ToastUtils.showLong(tvUserName.getText().toString().trim());
                        }

                    }
                }
            }

        }

    }

    /**
     * Called by the presenter after a successful save. The field's current trimmed text becomes
     * lastNickname and is written into the stored UserInfo, so later refreshes show it.
     */
    @Override
    public void onNicknameUpdated() {
        ToastUtils.showShort("修改成功");
        lastNickname = tvUserName.getText().toString().trim();
        UserInfo userInfo = userManager.getUserInfo();
        userInfo.setNickName(lastNickname);
        userManager.setUserInfo(userInfo);
    }

    /**
     * An empty phone or nickname leaves the text already shown in place. lastNickname is reset
     * from the field at the end of both branches, so a login or logout is not read as a pending
     * edit.
     */
    private void refreshUserInfo(){
        if(userManager.getUserInfo()!=null && !TextUtils.isEmpty(userManager.getAuthToken())){
            tvUserName.setVisibility(View.VISIBLE);
            tvLogout.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(userManager.getUserInfo().getPhone())) {
                myPhone.setText(userManager.getUserInfo().getPhone());
            }
            if(!TextUtils.isEmpty(userManager.getUserInfo().getNickName())){
                tvUserName.setText(userManager.getUserInfo().getNickName());
            }
        }else {
            tvLogout.setVisibility(View.GONE);
            tvUserName.setVisibility(View.GONE);
            myPhone.setText("您还未登录,请点击登录");
        }
        lastNickname = tvUserName.getText().toString().trim();
    }

    /**
     * The loading dialog is created only when a context is available, which is why showLoading and
     * hideLoading check it for null.
     */
    private void initView(){
        Context context = getContext();
        if (context != null) {
            loadingDialog = LoadingDialog.create(context);
        }
        tvTitle.setText(getString(R.string.my_title));
        ivNavigation.setVisibility(View.GONE);
        refreshUserInfo();
        // Formats a version name and build number through the pattern V%s(Build%d) in the default
        // locale.
        tvVersion.setText(String.format(Locale.getDefault(), "V%s(Build%d)", "1.3.7", 35));
    }
    /**
     * myInfo, myOrder and myAddress share one gate: with no user info or an empty token, they open
     * login instead of their page.
     */
    @OnClick(R.id.my_info_btn)
    public void myInfo() {
        if (userManager.getUserInfo() == null || TextUtils.isEmpty(userManager.getAuthToken())) {
            navigateToLogin();
            return;
        }
        Context context = getContext();
        if (context != null) {
            navigator.openUserInfo(context);
        }
    }

    /**
     * Logout happens before the CacheKeys post, so subscribers, this fragment's onEvent included,
     * redraw from the already cleared account. Nothing happens without a context.
     */
    @OnClick(R.id.tv_logout)
    public void loginOut(){
        if(getContext()!=null){
            userManager.logout();
            navigator.openLoginClearTop(getContext());
            EventBus.getDefault().post(new CacheKeys());
        }

    }

    /**
     * Bound to both the version label and the check-update row. It asks the host to check, passing
     * true, only when the host is a MainActivity; otherwise the click is ignored.
     */
    @OnClick({R.id.tv_check_update, R.id.tv_version})
    public void checkUpdate(){
        FragmentActivity context = getActivity();
        if (context instanceof MainActivity) {
            ((MainActivity) context).checkUpdate(true);
        }
    }


    @OnClick(R.id.my_order_btn)
    public void myOrder() {
        if (userManager.getUserInfo() == null || TextUtils.isEmpty(userManager.getAuthToken())) {
            navigateToLogin();
            return;
        }
        Context context = getContext();
        if (context != null) {
            navigator.openAllOrders(context);
        }
    }

    @OnClick(R.id.my_address_btn)
    public void myAddress() {
        if (userManager.getUserInfo() == null || TextUtils.isEmpty(userManager.getAuthToken())) {
            navigateToLogin();
            return;
        }
        Context context = getContext();
        if (context != null) {
            navigator.openMyAddress(context);
        }
    }

    /**
     * This handler and privacy use requireContext, which throws if the fragment is not attached,
     * where the other handlers check getContext for null.
     */
    @OnClick(R.id.tv_after_sales)
    public void checkAfterSales() {
        navigator.openAfterSale(requireContext());
    }

    @OnClick(R.id.my_coupon_btn)
    public void myCoupon(){
        navigator.openCoupons(getContext());
    }


    @OnClick(R.id.my_aboutme_btn)
    public void aboutMe(){
        Context context = getContext();
        if (context != null) {
            navigator.openAboutUs(context);
        }

    }
    @OnClick(R.id.tv_privacy)
    public void privacy(){
        navigator.openPrivacyPolicy(requireContext());
    }

    @OnClick(R.id.my_help_btn)
    public void toHelp() {
        Context context = getContext();
        if (context != null) {
            navigator.openHelpPage(context);
        }
    }

    /**
     * Acts only while logged out, when the phone label shows the login prompt; a tap while logged
     * in does nothing.
     */
    @OnClick(R.id.tv_my_phone)
    public void unLogin(){
        if(userManager.getUserInfo() == null || TextUtils.isEmpty(userManager.getAuthToken())){
            if(getContext()!=null){
                navigator.openLogin(getContext());
            }
        }
    }

    private void navigateToLogin() {
        Context context = getContext();
        if (context != null) {
            navigator.openLogin(context);
        }
    }

    /**
     * Each CacheKeys event, including the one loginOut posts, redraws the login-dependent views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CacheKeys cacheKeys){
        refreshUserInfo();
    }

    @Override
    public void showLoading() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Empty or null messages are skipped rather than shown as a blank toast.
     */
    @Override
    public void showMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showShort(message);
        }
    }

    /**
     * Presenter-driven logout: clears the account and opens login, without posting CacheKeys as
     * loginOut does.
     */
    @Override
    public void onLoggedOut() {
        userManager.logout();
        navigateToLogin();
    }
}
