/*
 * Builds a tab bar over a frame that stacks the content, a dimming mask and a container of
 * drop-down panels, in that drawing order. setDropDownMenu must run before any tab is tapped: it
 * creates the tabs, the mask and the panels, pairing tab i with panel i. switchMenu and closeMenu
 * keep currentTab, the tab colours and the visibility of the panel, container and mask in step.
 * The close listener hears closes only, not a switch from one tab to another.
 */
package com.renvorix.auction.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * A row of filter tabs over the content. Tapping a tab drops its panel over the content under a
 * dimming mask; tapping it again, or the mask, closes the menu. A tab shows its default title
 * until setTabText gives it the chosen filter.
 */
public class NewDropDownMenu extends LinearLayout {

    public interface OnCloseListener {
        void onClose();
    }

    /**
     * ARGB colours for the mask, for idle tab text and for the open tab's text.
     */
    private static final int MASK_COLOR = 0x88888888;
    private static final int TAB_TEXT_COLOR = 0xFF111111;
    private static final int SELECTED_TEXT_COLOR = 0xFFFF0019;

    private final LinearLayout tabBar;
    /**
     * Its children, bottom to top, are the content, the mask and popupContainer; a later child
     * draws over the earlier ones and gets touches before them.
     */
    private final FrameLayout containerView;
    private FrameLayout popupContainer;
    private View maskView;
    private List<String> tabTitles;
    /**
     * The open tab, or -1 while the menu is closed.
     */
    private int currentTab = -1;
    private OnCloseListener onCloseListener;

    public NewDropDownMenu(@NonNull Context context) {
        this(context, null);
    }

    public NewDropDownMenu(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabBar = new LinearLayout(context);
        tabBar.setOrientation(HORIZONTAL);
        tabBar.setBackgroundColor(Color.WHITE);
        addView(tabBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        containerView = new FrameLayout(context);
        addView(containerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * One tab per title, each opening the panel at the same index; contentView fills the rest.
     */
    public void setDropDownMenu(@NonNull List<String> titles, @NonNull List<View> popupViews, @NonNull View contentView) {
        // Tab i and panel i share the index that switchMenu and closeMenu use on both bars, so the
        // two lists must be the same length.
        if (titles.size() != popupViews.size()) {
            throw new IllegalArgumentException("titles.size() should be equal popupViews.size()");
        }
        // Kept by reference; resetTabText reads the default titles from it.
        tabTitles = titles;
        tabBar.removeAllViews();
        for (int i = 0; i < titles.size(); i++) {
            // Zero width with weight 1 gives each tab an equal share of the bar, e.g. a quarter
            // each for four titles.
            tabBar.addView(createTab(titles.get(i), i), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f));
        }
        containerView.removeAllViews();
        containerView.addView(contentView);
        maskView = new View(getContext());
        maskView.setBackgroundColor(MASK_COLOR);
        maskView.setVisibility(GONE);
        // A tap on the dimmed area outside the open panel closes the menu.
        maskView.setOnClickListener(v -> closeMenu());
        containerView.addView(maskView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        popupContainer = new FrameLayout(getContext());
        popupContainer.setVisibility(GONE);
        // Every panel starts hidden; switchMenu shows one at a time.
        for (View popupView : popupViews) {
            popupView.setVisibility(GONE);
            popupContainer.addView(popupView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT));
        }
        containerView.addView(popupContainer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
    }

    private TextView createTab(String title, int index) {
        TextView tab = new TextView(getContext());
        tab.setSingleLine();
        tab.setGravity(Gravity.CENTER);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tab.setTextColor(TAB_TEXT_COLOR);
        int padding = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics()));
        tab.setPadding(0, padding, 0, padding);
        tab.setText(title);
        // Each listener holds its own index, so tab i always toggles panel i.
        tab.setOnClickListener(v -> switchMenu(index));
        return tab;
    }

    private void switchMenu(int index) {
        // Tapping the open tab closes the menu. Tapping another tab switches straight to it
        // without closeMenu, so no close event is sent.
        if (currentTab == index) {
            closeMenu();
            return;
        }
        // Loops over the panel count, which equals the tab count. It hides every panel but index
        // and colours only that tab.
        for (int i = 0; i < popupContainer.getChildCount(); i++) {
            popupContainer.getChildAt(i).setVisibility(i == index ? VISIBLE : GONE);
            ((TextView) tabBar.getChildAt(i)).setTextColor(i == index ? SELECTED_TEXT_COLOR : TAB_TEXT_COLOR);
        }
        popupContainer.setVisibility(VISIBLE);
        maskView.setVisibility(VISIBLE);
        currentTab = index;
    }

    /**
     * Hides the open panel and the mask and tells the close listener; does nothing when closed.
     */
    public void closeMenu() {
        if (currentTab == -1) {
            return;
        }
        ((TextView) tabBar.getChildAt(currentTab)).setTextColor(TAB_TEXT_COLOR);
        popupContainer.getChildAt(currentTab).setVisibility(GONE);
        popupContainer.setVisibility(GONE);
        maskView.setVisibility(GONE);
        // Cleared before the listener runs, so a listener that calls closeMenu again returns at
        // once.
        currentTab = -1;
        if (onCloseListener != null) {
            onCloseListener.onClose();
        }
    }

    /**
     * Shows text on the open tab; does nothing when no tab is open.
     */
    public void setTabText(String text) {
        if (currentTab != -1) {
            ((TextView) tabBar.getChildAt(currentTab)).setText(text);
        }
    }

    /**
     * Every tab shows its default title again.
     */
    public void resetTabText() {
        // Before setDropDownMenu the bar has no children, so the loop does nothing and the null
        // tabTitles is never read.
        for (int i = 0; i < tabBar.getChildCount(); i++) {
            ((TextView) tabBar.getChildAt(i)).setText(tabTitles.get(i));
        }
    }

    public void setTabClickable(boolean clickable) {
        // With false, taps on the tabs no longer reach switchMenu; true turns them back on.
        for (int i = 0; i < tabBar.getChildCount(); i++) {
            tabBar.getChildAt(i).setClickable(clickable);
        }
    }

    public void setMenuBackgroundColor(int color) {
        tabBar.setBackgroundColor(color);
    }

    /**
     * The listener runs after every close, whether from a tab tap, a mask tap or a direct call.
     */
    public void setOnCloseListener(OnCloseListener listener) {
        this.onCloseListener = listener;
    }
}
