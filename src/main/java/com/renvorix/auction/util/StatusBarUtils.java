/*
 * Styles an activity's status and navigation bars with ImmersionBar builder chains, each applied
 * by its final init(). Every setup gives a white navigation bar with dark icons. They differ in
 * the status bar: colored with dark text and fitsSystemWindows, transparent, transparent with a
 * given statusBarView, or with a title bar view. destroy2 releases the activity's ImmersionBar.
 */
package com.renvorix.auction.util;

import android.app.Activity;
import android.view.View;

import com.renvorix.auction.R;
import com.gyf.barlibrary.ImmersionBar;

/**
 * 状态栏工具类
 */

public class StatusBarUtils {
    private StatusBarUtils() {
        throw new UnsupportedOperationException("u can't instantiated me!");
    }

    /**
     * 初始化状态栏（文字颜色黑色）
     */
    public static void initStatusBar(Activity activity, boolean isKeyboardEnable) {
        ImmersionBar.with(activity)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.colorPrimaryDark)
                .navigationBarDarkIcon(true)
                .navigationBarColor(R.color.base_color_white)
                .flymeOSStatusBarFontColor(R.color.status_bar_font_color)
                .keyboardEnable(isKeyboardEnable)
                .init();
    }

    /**
     * 设置透明状态栏
     */
    public static void setTransparentStatusBar(Activity activity) {
        ImmersionBar.with(activity)
                .transparentStatusBar()
                .navigationBarColor(R.color.base_color_white)
                .navigationBarDarkIcon(true)
                .init();
    }

    public static void setTransparentStatusBarWithView(Activity activity, View statusBarView) {
        ImmersionBar.with(activity)
                .transparentStatusBar()
                .navigationBarDarkIcon(true)
                .navigationBarColor(R.color.base_color_white)
                .statusBarView(statusBarView)
                .init();
    }

    /**
     * 重设标题栏透明状态栏
     */
    public static void setTitleBar(Activity activity, View view) {
        ImmersionBar.with(activity)
                .statusBarDarkFont(true, 0.2f)
                .titleBar(view)
                .statusBarDarkFont(false)//恢复状态栏字体颜色
                .navigationBarDarkIcon(true)
                .navigationBarColor(R.color.base_color_white)
                .flymeOSStatusBarFontColor(R.color.status_bar_font_color)
                .init();
    }

    /**
     * Calls ImmersionBar's destroy for the same activity that the setup methods configured.
     */
    public static void destroy2(Activity activity) {
        ImmersionBar.with(activity).destroy();
    }
}
