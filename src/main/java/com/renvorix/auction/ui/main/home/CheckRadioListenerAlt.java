/*
 * Check-change listener that reports each change to VdsAgent.onCheckedChanged before handing the
 * button and its new checked state to the fragment's checkRadio, which does the actual handling
 * for this button.
 */
package com.renvorix.auction.ui.main.home;

import android.widget.CompoundButton;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

class CheckRadioListenerAlt implements CompoundButton.OnCheckedChangeListener {
    final MainFragment_ViewBinding binding;
    final MainFragment fragment;

    CheckRadioListenerAlt(MainFragment_ViewBinding binding, MainFragment fragment) {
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
