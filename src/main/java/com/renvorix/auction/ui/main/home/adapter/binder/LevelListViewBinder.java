/*
 * Shows each Filters.Level as a check box with a check icon and a bottom indicator, and reports
 * the user's changes to a StatusCallback. On bind, the box reflects either the committed
 * isCheecked flag or the pending tempChecked flag, depending on useTempChecked. The box is set
 * while the holder's binding guard is up, so the listener ignores it. After that, each state
 * change runs check, which notifies the callback, toggles both views and records the choice as
 * tempChecked.
 */
package com.renvorix.auction.ui.main.home.adapter.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;

import com.renvorix.auction.R;
import com.renvorix.auction.ui.main.home.adapter.type.Filters;
import com.renvorix.auction.ui.main.home.callback.StatusCallback;
import me.drakeet.multitype.ItemViewBinder;

public class LevelListViewBinder extends ItemViewBinder<Filters.Level, LevelListViewBinder.ViewHolder> {
    private final StatusCallback callback;
    /**
     * Defaults to false, so rows show the committed flag until setUseTempChecked(true) is called.
     */
    private boolean useTempChecked = false;

    public LevelListViewBinder(@NonNull StatusCallback callback) {
        this.callback = callback;
    }

    /**
     * The flag is read only in onBindViewHolder, so rows already on screen keep their state until
     * they are bound again.
     */
    public void setUseTempChecked(boolean useTempChecked) {
        this.useTempChecked = useTempChecked;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_allbrand, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull Filters.Level level) {
        // Must come before setChecked so the holder refers to the bound level.
        holder.setLevel(level);
        boolean isChecked = level.isCheecked();
        if (useTempChecked) {
            isChecked = level.isTempChecked();
        }
        // Changing the state of a recycled box here calls check(), so the holder is marked as
        // binding to keep it from notifying the callback or overwriting tempChecked.
        holder.binding = true;
        holder.brand_type_cb.setChecked(isChecked);
        holder.binding = false;
        // These views are set here directly because check returns early during binding and does
        // not update them.
        holder.checked_icon.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        holder.bottomIndicator.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        holder.brand_type_cb.setText(level.getLevel());
    }

    final class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.brand_type_cb)
        CheckBox brand_type_cb;
        @BindView(R.id.checked_icon)
        ImageView checked_icon;
        @BindView(R.id.bottom_indicator)
        View bottomIndicator;

        Filters.Level level;
        /**
         * This is true only around the setChecked call in onBindViewHolder.
         */
        boolean binding;

        ViewHolder(@NonNull View root) {
            super(root);
            ButterKnife.bind(this, root);
        }

        void setLevel(Filters.Level level) {
            this.level = level;
        }

        /**
         * Fires on any state change; changes made while binding are ignored. Only tempChecked is
         * written, never the committed flag.
         */
        @OnCheckedChanged(R.id.brand_type_cb)
        void check(boolean checked) {
            if (binding) {
                return;
            }
            // For example, when the user unchecks a level, the callback gets (id, false, level
            // name), both views become GONE and tempChecked becomes false. With useTempChecked
            // false, a later re-bind shows the committed flag again instead.
            if (checked) {
                callback.onStatusChanged(level.getId(), true, level.getLevel());
                checked_icon.setVisibility(View.VISIBLE);
                bottomIndicator.setVisibility(View.VISIBLE);
                level.setTempChecked(true);
            } else {
                callback.onStatusChanged(level.getId(), false, level.getLevel());
                checked_icon.setVisibility(View.GONE);
                bottomIndicator.setVisibility(View.GONE);
                level.setTempChecked(false);
            }
        }
    }
}
