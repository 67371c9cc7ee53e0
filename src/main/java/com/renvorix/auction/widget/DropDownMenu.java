/*
 * Builds a tab bar above a content area and shows one popup panel per tab. The first child
 * FrameLayout hosts the tab bar, and the second stacks the content view, a translucent mask and
 * the popup container. setUpMenu wires these from an inflated tab layout and must run before
 * onTabClicked, setTabTexts, resetTabStates or setTabClickable, because they read the views it
 * finds. Tapping a tab opens its popup through onTabClicked. Tapping the open tab again, or
 * tapping the mask, calls the PagingCallback's onPrevPage and then resetTabStates. currentIndex is
 * the shared state: -1 while closed, otherwise the child index of the open tab.
 */
package com.renvorix.auction.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.renvorix.auction.R;
import com.renvorix.auction.ui.main.home.callback.PagingCallback;
import com.renvorix.framekit.util.ScreenUtils;

import java.util.List;

/**
 * 顶部菜单弹动布局，可切换栏目，实现点击响应后弹出内容View
 */
public class DropDownMenu extends LinearLayout {

    private static final int DEFAULT_PADDING_DP = 25;
    /**
     * Fixed popup height in dp used by setUpMenu; at a density of 3, dpToPx turns it into 666 px.
     */
    private static final int POPUP_HEIGHT_DP = 222;
    LinearLayout leftTab;
    LinearLayout middleTab;
    LinearLayout rightTab;
    /**
     * Receives onPrevPage when the open tab is tapped again or the mask is tapped; it is called
     * without a null check, so setTabClick must be called before either can happen.
     */
    PagingCallback tabClickListener;
    /**
     * Child index of the tab whose popup is open, or -1 when none is; onTabClicked checks for -1
     * to decide whether the popup container and mask still have to be shown.
     */
    private int currentIndex = -1;
    private int dividerColor = 0xFFcccccc;

    /**
     * Text colour for a tab whose text differs from its default label; selectedColor goes to the
     * open tab and to tabs still showing their default.
     */
    private int unselectedColor = 0xFF890C85;
    private int selectedColor = 0xFF111111;
    private int maskColor = 0x88888888;
    /**
     * Read with getDimensionPixelSize and applied with COMPLEX_UNIT_PX, so the value is in pixels,
     * including the fallback of 14.
     */
    private int tabTextSize = 14;
    private int selectedIcon;
    private int unselectedIcon;
    private float popupHeightRatio = 0.5f;
    private FrameLayout topContainer;
    private FrameLayout contentContainer;
    private FrameLayout popupContainer;
    private View maskView;
    /**
     * Default labels stored by setUpMenu; a tab whose current text equals its entry here is styled
     * as unchanged, and any other text is styled as a chosen value.
     */
    private List<String> tabTexts;
    private LinearLayout tabLayout;
    /**
     * Indicator views toggled by child index of tabLayout: leftLayout for 0, rightLayout for 1 and
     * middleLayout for 2.
     */
    private LinearLayout leftLayout;
    private LinearLayout rightLayout;
    private LinearLayout middleLayout;
    private View presentLine;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public void setTabClick(PagingCallback listener) {
        this.tabClickListener = listener;
    }

    public void setTabClickable(boolean clickable) {
        // Visits every child, since the tabs from setUpMenu sit at 0, 1 and 2 with no dividers.
        for (int i = 0; i < tabLayout.getChildCount(); i++) {
            tabLayout.getChildAt(i).setClickable(clickable);
        }
    }

