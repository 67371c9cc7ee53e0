/*
 * Install strategy for the update plugin that runs the default install and then finishes
 * SplashActivity through ActivityStack; UpdatePresenterImpl.startUpdate sets it on the update
 * builder.
 */
package com.renvorix.auction.ui.main;

import android.content.Context;

import com.renvorix.auction.ui.splash.SplashActivity;
import com.renvorix.framekit.util.ActivityStack;

import org.lzh.framework.updatepluginlib.model.Update;

/**
 * splashActivity 取消
 */

public class SplashRedirectHandler extends org.lzh.framework.updatepluginlib.impl.DefaultInstallStrategy {

    @Override
    public void install(Context context, String title, Update updateInfo) {
        super.install(context, title, updateInfo);
        //关闭启动页
        ActivityStack.getInstance().finishActivity(SplashActivity.class);
    }


}
