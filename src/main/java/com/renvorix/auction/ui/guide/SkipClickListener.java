/*
 * Handles the skip control on every guide page. It reports the click to VdsAgent, then reaches the
 * activity through the adapter to open the main screen and finish the guide.
 */
package com.renvorix.auction.ui.guide;

import android.view.View;

import com.renvorix.framekit.util.ActivityUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

class SkipClickListener implements android.view.View.OnClickListener {

    final GuideActivity.GuidePagerAdapter adapter;

    SkipClickListener(GuideActivity.GuidePagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    @Instrumented
    public void onClick(View view) {
     VdsAgent.onClick(this, view);


        // navigator is read at click time, so injection must have finished. Finishing afterwards
        // keeps the guide out of the back stack.
        adapter.guideActivity.navigator.openMain(adapter.guideActivity);
        ActivityUtils.finish(adapter.guideActivity);
    }
}
