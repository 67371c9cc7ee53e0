/*
 * Wires a user-like row's holder to its view: the constructor looks up the checkbox and stores it
 * on the holder, and unbind clears it. ButterKnife.bind creates this class for
 * UserLikeViewBinder.ViewHolder.
 */
package com.renvorix.auction.ui.main.home.adapter.binder;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvorix.auction.R;

public final class UserLikeViewBinder$ViewHolder_ViewBinding implements Unbinder {
    private UserLikeViewBinder.ViewHolder target;

    @UiThread
    public UserLikeViewBinder$ViewHolder_ViewBinding(UserLikeViewBinder.ViewHolder target, View source) {
        this.target = target;

        // Throws if the layout has no view with this id or the view is not a CheckBox, so a layout
        // mismatch fails at bind time rather than later.
        target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    }

    @Override
    public void unbind() {
        UserLikeViewBinder.ViewHolder target = this.target;
        // A second unbind call throws, because target is nulled the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.checkbox = null;
    }
}
