/*
 * Renders the expand/collapse row under a cart ranking list. A click inserts the ranking's extra
 * cells into the shared adapter list just above this row, or removes them, then flips the expanded
 * flag and rebinds the whole list. That rebind sets the row's label, visibility and selected state
 * from the flags.
 */
package com.renvorix.auction.ui.main.auction.adapter.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvorix.auction.R;
import com.renvorix.auction.ui.main.auction.adapter.type.CartMoreRanking;
import com.renvorix.auction.ui.main.auction.adapter.type.CartRankingCell;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import java.util.List;

public class CartMoreRankingViewBinder
    extends me.drakeet.multitype.ItemViewBinder<CartMoreRanking, CartMoreRankingViewBinder.ViewHolder> {

  static final class ViewHolder extends RecyclerView.ViewHolder {

    private MultiTypeAdapter adapter;
    @BindView(R.id.divider_dash)
    View dividerDash;
    @BindView(R.id.tv_collapse)
    TextView tvCollapse;

    private CartMoreRanking ranking;

    ViewHolder(@NonNull View itemView, @NonNull MultiTypeAdapter adapter) {
      super(itemView);
      this.adapter = adapter;
      ButterKnife.bind(this, itemView);
    }

    @OnClick(R.id.tv_collapse)
    void collapse() {
      // Expects the row to be in the adapter, since a position of -1 makes addAll throw. Expanding
      // at position 5 with 3 extra cells puts them at 5 to 7 and moves this row to 8.
      int currentIndex = getAdapterPosition();
      // The adapter's list must be an Items; it is edited in place.
      Items items = (Items) adapter.getItems();
      boolean isExpanded = ranking.isExpanded();

      List<CartRankingCell> extraCartRankingCells = ranking.getExtraCartRankingCells();
      if (isExpanded && extraCartRankingCells != null) {
        // removeAll drops every list element equal to any extra cell, including duplicates.
        items.removeAll(extraCartRankingCells);
      } else if (extraCartRankingCells != null) {
        items.addAll(currentIndex, extraCartRankingCells);
      }
      // The flag flips even when there are no extra cells to move.
      ranking.setExpanded(!isExpanded);
      adapter.notifyDataSetChanged();
    }
  }

  @Override
  @NonNull
  protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    View root = inflater.inflate(R.layout.item_cart_more_ranking, parent, false);
    return new ViewHolder(root, getAdapter());
  }

  @Override
  protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull CartMoreRanking item) {
    holder.ranking = item;
    boolean moreRankingEnable = item.isMoreRankingEnable();
    // The divider and collapse text appear together only when more rankings are enabled.
    holder.dividerDash.setVisibility(moreRankingEnable ? View.VISIBLE : View.GONE);
    holder.tvCollapse.setVisibility(!moreRankingEnable ? View.GONE : View.VISIBLE);

    // The label reads "collapse" when expanded and "expand" otherwise, and the selected state
    // mirrors the flag for state-based drawables.
    if (item.isExpanded()) {
      holder.tvCollapse.setText("收起");
    } else {
      holder.tvCollapse.setText("展开");
    }
    holder.tvCollapse.setSelected(item.isExpanded());
  }
}
