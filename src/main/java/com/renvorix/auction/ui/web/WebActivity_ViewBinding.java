/*
 * ButterKnife binding for WebActivity. The constructor looks up four views by id, assigns them to
 * the activity's fields, wires click listeners on the navigation and share icons, and loads the
 * accent color and share drawable from resources. It keeps the two clickable views so that unbind
 * can clear their listeners; unbind also nulls the activity's view fields, and a second call
 * throws.
 */
package com.renvorix.auction.ui.web;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvorix.auction.R;

public class WebActivity_ViewBinding implements Unbinder {
    private WebActivity target;
    private View view7f09014a;
    private View view7f090154;

    @UiThread
    public WebActivity_ViewBinding(WebActivity target) {
        // Uses the window's decor view as the root for every view lookup.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        WebActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind throw IllegalStateException.
        this.target = null;

        target.ivNavigation = null;
        target.tvTitle = null;
        target.iv_subicon = null;
        target.llContainer = null;

        view7f09014a.setOnClickListener(null);
        view7f09014a = null;
        view7f090154.setOnClickListener(null);
        view7f090154 = null;
    }

    @UiThread
    public WebActivity_ViewBinding(WebActivity target, View source) {
        this.target = target;

        // findRequiredView fails with the given description when the id is missing from the
        // layout.
        View view = Utils.findRequiredView(source, R.id.iv_navigation, "field 'ivNavigation' and method 'navigate'");
        target.ivNavigation = Utils.castView(view, R.id.iv_navigation, "field 'ivNavigation'", ImageView.class);
        view7f09014a = view;
        view.setOnClickListener(new NavigateClickListener(this, target));
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_subicon, "field 'iv_subicon' and method 'shareClick'");
        target.iv_subicon = Utils.castView(view, R.id.iv_subicon, "field 'iv_subicon'", ImageView.class);
        view7f090154 = view;
        view.setOnClickListener(new ShareClickListener(this, target));
        target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);

        // Color and drawable are resolved with the source view's context, after all the views are
        // bound.
        Context context = source.getContext();
        target.mIndicatorColor = ContextCompat.getColor(context, R.color.colorAccent);
        target.shareDrawable = ContextCompat.getDrawable(context, R.drawable.share_icon);
    }
}
