/*
 * Renders suggestion strings as clickable rows, colouring the part that matches the current query.
 * The fragment pushes the query in through setQuery whenever the keyword changes, and
 * onBindViewHolder reads it at each bind, so rows bound later reflect the newest query. Holders
 * subscribe to clicks once and report the text stored at their latest bind.
 */
package com.renvorix.auction.ui.search.adapter;

import android.annotation.SuppressLint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding3.view.RxView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvorix.auction.R;
import com.renvorix.framekit.util.RxUtils;

import me.drakeet.multitype.ItemViewBinder;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SuggestionItemViewBinder extends ItemViewBinder<String, SuggestionItemViewBinder.ViewHolder> {
  private final OnItemClickListener clickListener;
  private String query;

  public SuggestionItemViewBinder(@NonNull OnItemClickListener clickListener) {
    this.clickListener = clickListener;
  }

  @NonNull
  @Override
  protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    View view = inflater.inflate(R.layout.item_history_suggestion, parent, false);
    return new ViewHolder(view, clickListener);
  }

  @Override
  protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull String s) {
    holder.text = s;
    // Colour the first case-insensitive occurrence of the query
    final Pattern pattern = Pattern.compile("(?i)" + Pattern.quote(query));
    Matcher matcher = pattern.matcher(s);
    if (matcher.find()) {
      SpannableString ss = new SpannableString(s);
      // SPAN_EXCLUSIVE_EXCLUSIVE keeps the colour from spreading to text inserted at either edge
      // of the span.
      ss.setSpan(new ForegroundColorSpan(holder.colorGray),
          matcher.start(), matcher.end(),
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      holder.tvAssociate.setText(ss);
    } else {
      // Without a match the plain string is set, which also replaces any coloured text left on the
      // holder from its previous bind.
      holder.tvAssociate.setText(s);
    }
  }

  public void setQuery(String query) {
    this.query = query;
  }

  public interface OnItemClickListener {
    void onItemClick(String text);
  }

  static final class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_associate)TextView tvAssociate;
    @BindColor(R.color.base_color_gray_333333)int colorGray;

    private String text;

    @SuppressLint("CheckResult")
    public ViewHolder(@NonNull View itemView, OnItemClickListener clickListener) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      RxView.clicks(tvAssociate).compose(RxUtils.clickTransformer())
          .subscribe(obj -> {
            clickListener.onItemClick(text);
          });
    }
  }
}
