/*
 * ButterKnife binding for BaseListFragment. The constructor fills the fragment's view fields,
 * attaches a checked-change listener to each of the three radio buttons, and copies title arrays
 * and message strings from resources. unbind undoes only the view part, and it may run just once
 * per binding.
 */
package com.renvorix.auction.ui.main.home;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvorix.auction.R;
import com.renvorix.auction.widget.DropDownMenu;

public class BaseListFragment_ViewBinding implements Unbinder {
    private BaseListFragment target;

    /**
     * These views are held apart from target.radio_* so that their listeners can still be removed
     * after the target fields are cleared.
     */
    private View radioAllView;
    private View radioHotView;
    private View radioEndView;

    @UiThread
    public BaseListFragment_ViewBinding(final BaseListFragment target, View source) {
        this.target = target;
        // The findRequired helpers throw IllegalStateException when the id is absent from the
        // layout, so a layout without these views fails at bind time rather than at first use.
        target.dropdownmenu = Utils.findRequiredViewAsType(source, R.id.dropdownmenu, "field 'dropdownmenu'", DropDownMenu.class);

        View view;
        // The description names both the field and the onRadioCheck method; it appears in the
        // error if the view is missing.
        view = Utils.findRequiredView(source, R.id.radio_all, "field 'radio_all' and method 'onRadioCheck'");
        // castView throws if the view is not a RadioButton. Each listener receives both this
        // binding and the target.
        target.radio_all = Utils.castView(view, R.id.radio_all, "field 'radio_all'", RadioButton.class);
        radioAllView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new BaseListAllRadioListener(this, target));

        view = Utils.findRequiredView(source, R.id.radio_hot, "field 'radio_hot' and method 'onRadioCheck'");
        target.radio_hot = Utils.castView(view, R.id.radio_hot, "field 'radio_hot'", RadioButton.class);
        radioHotView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new BaseListHotRadioListener(this, target));

        view = Utils.findRequiredView(source, R.id.radio_end, "field 'radio_end' and method 'onRadioCheck'");
        target.radio_end = Utils.castView(view, R.id.radio_end, "field 'radio_end'", RadioButton.class);
        radioEndView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new BaseListEndRadioListener(this, target));

        Context context = source.getContext();
        Resources res = context.getResources();
        // These arrays and strings are read only once, here, so new resource text reaches the
        // fragment only when it is bound again.
        target.spikeTabTitles = res.getStringArray(R.array.bidlist_spike_titles);
        target.bidTabTitles = res.getStringArray(R.array.bidlist_titles);
        target.headers = res.getStringArray(R.array.brand_category_titles);
        target.strNoData = res.getString(R.string.main_home_nodata_tx);
        target.strErrorData = res.getString(R.string.main_home_errordata_tx);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseListFragment target = this.target;
        // Nulling target right after this check makes a second unbind throw instead of clearing
        // the views twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dropdownmenu = null;

        target.radio_all = null;
        target.radio_hot = null;
        target.radio_end = null;

        ((CompoundButton) radioAllView).setOnCheckedChangeListener(null);
        radioAllView = null;
        ((CompoundButton) radioHotView).setOnCheckedChangeListener(null);
        radioHotView = null;
        ((CompoundButton) radioEndView).setOnCheckedChangeListener(null);
        radioEndView = null;
    }
}
