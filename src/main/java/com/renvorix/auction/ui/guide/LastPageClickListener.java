/*
 * Handles a tap on the last guide image. It reports the click to VdsAgent, then opens the main
 * screen through the outer activity's navigator and finishes the guide, using the same path as the
 * skip control.
 */
package com.renvorix.auction.ui.guide;

import android.view.View;

import com.renvorix.framekit.util.ActivityUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

class LastPageClickListener implements android.view.View.OnClickListener {

    final GuideActivity.GuidePagerAdapter adapter;

    LastPageClickListener(GuideActivity.GuidePagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        // The analytics call comes first, so the click is recorded before navigation starts.
        VdsAgent.onClick(this, view);


        adapter.guideActivity.navigator.openMain(adapter.guideActivity);
        // Finishing after openMain removes the guide from the back stack, so Back from the main
        // screen does not return to it.
        ActivityUtils.finish(adapter.guideActivity);
    }
}
