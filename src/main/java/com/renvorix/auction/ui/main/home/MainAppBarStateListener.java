/*
 * Switches the main fragment's header background as the app bar reports its state. State 1 sets
 * MainFragment.colorGray and state 2 sets colorWhite; any other value leaves the current color.
 */
package com.renvorix.auction.ui.main.home;

import com.renvorix.auction.widget.AppBarStateChangeListener;
import com.google.android.material.appbar.AppBarLayout;

class MainAppBarStateListener extends AppBarStateChangeListener {
  final MainFragment fragment;

  MainAppBarStateListener(MainFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  protected void onStateChanged(AppBarLayout appBarLayout, int state) {
    if (1 == state) {
      fragment.setHeaderBackgroundColor(fragment.colorGray);
    } else if (2 == state) {
      fragment.setHeaderBackgroundColor(fragment.colorWhite);
    }
  }
}
