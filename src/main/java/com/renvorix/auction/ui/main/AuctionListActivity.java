/*
 * Hosts a single auction cart fragment in R.id.fragment_container. start launches the screen with
 * the product id as a long extra. onCreate sets the layout, binds views, sets up the status bar
 * and shows the fragment, which is injected lazily under the named qualifier. showAuctionFragment
 * reuses a fragment already registered under its tag and reports each add or show to the VdsAgent
 * tracker. onDestroy tears down the status bar before the base class runs.
 */
package com.renvorix.auction.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.renvorix.auction.R;
import com.renvorix.auction.ui.main.auction.AuctionCartFragment;
import com.renvorix.auction.util.StatusBarUtils;
import com.renvorix.framekit.base.BaseActivity;
import com.renvorix.framekit.util.ActivityUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Named;

public class AuctionListActivity extends BaseActivity {

  /**
   * The fragment is looked up by this tag, so a fragment the manager has restored after recreation
   * is reused rather than added a second time.
   */
  private static final String AUCTION_FRAGMENT_TAG = "tag_auction_fragment";

  public static final String AUCTION_LIST_TAG = "tag_auction_list";
  public static final String PRODUCT_ID_EXTRA = "extra_product_id";

  @Inject
  @Named(AUCTION_LIST_TAG)
  Lazy<AuctionCartFragment> auctionFragmentProvider;

  public static void start(@NonNull Context context, long productId) {
    Intent intent = new Intent(context, AuctionListActivity.class);
    intent.putExtra(PRODUCT_ID_EXTRA, productId);
    ActivityUtils.startActivity(context, intent);
  }

  public void showAuctionFragment() {
    FragmentManager manager = getSupportFragmentManager();

    FragmentTransaction transaction = manager.beginTransaction();

    Fragment mAuctionFragment = manager.findFragmentByTag(AUCTION_FRAGMENT_TAG);

    if (mAuctionFragment == null) {
      // Dagger's Lazy creates the fragment on the first get and returns the same instance on later
      // calls.
      mAuctionFragment = auctionFragmentProvider.get();
    } else {
      // An existing fragment is hidden here and then shown again further down in the same
      // transaction.
      transaction.hide(mAuctionFragment);
    }

    if (!mAuctionFragment.isAdded()) {
      // The add call runs first as an argument, and the transaction it returns is passed to the
      // tracker along with the container, fragment and tag.
      VdsAgent.onFragmentTransactionAdd(transaction, R.id.fragment_container, mAuctionFragment,
          AUCTION_FRAGMENT_TAG,
          transaction.add(R.id.fragment_container, mAuctionFragment, AUCTION_FRAGMENT_TAG));
    } else {
      VdsAgent.onFragmentShow(transaction, mAuctionFragment, transaction.show(mAuctionFragment));
    }

    transaction.commit();
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_auction_list);
    ButterKnife.bind(this);

    StatusBarUtils.initStatusBar(this, false);

    showAuctionFragment();

  }

  @Override
  protected void onDestroy() {
    // Status bar cleanup runs before super.onDestroy, the reverse of the order used in onCreate.
    StatusBarUtils.destroy2(this);
    super.onDestroy();
  }
}
