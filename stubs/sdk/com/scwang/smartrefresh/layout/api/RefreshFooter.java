/*
 * Stand-in for SmartRefreshLayout 1.x (not served by the registries here): the view shown under
 * the content while the next page loads.
 */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import androidx.annotation.NonNull;

public interface RefreshFooter {

    @NonNull
    View getView();

    /** Loading has started. */
    void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight);

    /** Loading has ended; returns how long the footer stays, in milliseconds. */
    int onFinish(@NonNull RefreshLayout refreshLayout, boolean success);

    /** Returns whether the footer shows the no-more-data state. */
    boolean setNoMoreData(boolean noMoreData);
}
