/*
 * Stand-in for SmartRefreshLayout 1.x (not served by the registries here). A layout around its
 * content, with the footer at the bottom: pulling the content down past its top asks the refresh
 * listener, pulling it up past its end asks the load-more listener (while load-more is on and
 * there is more data). autoRefresh asks the refresh listener from the main loop, as the pull does;
 * the finish calls end the refresh or load and keep the no-more-data state.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final int IDLE = 0;
    private static final int REFRESHING = 1;
    private static final int LOADING = 2;
    /** Between autoRefresh and the listener's ask (the real layout animates its header in). */
    private static final int STARTING = 3;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    private final int triggerDistance;
    private int state = IDLE;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean enableFooterFollowWhenNoMoreData;
    private boolean enableScrollContentWhenLoaded = true;
    private boolean enableOverScrollDrag = true;
    private float dragRate = 0.5f;
    private boolean noMoreData;
    private RefreshFooter footer;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private float downY;
    /** 1 while the content is pulled down, -1 while it is pulled up, 0 otherwise. */
    private int pull;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (60 * getResources().getDisplayMetrics().density);
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
        return this;
    }

    public RefreshLayout setRefreshFooter(RefreshFooter footer) {
        if (this.footer != null) {
            removeView(this.footer.getView());
        }
        this.footer = footer;
        footer.setNoMoreData(noMoreData);
        addView(footer.getView(), new LayoutParams(-1, -2, Gravity.BOTTOM));
        showFooter();
        return this;
    }

    /**
     * Starts a refresh unless one or a load is running; the refresh listener is asked next. A
     * finishRefresh before that does not stop it, as on the real layout.
     */
    public boolean autoRefresh() {
        if (!autoRefreshAnimationOnly()) {
            return false;
        }
        state = STARTING;
        handler.post(() -> {
            if (state == STARTING) {
                state = REFRESHING;
                if (refreshListener != null) {
                    refreshListener.onRefresh(this);
                }
            }
        });
        return true;
    }

    /** Shows a refresh running without asking the listener: the caller loads by itself. */
    public boolean autoRefreshAnimationOnly() {
        if (state != IDLE || !enableRefresh) {
            return false;
        }
        state = REFRESHING;
        return true;
    }

    public RefreshLayout finishRefresh() {
        if (state == REFRESHING) {
            state = IDLE;
        }
        return this;
    }

    public RefreshLayout finishLoadMore() {
        if (state == LOADING) {
            state = IDLE;
            if (footer != null) {
                handler.postDelayed(this::showFooter, footer.onFinish(this, true));
            }
        }
        return this;
    }

    public RefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore();
        setNoMoreData(true);
        return this;
    }

    @Override
    public RefreshLayout resetNoMoreData() {
        setNoMoreData(false);
        return this;
    }

    public RefreshLayout setEnableRefresh(boolean enabled) {
        this.enableRefresh = enabled;
        return this;
    }

    public RefreshLayout setEnableLoadMore(boolean enabled) {
        this.enableLoadMore = enabled;
        return this;
    }

    public RefreshLayout setEnableFooterFollowWhenNoMoreData(boolean enabled) {
        this.enableFooterFollowWhenNoMoreData = enabled;
        showFooter();
        return this;
    }

    public RefreshLayout setEnableScrollContentWhenLoaded(boolean enabled) {
        this.enableScrollContentWhenLoaded = enabled;
        return this;
    }

    public RefreshLayout setEnableOverScrollDrag(boolean enabled) {
        this.enableOverScrollDrag = enabled;
        return this;
    }

    /** The share of the finger's travel that the content follows. */
    public RefreshLayout setDragRate(float rate) {
        this.dragRate = rate;
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            pull = 0;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            pull = pullOf(event.getY() - downY);
        }
        return pull != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float offset = (event.getY() - downY) * dragRate;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                pull = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pull == 0) {
                    pull = pullOf(event.getY() - downY);
                }
                if (pull != 0 && content() != null) {
                    content().setTranslationY(pull > 0 ? Math.max(offset, 0) : Math.min(offset, 0));
                }
                return pull != 0;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (content() != null) {
                    content().setTranslationY(0);
                }
                boolean released = event.getActionMasked() == MotionEvent.ACTION_UP;
                if (released && pull > 0 && offset >= triggerDistance) {
                    autoRefresh();
                } else if (released && pull < 0 && -offset >= triggerDistance) {
                    loadMore();
                }
                pull = 0;
                return true;
            default:
                return pull != 0;
        }
    }

    private int pullOf(float distance) {
        if (state != IDLE || Math.abs(distance) < touchSlop) {
            return 0;
        }
        View content = content();
        if (distance > 0 && enableRefresh && (content == null || !content.canScrollVertically(-1))) {
            return 1;
        }
        if (distance < 0 && enableLoadMore && (content == null || !content.canScrollVertically(1))) {
            return -1;
        }
        return 0;
    }

    private void loadMore() {
        if (noMoreData || state != IDLE) {
            return;
        }
        state = LOADING;
        if (footer != null) {
            showFooter();
            footer.onStartAnimator(this, footer.getView().getHeight(), triggerDistance);
        }
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
    }

    private void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        if (footer != null) {
            footer.setNoMoreData(noMoreData);
            showFooter();
        }
    }

    /** The footer shows while loading, and with no more data when it is to follow the content. */
    private void showFooter() {
        if (footer != null) {
            boolean shown = state == LOADING || (noMoreData && enableFooterFollowWhenNoMoreData);
            footer.getView().setVisibility(shown ? VISIBLE : GONE);
        }
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (footer == null || child != footer.getView()) {
                return child;
            }
        }
        return null;
    }
}
