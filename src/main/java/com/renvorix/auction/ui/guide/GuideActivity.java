/*
 * Shows a first-run guide as a ViewPager of four full-screen images. onCreate turns the first-post
 * flag off, binds the pager, fills the image array and then attaches GuidePagerAdapter. Every page
 * has a skip control, and the last image is also clickable. Both lead to listener classes that
 * reach the activity through the adapter's guideActivity field, open the main screen and finish
 * the guide.
 */
package com.renvorix.auction.ui.guide;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvorix.auction.R;
import com.renvorix.auction.navigation.AppNavigator;
import com.renvorix.auction.ui.account.AccountManager;
import com.renvorix.auction.util.StatusBarUtils;
import com.renvorix.framekit.base.BaseActivity;
import com.renvorix.framekit.util.ActivityUtils;

import javax.inject.Inject;

/**
 * 用户引导界面
 */
public class GuideActivity extends BaseActivity {
    @Inject
    AppNavigator navigator;
    @Inject
    AccountManager accountManager;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    private int[] guidePageImages = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs right after super.onCreate, before any view setup, so the flag is cleared even
        // if the user leaves without paging through.
        accountManager.setFirstPost(false);
        setContentView(R.layout.activity_guide);
        StatusBarUtils.setTransparentStatusBar(this);
        // Binding must follow setContentView, because the ViewPager is looked up in the inflated
        // layout. Before this call viewPager is null.
        ButterKnife.bind(this);
        // The array must be filled before the adapter is attached, because getCount and
        // instantiateItem read it. Its order is the page order.
        guidePageImages = new int[]{
                R.drawable.guide_01,
                R.drawable.guide_02,
                R.drawable.guide_03,
                R.drawable.guide_04};
        GuidePagerAdapter guidePagerAdapter = new GuidePagerAdapter();
        viewPager.setAdapter(guidePagerAdapter);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        StatusBarUtils.destroy2(this);
    }

    public static void start(@NonNull Context context) {
        ActivityUtils.startActivity(context, GuideActivity.class);

    }

    public class GuidePagerAdapter extends PagerAdapter {

        // Outer activity, used by the page click listeners
        final GuideActivity guideActivity = GuideActivity.this;

        @Override
        public int getCount() {
            // A null array yields 0 pages, so the pager shows nothing instead of failing.
            return guidePageImages != null ? guidePageImages.length : 0;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page is keyed by its own root view, which is the object instantiateItem
            // returns.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            // The item is inflated with a null parent. It joins the pager only through
            // container.addView below.
            View view = LayoutInflater.from(GuideActivity.this).inflate(R.layout.item_guide_image, null);
            ImageView photoView = view.findViewById(R.id.photoView);
            photoView.setImageResource(guidePageImages[position]);
            // With four images, only position 3 gets a click listener on the image itself.
            if (position == guidePageImages.length - 1) {
                photoView.setOnClickListener(new LastPageClickListener(this));
            }
            // Every page, including the last, wires the skip text to the same action.
            view.findViewById(R.id.guide_jump_tx).setOnClickListener(new SkipClickListener(this));
            container.addView(view);
            return view;
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // This removes the exact view that instantiateItem returned for this page.
            container.removeView((View) object);
        }


        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager treat every page as changed when the data set changes,
            // so all pages are rebuilt.
            return POSITION_NONE;
        }


    }
}
