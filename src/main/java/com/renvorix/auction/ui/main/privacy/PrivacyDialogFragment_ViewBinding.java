/*
 * ButterKnife binding for PrivacyDialogFragment. The constructor finds tv_message and tv_confirm
 * in the inflated view, attaches ConfirmClickListener to the confirm view and resolves
 * colorPrivacy. unbind() undoes the view references and can run only once.
 */
package com.renvorix.auction.ui.main.privacy;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvorix.auction.R;

public class PrivacyDialogFragment_ViewBinding implements Unbinder {
    private PrivacyDialogFragment target;

    private View confirmView;

    @UiThread
    public PrivacyDialogFragment_ViewBinding(final PrivacyDialogFragment target, View source) {
        this.target = target;

        View view;
        // The findRequiredView calls throw if the id is absent or the view has the wrong type, so
        // the layout must contain both views.
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'confirm'");
        confirmView = view;
        view.setOnClickListener(new ConfirmClickListener(this, target));
        target.colorPrivacy =
            ContextCompat.getColor(source.getContext(), R.color.base_color_blue_37a3ff);
    }

    @Override
    @CallSuper
    public void unbind() {
        PrivacyDialogFragment target = this.target;
        // A null target means unbind already ran, so a second call fails loudly instead of passing
        // silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvMessage = null;

        // colorPrivacy is a plain int and is left untouched; only view references and the listener
        // are released.
        confirmView.setOnClickListener(null);
        confirmView = null;

    }
}
