/*
 * Check-change listener that first passes the event to VdsAgent.onCheckedChanged. It then forwards
 * the same button and checked state to the fragment's checkRadio, so the fragment alone decides
 * what the change means.
 */
package com.renvorix.auction.ui.main.home;

import android.widget.CompoundButton;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

class CheckRadioListener implements CompoundButton.OnCheckedChangeListener {
    final MainFragment_ViewBinding binding;
    final MainFragment fragment;

    CheckRadioListener(MainFragment_ViewBinding binding, MainFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    @Instrumented
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        VdsAgent.onCheckedChanged(this, buttonView, isChecked);
        fragment.checkRadio(buttonView, isChecked);
    }
}
