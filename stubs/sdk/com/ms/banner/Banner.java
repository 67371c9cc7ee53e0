/*
 * Stand-in for the com.ms.banner carousel (not served by the registries here). A ViewPager of the
 * pages' views, each made by a fresh holder, with a row of indicator dots; a tap on a page reports
 * its position, and auto-play turns to the next page every few seconds. Style 0 shows no dots.
 */
package com.ms.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ms.banner.holder.BannerViewHolder;
import com.ms.banner.holder.HolderCreator;
import com.ms.banner.listener.OnBannerClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages, dot images, style and indicator gravity set here take effect at start(), which
 * installs a new adapter, builds one dot per page, defaults the dot row to bottom-centre and
 * schedules auto-play. A page change re-marks the dots. Auto-play wraps from the last page to the
 * first (with 3 pages: 2 goes to 0) and reposts itself until stopAutoPlay, or a later
 * startAutoPlay, removes the pending step.
 */
public class Banner extends FrameLayout {

    private static final long DELAY_TIME = 2000;

    private final ViewPager viewPager;
    private final LinearLayout indicator;
    private final Runnable nextPage = this::showNextPage;
    private boolean autoPlay = true;
    private int indicatorGravity = Gravity.CENTER_HORIZONTAL;
    private int selectedRes;
    private int unselectedRes;
    private int bannerStyle = 1;
    private OnBannerClickListener listener;
    private List<?> pages = new ArrayList<>();
    private HolderCreator<?> creator;

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(-1, -1));
        indicator = new LinearLayout(context);
        addView(indicator, new LayoutParams(-2, -2));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectIndicator(position);
            }
        });
    }

    public Banner setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public Banner setIndicatorGravity(int gravity) {
        this.indicatorGravity = gravity;
        return this;
    }

    public Banner setOffscreenPageLimit(int limit) {
        viewPager.setOffscreenPageLimit(limit);
        return this;
    }

    public Banner setIndicatorRes(int selectedRes, int unselectedRes) {
        this.selectedRes = selectedRes;
        this.unselectedRes = unselectedRes;
        return this;
    }

    public Banner setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
        return this;
    }

    public Banner setOnBannerClickListener(OnBannerClickListener listener) {
        this.listener = listener;
        return this;
    }

    public Banner setPages(List<?> pages, HolderCreator<?> creator) {
        this.pages = pages;
        this.creator = creator;
        return this;
    }

    /** Shows the pages set, from the first, and starts auto-play when it is on. */
    public Banner start() {
        viewPager.setAdapter(new PageAdapter());
        indicator.removeAllViews();
        for (int i = 0; i < pages.size(); i++) {
            indicator.addView(new ImageView(getContext()));
        }
        int gravity = indicatorGravity;
        if ((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == 0) {
            gravity |= Gravity.CENTER_HORIZONTAL;
        }
        if ((gravity & Gravity.VERTICAL_GRAVITY_MASK) == 0) {
            gravity |= Gravity.BOTTOM;
        }
        ((LayoutParams) indicator.getLayoutParams()).gravity = gravity;
        indicator.setVisibility(bannerStyle == 0 || pages.isEmpty() ? GONE : VISIBLE);
        selectIndicator(0);
        startAutoPlay();
        return this;
    }

    public void startAutoPlay() {
        removeCallbacks(nextPage);
        if (autoPlay && pages.size() > 1) {
            postDelayed(nextPage, DELAY_TIME);
        }
    }

    public void stopAutoPlay() {
        removeCallbacks(nextPage);
    }

    private void showNextPage() {
        viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % pages.size());
        postDelayed(nextPage, DELAY_TIME);
    }

    private void selectIndicator(int position) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            ((ImageView) indicator.getChildAt(i)).setImageResource(i == position ? selectedRes : unselectedRes);
        }
    }

    private final class PageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            BannerViewHolder<Object> holder = creator.createViewHolder();
            View view = holder.createView(getContext());
            holder.onBind(getContext(), position, pages.get(position));
            view.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onBannerClick(position);
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