    /**
     * Opens the popup that matches the tapped child of tabLayout and restyles every other child.
     * Example: with nothing open, tapping child 1 shows the container, the mask and popup 1, sets
     * currentIndex to 1 and shows rightLayout, while children 0 and 2 lose their indicators and
     * popups 0 and 2 become GONE. Tapping child 2 next skips the container step, because
     * currentIndex is no longer -1, and the loop hides popup 1. Each child must be a LinearLayout
     * whose first child is a TextView.
     */
    final void onTabClicked(View tab) {
        System.out.println(currentIndex);
        for (int i = 0; i < tabLayout.getChildCount(); i++) {
            if (tab == tabLayout.getChildAt(i)) {
                if (currentIndex == i) {
                    if (i == 0) {
                        leftLayout.setVisibility(INVISIBLE);
                    } else if (i == 1) {
                        rightLayout.setVisibility(INVISIBLE);
                    } else if (i == 2) {
                        middleLayout.setVisibility(INVISIBLE);
                    }
                    resetTabStates();
                } else {
                    // The container and mask are made visible only on the first open; switching
                    // between tabs leaves them showing and only swaps the popup child.
                    if (currentIndex == -1) {
                        popupContainer.setVisibility(VISIBLE);
                        maskView.setVisibility(VISIBLE);
                        popupContainer.getChildAt(i).setVisibility(VISIBLE);
                    } else {
                        popupContainer.getChildAt(i).setVisibility(VISIBLE);
                    }
                    currentIndex = i;
                    presentLine.setVisibility(VISIBLE);
                    if (i == 0) {
                        leftLayout.setVisibility(VISIBLE);
                    } else if (i == 1) {
                        rightLayout.setVisibility(VISIBLE);
                    } else if (i == 2) {
                        middleLayout.setVisibility(VISIBLE);
                    }
                    // Style for the open tab: open background, selectedColor text and selectedIcon
                    // on the right.
                    LinearLayout itemLayout = (LinearLayout) tabLayout.getChildAt(currentIndex);
                    TextView textView = (TextView) itemLayout.getChildAt(0);
                    itemLayout.setBackgroundResource(R.drawable.shape_drop_open);
                    textView.setTextColor(selectedColor);
                    textView.setCompoundDrawablePadding(10); // 文字和drawable之间的padding
                    textView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(selectedIcon), null);
                }
            } else {
                if (i == 0) {
                    leftLayout.setVisibility(INVISIBLE);
                } else if (i == 1) {
                    rightLayout.setVisibility(INVISIBLE);
                } else if (i == 2) {
                    middleLayout.setVisibility(INVISIBLE);
                }

                LinearLayout itemLayout = (LinearLayout) tabLayout.getChildAt(i);
                TextView textView = (TextView) itemLayout.getChildAt(0);
                String s = textView.getText().toString();
                // A child whose text has changed from its default gets the check background and
                // unselectedColor, and its icon is left as it is; a child showing its default gets
                // the plain background, selectedColor and unselectedIcon.
                if (!s.equals(tabTexts.get(i))) {
                    itemLayout.setBackgroundResource(R.drawable.shape_brand_type_check_bg_tx);
                    textView.setTextColor(unselectedColor);
                } else {
                    itemLayout.setBackgroundResource(R.drawable.shape_brand_type_bg_tx);
                    textView.setTextColor(selectedColor);
                    textView.setCompoundDrawablePadding(10);
                    textView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(unselectedIcon), null);
                }
                popupContainer.getChildAt(i).setVisibility(GONE);

            }
        }
    }

    /**
     * Alternative setup that creates one TextView tab per label through addTabTextView, sizes the
     * popup from popupHeightRatio and sets every popup view to full width and wrapped height. It
     * appends to tabLayout, which only setUpMenu assigns, and it does not store tabTexts. Throws
     * IllegalArgumentException when the two lists differ in size.
     */
    public void setPopupViews(@NonNull List<String> tabTexts,
                              @NonNull List<View> popupViews,
                              @NonNull View contentView) {
        if (tabTexts.size() != popupViews.size()) {
            throw new IllegalArgumentException(
                    "params not match, tabTexts.size() should be equal popupViews.size()");
        }

        // tab
        for (int i = 0; i < tabTexts.size(); i++) {
            addTabTextView(tabTexts, i);
        }

        // content
        contentContainer.addView(contentView, 0);

        // mask
        maskView = new View(getContext());
        maskView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        maskView.setBackgroundColor(maskColor);
        maskView.setOnClickListener(v -> {
            System.out.println("---------------");
        });
        contentContainer.addView(maskView, 1);
        maskView.setVisibility(GONE);

        // Content and mask now occupy indices 0 and 1, so slot 2 is cleared for the popup
        // container added next.
        if (contentContainer.getChildAt(2) != null) {
            contentContainer.removeViewAt(2);
        }
        // popup
        popupContainer = new FrameLayout(getContext());
        // The height is the y value from ScreenUtils.getScreenSize times popupHeightRatio,
        // truncated to int; for example, 1920 × 0.5 gives 960.
        popupContainer.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                (int) (ScreenUtils.getScreenSize(getContext()).y * popupHeightRatio)));
        popupContainer.setVisibility(GONE);
        contentContainer.addView(popupContainer, 2);

        for (int i = 0; i < popupViews.size(); i++) {
            // add popup views
            popupViews.get(i).setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            popupContainer.addView(popupViews.get(i), i);
        }
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads styled attributes by raw position in R.styleable.DropDownMenu, so those positions must
     * follow the array's declared order; each one falls back to the field's initial value when
     * absent. selectedIcon and unselectedIcon otherwise stay 0, and the tab code loads them with
     * getDrawable, so both attributes need a real drawable.
     */
    public DropDownMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DropDownMenu);
        a.getColor(9, 0xffcccccc);
        this.dividerColor = a.getColor(0, this.dividerColor);
        this.unselectedColor = a.getColor(7, this.unselectedColor);
        this.selectedColor = a.getColor(8, this.selectedColor);
        a.getColor(2, 0xFFFFFFFF);
        this.maskColor = a.getColor(1, this.maskColor);
        this.tabTextSize = a.getDimensionPixelSize(5, this.tabTextSize);
        this.selectedIcon = a.getResourceId(4, selectedIcon);
        this.unselectedIcon = a.getResourceId(6, unselectedIcon);
        this.popupHeightRatio = a.getFloat(3, this.popupHeightRatio);
        a.recycle();

        // topContainer goes in at index 0 and contentContainer at 1, so the tab bar sits above the
        // content in this vertical layout; inside the content FrameLayout, later children draw on
        // top.
        topContainer = new FrameLayout(context);
        topContainer.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
        addView(topContainer, 0);

        // content
        contentContainer = new FrameLayout(context);
        contentContainer.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        addView(contentContainer, 1);
    }

    /**
     * Builds tab i with zero width and weight 1, so all tabs share the row equally, and adds a 0.5
     * dp divider after every tab except the last. With three labels, tabLayout gets five children:
     * tabs at 0, 2 and 4 and dividers at 1 and 3.
     */
    private void addTabTextView(@NonNull List<String> tabTexts, int i) {
        TextView tab = new TextView(getContext());
        tab.setSingleLine();
        tab.setEllipsize(TextUtils.TruncateAt.END);
        tab.setGravity(Gravity.CENTER);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTextSize);
        tab.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f));
        tab.setTextColor(selectedColor);
        tab.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(unselectedIcon), null);
        tab.setText(tabTexts.get(i));
        tab.setPadding(dpToPx(5.0f), dpToPx(12f), dpToPx(5f), dpToPx(12f));
        // A second tap on the open tab reports onPrevPage and closes it; any other tap goes to
        // onTabClicked, which finds the tab among tabLayout's children by identity.
        tab.setOnClickListener(v -> {
            if (currentIndex != -1 && currentIndex == tabLayout.indexOfChild(tab)) {
                tabClickListener.onPrevPage();
                resetTabStates();
                return;
            }
            onTabClicked(tab);
        });
        tabLayout.addView(tab);
        if (i < tabTexts.size() - 1) {
            View view = new View(getContext());
            view.setLayoutParams(new LayoutParams(dpToPx(0.5f),
                    LayoutParams.MATCH_PARENT));
            view.setBackgroundColor(dividerColor);
            tabLayout.addView(view);
        }
    }

    /**
     * Main setup: stores tabTexts, stacks the content, the mask and a popup container of
     * POPUP_HEIGHT_DP inside contentContainer, and takes the tab bar from tabLl, which must
     * contain every view id looked up below. tabTexts needs at least three entries and must match
     * popupViews in size. Popup i is added at index i, so it opens with tabLayout child i.
     */
    public void setUpMenu(@NonNull List<String> tabTexts,
                          @NonNull List<View> popupViews,
                          @NonNull View contentView,
                          @NonNull View tabLl) {
        if (tabTexts.size() != popupViews.size()) {
            throw new IllegalArgumentException(
                    "params not match, tabTexts.size() should be equal popupViews.size()");
        }
        this.tabTexts = tabTexts;
        // content
        contentContainer.addView(contentView, 0);

        // mask
        maskView = new View(getContext());
        maskView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        maskView.setBackgroundColor(maskColor);
        // Tapping the mask behind an open popup acts as going back: it reports onPrevPage and
        // closes every popup.
        maskView.setOnClickListener(v -> {
            tabClickListener.onPrevPage();
            resetTabStates();
        });
        contentContainer.addView(maskView, 1);
        maskView.setVisibility(GONE);

        if (contentContainer.getChildAt(2) != null) {
            contentContainer.removeViewAt(2);
        }
        // tab
        if (tabLl != null) {
            topContainer.addView(tabLl);

            leftLayout = tabLl.findViewById(R.id.left_layout);
            rightLayout = tabLl.findViewById(R.id.right_layout);
            middleLayout = tabLl.findViewById(R.id.middle_layout);
            presentLine = tabLl.findViewById(R.id.present_line);

            TextView leftTv = tabLl.findViewById(R.id.left_tx);
            leftLayout.setVisibility(INVISIBLE);
            rightLayout.setVisibility(INVISIBLE);
            middleLayout.setVisibility(INVISIBLE);

            tabLayout = tabLl.findViewById(R.id.tab_laout);
            leftTab = tabLl.findViewById(R.id.left_tab);
            TextView rightTv = tabLl.findViewById(R.id.right_tx);
            leftTab.setBackgroundResource(R.drawable.shape_brand_type_bg_tx);
            // The three handlers check fixed indices 0, 1 and 2 for leftTab, rightTab and
            // middleTab. Tapping the open one reports onPrevPage and closes it; otherwise
            // onTabClicked finds the tab in tabLayout by identity.
            leftTab.setOnClickListener(v -> {
                if (currentIndex != -1 && currentIndex == 0) {
                    tabClickListener.onPrevPage();
                    resetTabStates();
                    leftLayout.setVisibility(INVISIBLE);
                    return;
                }
                onTabClicked(leftTab);
            });
            rightTab = tabLl.findViewById(R.id.right_tab);
            rightTab.setBackgroundResource(R.drawable.shape_brand_type_bg_tx);
            rightTab.setOnClickListener(v -> {
                if (currentIndex != -1 && currentIndex == 1) {
                    tabClickListener.onPrevPage();
                    resetTabStates();
                    rightLayout.setVisibility(INVISIBLE);
                    return;
                }
                onTabClicked(rightTab);
            });
            TextView middleTv = tabLl.findViewById(R.id.middle_tx);
            middleTab = tabLl.findViewById(R.id.middle_tab);
            middleTab.setBackgroundResource(R.drawable.shape_brand_type_bg_tx);
            middleTab.setOnClickListener(v -> {
                if (currentIndex != -1 && currentIndex == 2) {
                    tabClickListener.onPrevPage();
                    resetTabStates();
                    middleLayout.setVisibility(INVISIBLE);
                    return;
                }
                onTabClicked(middleTab);
            });

            // Labels are assigned as left from tabTexts[0], right from [1] and middle from [2],
            // each with unselectedIcon on its right and 10 px of padding before the icon.
            leftTv.setCompoundDrawablePadding(10);
            leftTv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(unselectedIcon, null), null);
            leftTv.setText(tabTexts.get(0));
            rightTv.setCompoundDrawablePadding(10);
            rightTv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(unselectedIcon, null), null);
            rightTv.setText(tabTexts.get(1));
            middleTv.setCompoundDrawablePadding(10);
            middleTv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(unselectedIcon, null), null);
            middleTv.setText(tabTexts.get(2));

            presentLine.setVisibility(GONE);
            leftLayout.setVisibility(INVISIBLE);
            rightLayout.setVisibility(INVISIBLE);
            middleLayout.setVisibility(INVISIBLE);
        }
        // popup
        popupContainer = new FrameLayout(getContext());
        popupContainer.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                dpToPx(POPUP_HEIGHT_DP)));
        popupContainer.setVisibility(GONE);
        contentContainer.addView(popupContainer, 2);

        // Popup views keep their own layout params here, whereas setPopupViews overrides them.
        for (int i = 0; i < popupViews.size(); i++) {
            // add popup views
            popupContainer.addView(popupViews.get(i), i);
        }
    }

    /**
     * Appends a single-line, centred label for tabTexts[i] to the given layout, in selectedColor
     * with unselectedIcon on its right.
     */
    private void addTabText(@NonNull List<String> tabTexts, LinearLayout linearLayout, int i) {
        TextView tab = new TextView(getContext());
        tab.setSingleLine();
        tab.setEllipsize(TextUtils.TruncateAt.END);
        tab.setGravity(Gravity.CENTER);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTextSize);
        tab.setTextColor(selectedColor);
        tab.setCompoundDrawablePadding(10); // 文字和drawable之间的padding
        tab.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(unselectedIcon, null), null);
        linearLayout.addView(tab);
        tab.setText(tabTexts.get(i));
    }

    /**
     * Replaces the three tab labels and restyles each one against its default: child 0 shows s2,
     * child 1 shows s1 and child 2 shows s3, and each is compared with tabTexts at that child's
     * index. A default label gets the plain background, selectedColor and unselectedIcon; any
     * other label gets the check background, unselectedColor and no icon. Does nothing when
     * tabLayout has fewer than two children.
     */
    public void setTabTexts(String s1, String s2, String s3) {
        if (tabLayout.getChildCount() >= 2) {
            LinearLayout left = (LinearLayout) tabLayout.getChildAt(0);
            LinearLayout middle = (LinearLayout) tabLayout.getChildAt(1);
            LinearLayout right = (LinearLayout) tabLayout.getChildAt(2);
            TextView leftTv = ((TextView) left.getChildAt(0));
            TextView middleTv = ((TextView) middle.getChildAt(0));
            TextView rightTv = ((TextView) right.getChildAt(0));

            if (!s2.equals(tabTexts.get(0))) {
                left.setBackgroundResource(R.drawable.shape_brand_type_check_bg_tx);
                leftTv.setTextColor(unselectedColor);
                leftTv.setCompoundDrawablePadding(0);
                leftTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            } else {
                left.setBackgroundResource(R.drawable.shape_brand_type_bg_tx);
                leftTv.setTextColor(selectedColor);
                leftTv.setCompoundDrawablePadding(10);
                leftTv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(unselectedIcon), null);
            }
            if (!s1.equals(tabTexts.get(1))) {
                middle.setBackgroundResource(R.drawable.shape_brand_type_check_bg_tx);
                middleTv.setTextColor(unselectedColor);
                middleTv.setCompoundDrawablePadding(0);
                middleTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            } else {
                middle.setBackgroundResource(R.drawable.shape_brand_type_bg_tx);
                middleTv.setTextColor(selectedColor);
                middleTv.setCompoundDrawablePadding(10);
                middleTv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(unselectedIcon), null);
            }

            if (!s3.equals(tabTexts.get(2))) {
                right.setBackgroundResource(R.drawable.shape_brand_type_check_bg_tx);
                rightTv.setTextColor(unselectedColor);
                rightTv.setCompoundDrawablePadding(0);
                rightTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            } else {
                right.setBackgroundResource(R.drawable.shape_brand_type_bg_tx);
                rightTv.setTextColor(selectedColor);
                rightTv.setCompoundDrawablePadding(10);
                rightTv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(unselectedIcon), null);
            }
            leftTv.setText(s2);
            middleTv.setText(s1);
            rightTv.setText(s3);
        }
    }

    /**
     * Closes any open popup and returns the tabs to their resting style. The container and mask
     * are hidden only when currentIndex is set, while the indicators and present line are hidden
     * every time. Each of the first tabTexts.size() children is restyled with the same
     * default-versus-changed rule as setTabTexts, which needs setUpMenu to have run with a tab
     * layout.
     */
    public void resetTabStates() {
        if (currentIndex != -1) {
            popupContainer.setVisibility(GONE);
            maskView.setVisibility(GONE);
            currentIndex = -1;
        }
        leftLayout.setVisibility(INVISIBLE);
        rightLayout.setVisibility(INVISIBLE);
        middleLayout.setVisibility(INVISIBLE);
        presentLine.setVisibility(GONE);
        for (int i = 0; i < tabTexts.size(); i++) {
            LinearLayout itemLayout = (LinearLayout) tabLayout.getChildAt(i);
            TextView textView = (TextView) itemLayout.getChildAt(0);
            String s = textView.getText().toString();
            if (tabTexts.get(i).equals(s)) {
                itemLayout.setBackgroundResource(R.drawable.shape_brand_type_bg_tx);
                textView.setTextColor(selectedColor);
                textView.setCompoundDrawablePadding(10);
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(unselectedIcon), null);
            } else {
                itemLayout.setBackgroundResource(R.drawable.shape_brand_type_check_bg_tx);
                textView.setTextColor(unselectedColor);
                textView.setCompoundDrawablePadding(0);
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        }
    }

    /**
     * Converts dp to pixels using the display density and rounds half up by adding 0.5 before the
     * int cast. For example, 5 dp at density 2.75 is 13.75, plus 0.5 gives 14.25, which becomes 14
     * px.
     */
    public int dpToPx(float dp) {
        Resources resources = getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics) + 0.5);
    }
}
