/*
 * RecyclerView whose part in nested scrolling can be turned off. While nestedEnabled is false,
 * which is the default, starting, querying, stopping and dispatching nested scrolls skip
 * RecyclerView's own handling, so no parent receives this list's scroll deltas. Calling
 * setNestedEnable(true) restores the inherited behaviour for later calls.
 */
package com.renvorix.auction.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class NestedRecyclerView extends RecyclerView {

    private boolean nestedEnabled = false;


    public NestedRecyclerView(@NonNull Context context) {
        super(context);
    }

    public NestedRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isNestedEnabled() {
        return nestedEnabled;
    }

    public void setNestedEnable(boolean enable) {
        nestedEnabled = enable;
    }

    /**
     * With nesting off, super is not called and false reports that no nested scroll was started
     * for this type.
     */
    @Override
    public boolean startNestedScroll(int axes, int type) {
        if (nestedEnabled)
            return super.startNestedScroll(axes, type);
        return false;
    }

    @Override
    public boolean hasNestedScrollingParent(int axes) {
        if (nestedEnabled)
            return super.hasNestedScrollingParent(axes);
        return false;
    }

    @Override
    public void stopNestedScroll(int nestedScrollAxes) {
        if (nestedEnabled)
            super.stopNestedScroll(nestedScrollAxes);
    }

    /**
     * With nesting off, super is skipped, so the consumed and offsetInWindow arrays stay as the
     * caller passed them, and false reports that nothing was consumed before this list scrolls.
     */
    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow, int type) {
        if (nestedEnabled)
            return super.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type);
        return false;
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, @Nullable int[] offsetInWindow, int type) {
        if (nestedEnabled)
            return super.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type);
        return false;
    }

    public NestedRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
