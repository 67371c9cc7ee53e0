/*
 * Binds brand filter rows, each with a checkbox, a check icon and a bottom indicator.
 * onBindViewHolder shows either the brand's confirmed or its temporary check state, depending on
 * tempMode. It sets the checkbox while the holder's binding flag is raised, so that change is not
 * reported. A user toggle then reaches check, which reports the brand id, new state and name to
 * the StatusCallback, updates the icon and indicator, and records the state as the brand's
 * temporary check.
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

public class BrandListViewBinder extends me.drakeet.multitype.ItemViewBinder<Filters.Brands, BrandListViewBinder.ViewHolder> {

  private final StatusCallback filterListener;

  /**
   * When true, rows show isTempChecked instead of isCheecked. A change takes effect only for rows
   * bound after it.
   */
  private boolean tempMode = false;

  public BrandListViewBinder(@NonNull StatusCallback filterListener) {
    this.filterListener = filterListener;
  }


  public void setTempMode(boolean tempMode) {
    this.tempMode = tempMode;
  }

  final class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.brand_type_cb) CheckBox brand_type_cb;
    @BindView(R.id.checked_icon) ImageView checked_icon;
    @BindView(R.id.bottom_indicator) View bottomIndicator;

    Filters.Brands brand;
    /**
     * Raised by onBindViewHolder only around its setChecked call.
     */
    boolean binding;

    ViewHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    void setBrand(Filters.Brands brand) {
      this.brand = brand;
    }

    @OnCheckedChanged(R.id.brand_type_cb)
    void check(boolean isBrandChecked) {
      // Calls caused by setChecked during binding are ignored; other calls report to filterListener.
      if (binding) return;
      if (isBrandChecked) {
        filterListener.onStatusChanged(brand.getId(), true, brand.getBrandName());
        checked_icon.setVisibility(View.VISIBLE);
        bottomIndicator.setVisibility(View.VISIBLE);
        // User toggles always write the temporary flag, whatever tempMode is.
        brand.setTempChecked(true);
      } else {
        filterListener.onStatusChanged(brand.getId(), false, brand.getBrandName());
        checked_icon.setVisibility(View.GONE);
        bottomIndicator.setVisibility(View.GONE);
        brand.setTempChecked(false);
      }
    }
  }

  @NonNull
  @Override
  protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
    View view = layoutInflater.inflate(R.layout.item_allbrand, viewGroup, false);
    return new ViewHolder(view);
  }

  @Override
  protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull Filters.Brands brand) {
    // Must run before setChecked so the holder refers to the bound brand.
    viewHolder.setBrand(brand);
    boolean checked = brand.isCheecked();
    if (tempMode){
      checked =  brand.isTempChecked();
    }
    // Reset right after the call, so later user taps are reported.
    viewHolder.binding = true;
    viewHolder.brand_type_cb.setChecked(checked);
    viewHolder.binding = false;
    // The icon and indicator are set directly here because check ignores the call made during
    // binding.
    viewHolder.checked_icon.setVisibility(checked ? View.VISIBLE : View.GONE);
    viewHolder.bottomIndicator.setVisibility(checked ? View.VISIBLE : View.GONE);
    viewHolder.brand_type_cb.setText(brand.getBrandName());
  }
}
