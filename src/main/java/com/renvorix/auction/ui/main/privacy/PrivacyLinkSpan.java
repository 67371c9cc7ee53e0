/*
 * Clickable span over the policy title in the privacy dialog. A tap is first reported to VdsAgent,
 * then throttled by DoubleClickUtils, and then opened through the fragment's agreementService.
 * Drawing keeps the link color without an underline.
 */
package com.renvorix.auction.ui.main.privacy;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.renvorix.auction.util.DoubleClickUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

class PrivacyLinkSpan extends ClickableSpan {
    final PrivacyDialogFragment fragment;

    PrivacyLinkSpan(PrivacyDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @Instrumented
    public void onClick(@NonNull View widget) {
        VdsAgent.onClick(this, widget);
        // Rejected clicks return only after the VdsAgent call, so throttled taps are still
        // reported.
        if (!DoubleClickUtils.isClickAllowed()) {
            return;
        }
        // requireContext() throws if the fragment is no longer attached when the tap arrives.
        fragment.agreementService.openPrivacyPolicy(fragment.requireContext());
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(ds.linkColor);
        ds.setUnderlineText(false);
    }
}
