/*
 * Renders search-history strings as rows for a MultiTypeAdapter and reports taps. Each holder
 * binds its TextView and subscribes once to its clicks when created; binding a row only updates
 * the holder's text and label, so the subscription reports whichever string the recycled holder
 * shows now. Clicks pass through RxUtils.clickTransformer before reaching the listener given to
 * this binder.
 */
package com.renvorix.auction.ui.search.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding3.view.RxView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvorix.auction.R;
import com.renvorix.framekit.util.RxUtils;

import me.drakeet.multitype.ItemViewBinder;

public class SearchHistoryItemViewBinder extends ItemViewBinder<String, SearchHistoryItemViewBinder.ViewHolder> {
  private final OnItemClickListener clickListener;

  public SearchHistoryItemViewBinder(@NonNull OnItemClickListener clickListener) {
    this.clickListener = clickListener;
  }

  @NonNull
  @Override
  protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    View view = inflater.inflate(R.layout.item_search_history, parent, false);
    return new ViewHolder(view, clickListener);
  }

  @Override
  protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull String s) {
    // Stored on the holder because the click handler reads it at tap time instead of capturing a
    // string when the holder was created.
    holder.text = s;
    holder.tvHistory.setText(s);
  }

  public interface OnItemClickListener {
    void onItemClick(String text);
  }

  static final class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_history)TextView tvHistory;

    private String text;

    @SuppressLint("CheckResult")
    public ViewHolder(@NonNull View itemView, OnItemClickListener clickListener) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      RxView.clicks(tvHistory).compose(RxUtils.clickTransformer())
          .subscribe(obj -> {
            clickListener.onItemClick(text);
          });
    }
  }
}
