/*
 * Injects a ScanCodeActivity by handing it a fragment DispatchingAndroidInjector through
 * BaseActivityMembersInjector. The provider is stored at construction and queried on every
 * injectMembers call.
 */
package com.renvorix.auction.ui.scan;

import androidx.fragment.app.Fragment;

import com.renvorix.framekit.base.BaseActivityMembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ScanCodeActivityMembersInjector implements
    MembersInjector<ScanCodeActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public ScanCodeActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<ScanCodeActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new ScanCodeActivityMembersInjector(fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(ScanCodeActivity instance) {
    // Only the fragment injector is set, and no other member is injected.
    BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }
}
