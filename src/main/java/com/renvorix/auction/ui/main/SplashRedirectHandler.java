package com.renvorix.auction.ui.main;

import android.content.Context;

import com.renvorix.auction.ui.splash.SplashActivity;
import com.renvorix.framekit.util.ActivityStack;

import k.c.a.a.d.b_2;

/**
 * splashActivity 取消
 */

public class SplashRedirectHandler extends k.c.a.a.c.m_2 {

    @Override
    public void a(Context context, String title, b_2 updateInfo) {
        // The base behaviour runs first; then any SplashActivity held in ActivityStack is
        // finished.
        super.a(context, title, updateInfo);
        //关闭启动页
        ActivityStack.getInstance().finishActivity(SplashActivity.class);
    }


}
