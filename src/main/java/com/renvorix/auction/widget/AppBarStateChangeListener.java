package com.renvorix.auction.widget;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Turns the app bar's offsets into three states and reports only changes of state.
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public static final int IDLE = 0;
    /**
     * Fully open.
     */
    public static final int EXPANDED = 1;
    /**
     * Scrolled up as far as it goes.
     */
    public static final int COLLAPSED = 2;

    private int currentState = IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int state;
        if (verticalOffset == 0) {
            state = EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            state = COLLAPSED;
        } else {
            state = IDLE;
        }
        if (state != currentState) {
            currentState = state;
            onStateChanged(appBarLayout, state);
        }
    }

    protected abstract void onStateChanged(AppBarLayout appBarLayout, int state);
}
