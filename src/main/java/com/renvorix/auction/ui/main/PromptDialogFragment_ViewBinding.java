/*
 * Binds the prompt's four text views and routes taps on the positive and negative labels to
 * positive() and negative(). The tapped views are kept, so unbind can remove their listeners after
 * clearing the fragment's fields. Each lookup throws if the view is missing or of another type.
 */
package com.renvorix.auction.ui.main;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvorix.auction.R;

public class PromptDialogFragment_ViewBinding implements Unbinder {
    private PromptDialogFragment target;

    private View viewPositive;
    private View viewNegative;

    @UiThread
    public PromptDialogFragment_ViewBinding(final PromptDialogFragment target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_positive, "field 'tvPositive' and method 'positive'");
        target.tvPositive = Utils.castView(view, R.id.tv_positive, "field 'tvPositive'", TextView.class);
        viewPositive = view;
        // DebouncingOnClickListener drops a repeat tap that comes before the first one is handled,
        // so a double tap does not dismiss and call back twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.positive();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_negative, "field 'tvNegative' and method 'negative'");
        target.tvNegative = Utils.castView(view, R.id.tv_negative, "field 'tvNegative'", TextView.class);
        viewNegative = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.negative();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        PromptDialogFragment target = this.target;
        if (target == null) {
            // Unbinding twice throws, because target was nulled the first time.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTitle = null;
        target.tvMessage = null;
        target.tvPositive = null;
        target.tvNegative = null;

        // Removing the listeners drops their hold on the fragment through the captured target.
        viewPositive.setOnClickListener(null);
        viewPositive = null;
        viewNegative.setOnClickListener(null);
        viewNegative = null;
    }
}
