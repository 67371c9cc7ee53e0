/*
 * Injects a SeckillListActivity. It first passes the fragment injector to
 * BaseActivityMembersInjector, and then stores a Lazy for the seckill cart fragment so the
 * fragment is built only when first requested.
 */
package com.renvorix.auction.ui.main;

import androidx.fragment.app.Fragment;

import com.renvorix.auction.ui.main.seckill.SeckillCartFragment;
import com.renvorix.framekit.base.BaseActivityMembersInjector;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class SeckillListActivityMembersInjector implements MembersInjector<SeckillListActivity> {

  /**
   * Resolved each time injectMembers runs and passed straight to the base-class injector.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;

  /**
   * Never called directly here. injectMembers wraps it in DoubleCheck.lazy.
   */
  private final Provider<SeckillCartFragment> seckillCartFragmentProvider;

  public SeckillListActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector,
      Provider<SeckillCartFragment> seckillCartFragmentProvider) {
    this.fragmentInjector = fragmentInjector;
    this.seckillCartFragmentProvider = seckillCartFragmentProvider;
  }

  public static MembersInjector<SeckillListActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector,
      Provider<SeckillCartFragment> seckillCartFragmentProvider) {
    return new SeckillListActivityMembersInjector(
        fragmentInjector, seckillCartFragmentProvider);
  }

  @Override
  public void injectMembers(SeckillListActivity instance) {
    BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjector.get());
    // A new Lazy is made on each injection. Within that Lazy, the first get() builds the fragment
    // and later calls return the same instance.
    injectSeckillCartFragment(instance, DoubleCheck.lazy(seckillCartFragmentProvider));
  }

  /**
   * Writes the Lazy into seckillFragmentProvider and resolves nothing itself.
   */
  public static void injectSeckillCartFragment(
      SeckillListActivity instance, Lazy<SeckillCartFragment> seckillCartFragment) {
    instance.seckillFragmentProvider = seckillCartFragment;
  }
}
