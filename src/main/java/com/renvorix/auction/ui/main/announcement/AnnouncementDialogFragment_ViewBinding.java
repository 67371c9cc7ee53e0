/*
 * Binds the announcement fragment's message view, its confirm click handler and its link color
 * against a given root view, and undoes the view parts in unbind. The constructor fails if the
 * layout lacks either required view. unbind may be called once; a second call throws.
 */
package com.renvorix.auction.ui.main.announcement;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvorix.auction.R;

public class AnnouncementDialogFragment_ViewBinding implements Unbinder {

    private AnnouncementDialogFragment target;

    private View confirmButton;

    @UiThread
    public AnnouncementDialogFragment_ViewBinding(AnnouncementDialogFragment target, View source) {
        this.target = target;

        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
        // The confirm view is kept in a field so that unbind can detach its click listener.
        View view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'confirm'");
        confirmButton = view;
        view.setOnClickListener(new ConfirmClickListener(this, target));
        Context context = source.getContext();
        // The color is resolved once from the source view's context. unbind leaves this int in
        // place.
        target.colorPrivacy = ContextCompat.getColor(context, R.color.base_color_blue_37a3ff);
    }

    @Override
    @CallSuper
    public void unbind() {
        AnnouncementDialogFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first marks the binding as spent, so any later unbind call hits the
        // exception above.
        this.target = null;

        target.tvMessage = null;

        confirmButton.setOnClickListener(null);
        confirmButton = null;
    }
}
