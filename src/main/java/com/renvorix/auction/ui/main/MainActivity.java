/*
 * Hosts the main screen, where a bottom navigation bar switches between four tab fragments kept in
 * one container. Switching hides the current fragment and then shows the chosen one, or creates it
 * by tag if it does not exist yet. A tab is chosen either by the user, who must be logged in for
 * every tab but home, or by an EventBus TokenHolder event. That event goes through
 * selectNavigationItem, which sets the bar and so re-enters onNavigationItemSelected. The visible
 * tag lives in currentFragmentTag and is restored from saved state. Dialogs for privacy, bid
 * rules, announcements and app updates are driven by the two presenters attached in onCreate and
 * detached in onDestroy.
 */
package com.renvorix.auction.ui.main;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvorix.auction.R;
import com.renvorix.auction.common.CacheKeys;
import com.renvorix.auction.common.TokenHolder;
import com.renvorix.auction.navigation.AppNavigator;
import com.renvorix.auction.ui.account.AccountManager;
import com.renvorix.auction.ui.account.data.UserInfo;
import com.renvorix.auction.ui.main.announcement.AnnouncementDialogFragment;
import com.renvorix.auction.ui.main.auction.AuctionCartFragment;
import com.renvorix.auction.ui.main.home.MainFragment;
import com.renvorix.auction.ui.main.my.MyFragment;
import com.renvorix.auction.ui.main.privacy.PrivacyDialogFragment;
import com.renvorix.auction.ui.main.prompt.BidRulesDialogFragment;
import com.renvorix.auction.ui.main.seckill.SeckillCartFragment;
import com.renvorix.auction.util.StatusBarUtils;
import com.renvorix.framekit.base.BaseActivity;
import com.renvorix.framekit.util.ActivityStack;
import com.renvorix.framekit.util.ActivityUtils;
import com.renvorix.framekit.util.AppUtils;
import com.renvorix.framekit.util.DeviceUtils;
import com.renvorix.framekit.util.ToastUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for the update and announcement presenters. It is also the listener that
 * PromptDialogFragment looks up on its host activity, so update-dialog button presses land in
 * onPositiveClick and onNegativeClick.
 */
