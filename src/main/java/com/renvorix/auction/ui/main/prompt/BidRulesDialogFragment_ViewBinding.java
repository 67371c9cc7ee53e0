/*
 * ButterKnife binding for BidRulesDialogFragment. The constructor looks up tv_title, tv_message
 * and tv_positive, stores them in the fragment and attaches PositiveClickListener to the positive
 * view. unbind() clears all of these once and throws if it is called again.
 */
package com.renvorix.auction.ui.main.prompt;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvorix.auction.R;

public class BidRulesDialogFragment_ViewBinding implements Unbinder {
    private BidRulesDialogFragment target;

    private View positiveView;

    @UiThread
    public BidRulesDialogFragment_ViewBinding(final BidRulesDialogFragment target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
        // tv_positive is both a field and a click target, so it is looked up once, cast to
        // TextView for the field and kept as positiveView so unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.tv_positive, "field 'tvPositive' and method 'positive'");
        target.tvPositive = Utils.castView(view, R.id.tv_positive, "field 'tvPositive'", TextView.class);
        positiveView = view;
        view.setOnClickListener(new PositiveClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        BidRulesDialogFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTitle = null;
        target.tvMessage = null;
        target.tvPositive = null;

        // Removing the listener drops the view's reference to PositiveClickListener and, through
        // it, to the fragment.
        positiveView.setOnClickListener(null);
        positiveView = null;

    }
}
