/*
 * Screen where the user picks enterprise or personal registration. Each choice opens the matching
 * register screen through the injected navigator. Back, from the toolbar icon or the system key,
 * goes to the main screen and posts two EventBus events. Views are bound with ButterKnife in
 * onCreate before the title is set.
 */
package com.renvorix.auction.ui.account;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvorix.auction.R;
import com.renvorix.auction.common.ErrorCode;
import com.renvorix.auction.common.TokenHolder;
import com.renvorix.auction.navigation.AppNavigator;
import com.renvorix.auction.util.StatusBarUtils;
import com.renvorix.framekit.base.BaseActivity;
import com.renvorix.framekit.util.ActivityUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class RoleSelectActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Inject
    AppNavigator presenter;

    public static void start(@NonNull Context context) {
        ActivityUtils.startActivity(context, RoleSelectActivity.class);
    }

    @OnClick(R.id.iv_navigation)
    public void back() {
        // Routes the toolbar icon through the same override as the system back key.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() is never called. Instead of the default behaviour, the navigator
        // opens main and a TokenHolder and an ErrorCode event are posted.
        presenter.openMain(this);
        EventBus.getDefault().post(new TokenHolder("main_fragment"));
        EventBus.getDefault().post(new ErrorCode());
    }

    @OnClick(R.id.iv_enterprise)
    public void checkEnterprise() {
        presenter.openEnterpriseRegister(this);
    }

    @OnClick(R.id.iv_personal)
    public void checkPersonal() {
        presenter.openPersonalRegister(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_role_select);
        // Binding must follow setContentView so the views exist. initViews then uses tvTitle.
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        StatusBarUtils.initStatusBar(this, false);
        tvTitle.setText(getString(R.string.account_role_select_title));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy(), pairing with the initStatusBar call in initViews.
        StatusBarUtils.destroy2(this);
    }
}