public class MainActivity extends BaseActivity implements BottomNavigationView.OnNavigationItemSelectedListener,
        UpdateContract.UpdateView, PromptDialogFragment.PromptListener, AnnouncementContract.AnnouncementView {

    public static final String TAG_MAIN = "tag_main";
    private static final String TAG_DIALOG_FRAGMENT_UPDATE = "tag_dialog_fragment_update";
    /**
     * Bundle key for currentFragmentTag, written in onSaveInstanceState and read back in
     * setupView.
     */
    private static final String KEY_CURRENT_FRAGMENT = "current_fragment";
    /**
     * Window in which a second back press exits the app; see onBackPressed.
     */
    private static final long EXIT_INTERVAL_MS = 1500L;

    @BindView(R.id.bnv_navigation)
    BottomNavigationView bnvNavigation;

    /**
     * Lazy defers building each tab fragment until createFragment first asks for it, and Dagger's
     * Lazy returns the same instance on every later get.
     */
    @Inject
    Lazy<MainFragment> mainFragmentProvider;
    @Inject
    @Named(TAG_MAIN)
    Lazy<AuctionCartFragment> auctionCartFragmentProvider;
    @Inject
    @Named(TAG_MAIN)
    Lazy<SeckillCartFragment> seckillCartFragmentProvider;
    @Inject
    Lazy<MyFragment> myFragmentProvider;

    @Inject
    AccountManager userManager;
    @Inject
    AppNavigator loginHelper;
    @Inject
    UpdatePresenterImpl downloadManager;
    @Inject
    PrivacyDialogFragment privacyDialog;

    /**
     * Time of the last back press that showed the exit toast; starting at 0 makes the first press
     * always show the toast.
     */
    private double lastBackPressTime = 0;

    /**
     * One injected instance is reused for every announcement; showAnnouncementDialog replaces its
     * arguments each time.
     */
    @Inject
    AnnouncementDialogFragment announcementDialog;
    @Inject
    AnnouncementContract.AnnouncementPresenter presenter;

    /**
     * Tag of the visible tab fragment, which showFragment also uses to find the fragment it must
     * hide.
     */
    private String currentFragmentTag;

    /**
     * 出价规则弹窗
     */
    private void showBidRulesDialog() {
        // The flag is set only from the dialog's positive button, so the notice comes back on each
        // CacheKeys event until the user confirms it.
        if (!userManager.isBidRulesShown()) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            // A leftover dialog under the same tag is removed in the same transaction, so two
            // copies are not stacked.
            DialogFragment oldFragment = (DialogFragment) fm.findFragmentByTag(BidRulesDialogFragment.class.getName());
            if (oldFragment != null) {
                ft.remove(oldFragment);
            }
            ft.addToBackStack(null);
            BidRulesDialogFragment fragment = BidRulesDialogFragment.newInstance(
                    "竞拍出价规则更新通知",
                    "亲爱的用户您好，\n       2020年04月11日起，竞拍出价改为对每台单价进行加价，整体报价=单台报价*台数，其他规则不变。",
                    "确定");
            fragment.setPositiveListener(() -> userManager.setBidRulesShown(true));
            ft.add(fragment, BidRulesDialogFragment.class.getName());
            // Allows the commit after onSaveInstanceState, because EventBus stays registered until
            // onDestroy and the triggering event can arrive while the activity is stopped.
            ft.commitAllowingStateLoss();
        }
    }

    private void showPrivacyDialog() {
        // Shown from onCreate until the account flag records that privacy was shown; onRestart
        // reads the same flag before checking for updates.
        if (!userManager.isPrivacyShown()) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            DialogFragment oldFragment = (DialogFragment) fm.findFragmentByTag(PrivacyDialogFragment.class.getName());
            if (oldFragment != null) {
                ft.remove(oldFragment);
            }
            ft.addToBackStack(null);
            // Guards the single injected instance against a second show while it is still
            // attached.
            if (!privacyDialog.isAdded()) {
                privacyDialog.show(fm, PrivacyDialogFragment.class.getName());
            }
        }
    }

    public static void start(@NonNull Context context) {
        ActivityUtils.startActivity(context, MainActivity.class);
    }

    private void showAnnouncementDialog(String content, short align) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        DialogFragment oldFragment = (DialogFragment) fm.findFragmentByTag(AnnouncementDialogFragment.class.getName());
        if (oldFragment != null) {
            ft.remove(oldFragment);
        }
        ft.addToBackStack(null);
        Bundle args = new Bundle();
        args.putString("extra_announcement", content);
        args.putShort("extra_align", align);
        // Arguments are replaced on the shared instance before showing, so the latest content and
        // alignment are the ones displayed.
        announcementDialog.setArguments(args);
        if (!announcementDialog.isAdded()) {
            // show(ft, tag) commits the transaction that also holds the removal and the back-stack
            // entry. executePendingTransactions runs it at once, so isAdded is already true if
            // another announcement arrives right after.
            announcementDialog.show(ft, AnnouncementDialogFragment.class.getName());
            fm.executePendingTransactions();
        }
    }

    /**
     * Maps a tab tag to its fragment; any unknown tag falls back to the home fragment.
     */
    private Fragment createFragment(@NonNull String tag) {
        switch (tag) {
            case "main_fragment":
                return mainFragmentProvider.get();
            case "auction_cart_fragment":
                return auctionCartFragmentProvider.get();
            case "seckill_fragment":
                return seckillCartFragmentProvider.get();
            case "my_fragment":
                return myFragmentProvider.get();
            default:
                return mainFragmentProvider.get();
        }
    }

    public String getCurrentFragmentTag() {
        return currentFragmentTag;
    }

    /**
     * Every ACTION_DOWN is posted on the default EventBus before normal dispatch, so subscribers
     * learn of a touch anywhere on this screen. Other actions go to the window and then to
     * onTouchEvent, the same path the framework's own dispatch takes for them.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            EventBus.getDefault().post(event);
            return super.dispatchTouchEvent(event);
        }
        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        }
        return onTouchEvent(event);
    }

    /**
     * Does nothing unless storage write permission is granted. The current version code is sent as
     * a string, and isManual is passed through to the presenter unchanged.
     */
    public void checkUpdate(boolean isManual) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            downloadManager.checkVersion(String.valueOf(AppUtils.getVersionCode()), isManual);
        }
    }

    /**
     * 显示特定Fragment。如果被显示的Fragment已经有实例，则显示该Fragment实例。如果没有相应实例，则创建它。
     *
     * @param tag Fragment的标记
     */
    public void showFragment(@NonNull String tag) {
        // Hide and show happen in one transaction, so each tab keeps its view state instead of
        // being replaced. Example: going from main_fragment to my_fragment on a first visit hides
        // the home fragment and adds a new MyFragment under my_fragment. A later return finds
        // main_fragment by tag and only shows it.
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        Fragment fragment = fm.findFragmentByTag(tag);
        if (!TextUtils.isEmpty(currentFragmentTag)) {
            Fragment currentFragment = fm.findFragmentByTag(currentFragmentTag);
            // 隐藏当前的Fragment
            if (currentFragment != null) {
                ft.hide(currentFragment);
            }
        }
        // Fragment是否已经被实例化
        if (fragment == null) {
            fragment = createFragment(tag);
            // Lazy hands back the same object on each get, so this check keeps an instance the
            // manager already holds from being added twice.
            if (!fragment.isAdded()) {
                ft.add(R.id.fragment_container, fragment, tag);
            }
        } else {
            // 显示需要显示的Fragment
            ft.show(fragment);
        }
        // Tab switches from events can come after state is saved, hence commitAllowingStateLoss.
        // currentFragmentTag changes at once, even though the commit itself runs later.
        ft.commitAllowingStateLoss();
        currentFragmentTag = tag;
    }

    /**
     * setSelectedItemId calls onNavigationItemSelected, which does the login check and
     * showFragment, so the bar and the visible fragment stay in step. Unknown tokens do nothing,
     * and a null token throws NullPointerException from the String switch.
     */
    public void selectNavigationItem(String token) {
        switch (token) {
            case "main_fragment":
                bnvNavigation.setSelectedItemId(R.id.item_home);
                break;
            case "auction_cart_fragment":
                bnvNavigation.setSelectedItemId(R.id.item_auction);
                AuctionCartFragment auctionCartFragment = (AuctionCartFragment) getSupportFragmentManager()
                        .findFragmentByTag("auction_cart_fragment");
                // The cart fragment exists only after a first visit; when it does, it is reset to
                // its first tab.
                if (auctionCartFragment != null) {

                    auctionCartFragment.selectTab(0);
                }
                break;
            case "seckill_fragment":
                SeckillCartFragment seckillFragment = (SeckillCartFragment) getSupportFragmentManager()
                        .findFragmentByTag("seckill_fragment");
                // The reset runs before selection here, so it only affects a seckill fragment that
                // already exists.
                if (seckillFragment != null) {
                    seckillFragment.selectTab(0);
                }
                bnvNavigation.setSelectedItemId(R.id.item_seckill);
                break;
            case "my_fragment":
                bnvNavigation.setSelectedItemId(R.id.item_my);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Example: a press at 10,000 ms shows the toast and records the time. A press at 11,000 ms
        // is 1,000 ms later and exits, while one at 12,000 ms would toast again and restart the
        // window.
        if (System.currentTimeMillis() - lastBackPressTime > EXIT_INTERVAL_MS) {
            ToastUtils.showShort(R.string.msg_click_again_to_exit);
            lastBackPressTime = System.currentTimeMillis();
        } else {
            ActivityStack.getInstance().exitApp();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which finds bnvNavigation in the
        // window's views, and setupView needs that binding.
        setContentView(R.layout.activity_main);
        StatusBarUtils.initStatusBar(this, false);
        ButterKnife.bind(this);
        setupView(savedInstanceState);
        // Both presenters get their view before anything can trigger their callbacks, and lose it
        // again in onDestroy.
        downloadManager.attachView(this);
        presenter.attachView(this);
        showPrivacyDialog();
    }

    @Override
    protected void onDestroy() {
        StatusBarUtils.destroy2(this);
        // Undoes the registration made in setupView, so events stop reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
        downloadManager.detach();
        presenter.detach();
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TokenHolder tokenHolder) {
        // The token uses the same tag strings as showFragment.
        selectNavigationItem(tokenHolder.getToken());
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Update checks wait until privacy has been shown. They run on each return to this
        // activity, not on its first creation.
        if (userManager.isPrivacyShown()) {
            checkUpdate(false);
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putString(KEY_CURRENT_FRAGMENT, currentFragmentTag);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // An announcement is requested on every start. userId stays null when no user info is
        // stored or its id is 0, and is passed as null.
        String deviceId = DeviceUtils.getDeviceId(this);
        UserInfo userInfo = userManager.getUserInfo();
        String userId = null;
        if (userInfo != null) {
            long id = userInfo.getId();
            if (id != 0) {
                userId = String.valueOf(id);
            }
        }
        presenter.loadAnnouncement(deviceId, userId);
    }

    private void setupView(Bundle savedInstanceState) {
        // One register here and one unregister in onDestroy per activity instance.
        EventBus.getDefault().register(this);
        // A null tint list keeps the menu icons' own colors instead of the bar's tint.
        bnvNavigation.setItemIconTintList(null);
        bnvNavigation.setOnNavigationItemSelectedListener(this);
        // After recreation the saved tag is restored, defaulting to main_fragment. The fragment
        // manager keeps restored fragments, so showFragment finds them by tag and shows them
        // instead of creating new ones.
        currentFragmentTag = savedInstanceState != null ? savedInstanceState.getString(KEY_CURRENT_FRAGMENT, "main_fragment") : "main_fragment";
        showFragment(currentFragmentTag);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CacheKeys cacheKeys) {
        // Any CacheKeys event is the trigger for the bid rules notice; the event's content is not
        // read.
        showBidRulesDialog();
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Reselecting the checked item returns false, so the visible fragment is not shown again.
        if (item.isChecked()) {
            return false;
        }
        switch (item.getItemId()) {
            case R.id.item_home:
                showFragment("main_fragment");
                return true;
            case R.id.item_auction:
                // Returning false leaves the bar on the previous item while the login screen
                // opens; home is the only tab reachable without logging in.
                if (!userManager.isLoggedIn()) {
                    loginHelper.openLogin(this);
                    return false;
                }
                showFragment("auction_cart_fragment");
                return true;
            case R.id.item_seckill:
                if (!userManager.isLoggedIn()) {
                    loginHelper.openLogin(this);
                    return false;
                }
                showFragment("seckill_fragment");
                return true;
            case R.id.item_my:
                if (!userManager.isLoggedIn()) {
                    loginHelper.openLogin(this);
                    return false;
                }
                showFragment("my_fragment");
                return true;
            default:
                return false;
        }
    }

    /**
     * Nothing is needed here, because the dialog dismisses itself before calling back.
     */
    @Override
    public void onNegativeClick() {

    }

    @Override
    public void onPositiveClick() {
        // Reached from the update dialog's positive button; the download starts only if storage
        // write permission is granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            downloadManager.startUpdate();
        }
    }

    @Override
    public void showUpdateDialog(String versionName, String description, boolean isForceUpdate) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        PromptDialogFragment oldFragment = (PromptDialogFragment) fm.findFragmentByTag(TAG_DIALOG_FRAGMENT_UPDATE);
        if (oldFragment != null) {
            ft.remove(oldFragment);
        }
        ft.addToBackStack(null);
        PromptDialogFragment promptDialogFragment;
        // A forced update passes an empty negative label, which PromptDialogFragment hides. The
        // dialog is also not cancelable, so upgrading is the only way out.
        if (isForceUpdate) {
            promptDialogFragment = PromptDialogFragment.newInstance(String.format("%s版本更新说明", versionName), description, "现在升级", "");
        } else {
            promptDialogFragment = PromptDialogFragment.newInstance(String.format("%s版本更新说明", versionName), description, "现在升级", "稍后再说");
        }
        ft.add(promptDialogFragment, TAG_DIALOG_FRAGMENT_UPDATE);
        ft.commitAllowingStateLoss();
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onCheckFinished() {

    }

    @Override
    public void showAnnouncement(String announcement, short align) {
        showAnnouncementDialog(announcement, align);
    }

}
