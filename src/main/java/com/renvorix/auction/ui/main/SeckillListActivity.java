/*
 * Hosts a single SeckillCartFragment in its fragment container, taken from the binding qualified
 * by TAG_SECKILL_LIST. onCreate sets the layout and status bar and then calls showAuctionFragment.
 * That method adds the fragment on the first run and, after recreation, finds the restored one by
 * tag and shows it again.
 */
package com.renvorix.auction.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.renvorix.auction.R;
import com.renvorix.auction.ui.main.seckill.SeckillCartFragment;
import com.renvorix.auction.util.StatusBarUtils;
import com.renvorix.framekit.base.BaseActivity;
import com.renvorix.framekit.util.ActivityUtils;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Named;

public class SeckillListActivity extends BaseActivity {

    /**
     * Qualifier name that picks this screen's SeckillCartFragment binding, separate from the
     * TAG_MAIN one MainActivity uses.
     */
    public static final String TAG_SECKILL_LIST = "tag_seckill_list";
    private static final String TAG_AUCTION_FRAGMENT = "tag_auction_fragment";
    public static final String EXTRA_PRODUCT_ID = "extra_product_id";

    @Inject
    @Named(TAG_SECKILL_LIST)
    Lazy<SeckillCartFragment> seckillFragmentProvider;

    public static void start(@NonNull Context context) {
        ActivityUtils.startActivity(context, new Intent(context, SeckillListActivity.class));
    }

    public void showAuctionFragment() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        Fragment fragment = fm.findFragmentByTag(TAG_AUCTION_FRAGMENT);
        // Only a fragment found by tag gets hidden, and because it is already added, the same
        // transaction then shows it again.
        if (fragment == null) {
            fragment = seckillFragmentProvider.get();
        } else {
            ft.hide(fragment);
        }
        // Fragment是否已经被添加
        if (!fragment.isAdded()) {
            ft.add(R.id.fragment_container, fragment, TAG_AUCTION_FRAGMENT);
        } else {
            ft.show(fragment);
        }
        // A plain commit throws if state has already been saved; here it runs from onCreate.
        ft.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_seckill_list);
        ButterKnife.bind(this);
        StatusBarUtils.initStatusBar(this, false);
        showAuctionFragment();
    }

    @Override
    protected void onDestroy() {
        StatusBarUtils.destroy2(this);
        super.onDestroy();
    }

}
