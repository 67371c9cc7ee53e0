/*
 * Binds UserLikeDialogFragment's fields and handlers to a view tree. The constructor looks up the
 * required views and assigns them to the fragment, attaches a check listener to each of the six
 * radio buttons and a click listener to the confirm and skip views, and loads the two title arrays
 * from resources. Each view that carries a listener is kept in a field so unbind can detach it.
 * unbind clears all of this once, and a second call throws IllegalStateException.
 */
package com.renvorix.auction.ui.main;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvorix.auction.R;

public class UserLikeDialogFragment_ViewBinding implements Unbinder {
    private UserLikeDialogFragment target;

    /**
     * Views that carry listeners, held only so unbind can remove those listeners and drop the
     * references.
     */
    private View view2131296848;
    private View view2131296849;
    private View view2131296850;
    private View view2131296619;
    private View view2131296620;
    private View view2131296621;
    private View view2131296930;
    private View view2131296602;

    @UiThread
    public UserLikeDialogFragment_ViewBinding(UserLikeDialogFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType raises an error naming the quoted member when the id is absent or
        // of another type, so each of these views must exist in the layout.
        target.categoryRecycleview = Utils.findRequiredViewAsType(source, R.id.category_recycleview, "field 'categoryRecycleview'", RecyclerView.class);
        target.brandRecycleview = Utils.findRequiredViewAsType(source, R.id.brand_recycleview, "field 'brandRecycleview'", RecyclerView.class);
        target.otherEdit = Utils.findRequiredViewAsType(source, R.id.other_edit, "field 'otherEdit'", EditText.class);
        target.other_category_edit = Utils.findRequiredViewAsType(source, R.id.other_category_edit, "field 'other_category_edit'", EditText.class);
        target.category_group = Utils.findRequiredViewAsType(source, R.id.category_group, "field 'category_group'", Group.class);
        target.brand_group = Utils.findRequiredViewAsType(source, R.id.brand_group, "field 'brand_group'", Group.class);
        View view;
        // Each radio button gets its own listener object, built with this binding and the
        // fragment.
        view = Utils.findRequiredView(source, R.id.time_radio1, "method 'onRadioCheck'");
        view2131296848 = view;
        ((CompoundButton) view).setOnCheckedChangeListener(
                new UserLikeUsageYearsUnderOneCheckListener(this, target)
        );
        view = Utils.findRequiredView(source, R.id.time_radio2, "method 'onRadioCheck'");
        view2131296849 = view;
        ((CompoundButton) view).setOnCheckedChangeListener(
                new UserLikeUsageYearsOneToThreeCheckListener(this, target)
        );
        view = Utils.findRequiredView(source, R.id.time_radio3, "method 'onRadioCheck'");
        view2131296850 = view;
        ((CompoundButton) view).setOnCheckedChangeListener(
                new UserLikeUsageYearsOverThreeCheckListener(this, target)
        );
        view = Utils.findRequiredView(source, R.id.management_radio1, "method 'onRadioCheck'");
        view2131296619 = view;
        ((CompoundButton) view).setOnCheckedChangeListener(
                new UserLikeBusinessScaleOneToFiveCheckListener(this, target)
        );
        view = Utils.findRequiredView(source, R.id.management_radio2, "method 'onRadioCheck'");
        view2131296620 = view;
        ((CompoundButton) view).setOnCheckedChangeListener(
                new UserLikeBusinessScaleSixToTwentyCheckListener(this, target)
        );
        view = Utils.findRequiredView(source, R.id.management_radio3, "method 'onRadioCheck'");
        view2131296621 = view;
        ((CompoundButton) view).setOnCheckedChangeListener(
                new UserLikeBusinessScaleOverTwentyCheckListener(this, target)
        );
        view = Utils.findRequiredView(source, R.id.tv_order, "method 'sure'");
        view2131296930 = view;
        view.setOnClickListener(
                new UserLikeSureClickListener(this, target)
        );
        view = Utils.findRequiredView(source, R.id.jump_tx, "method 'jump'");
        view2131296602 = view;
        view.setOnClickListener(
                new UserLikeJumpClickListener(this, target)
        );
        // The arrays are read from the source view's resources rather than found as views, and
        // setupRecyclerViews reads them later.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.liek_brand_titles = res.getStringArray(R.array.liek_brand_titles);
        target.liek_category_titles = res.getStringArray(R.array.liek_category_titles);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserLikeDialogFragment target = this.target;
        // A second call finds target already null and throws, so callers must unbind exactly once
        // per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so the binding no longer refers to the fragment.
        this.target = null;

        // Nulling the fragment's view fields means code reaching them after onDestroyView sees
        // null instead of a detached view.
        target.categoryRecycleview = null;
        target.brandRecycleview = null;
        target.otherEdit = null;
        target.other_category_edit = null;
        target.category_group = null;
        target.brand_group = null;
        ((CompoundButton) view2131296848).setOnCheckedChangeListener(null);
        // The listener is removed before the reference is dropped; doing this for every stored
        // view stops all callbacks into the fragment.
        view2131296848 = null;
        ((CompoundButton) view2131296849).setOnCheckedChangeListener(null);
        view2131296849 = null;
        ((CompoundButton) view2131296850).setOnCheckedChangeListener(null);
        view2131296850 = null;
        ((CompoundButton) view2131296619).setOnCheckedChangeListener(null);
        view2131296619 = null;
        ((CompoundButton) view2131296620).setOnCheckedChangeListener(null);
        view2131296620 = null;
        ((CompoundButton) view2131296621).setOnCheckedChangeListener(null);
        view2131296621 = null;
        view2131296930.setOnClickListener(null);
        view2131296930 = null;
        view2131296602.setOnClickListener(null);
        view2131296602 = null;
    }
}
