/*
 * Renders one cart auction lot per RecyclerView row in a MultiTypeAdapter list. Each bind stores
 * the lot in the holder, then sets the image, label badge, countdown and submit button, the title
 * with its level badge, the prices, the my-bids line, and finally the delete icon. Clicks leave
 * through CartActionListener, and a blocked account is stopped before any bid is passed on. Time
 * decisions use an estimate of server time from the lot's server timestamp plus device time
 * elapsed since then. Each countdown timer is recorded in a shared SparseArray so
 * cancelAllTimers() can stop them all together.
 */
package com.renvorix.auction.ui.main.auction.adapter.binder;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.StyleSpan;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvorix.auction.R;
import com.renvorix.auction.ui.account.AccountManager;
import com.renvorix.auction.ui.main.auction.adapter.type.CartGoods;
import com.renvorix.auction.ui.main.auction.listener.CartActionListener;
import com.renvorix.auction.util.DoubleClickUtils;
import com.renvorix.auction.util.ImageLoaderUtils;
import com.renvorix.framekit.util.DensityUtils;
import com.renvorix.framekit.util.ToastUtils;

import java.util.List;

public class CartGoodsViewBinder
    extends me.drakeet.multitype.ItemViewBinder<CartGoods, CartGoodsViewBinder.ViewHolder> {

  private static final int VIEW_TYPE_FIRST = 0;
  private static final int VIEW_TYPE_SECOND = 1;
  private static final int VIEW_TYPE_THIRD = 2;
  private static final int VIEW_TYPE_FOURTH = 3;

  /**
   * Consulted for the button style and on bid clicks: a blocked account gets the disabled-look
   * background and a toast instead of a bid.
   */
  private final AccountManager user;
  private CartActionListener listener;
  /**
   * Keyed by the hash of each row's countdown TextView, so there is one entry per row view and
   * rebinding a row replaces its entry.
   */
  private SparseArray<CountDownTimer> timers = new SparseArray<>();

  public CartGoodsViewBinder(@NonNull AccountManager user, @NonNull CartActionListener listener) {
    this.listener = listener;
    this.user = user;
  }

  /**
   * At status 0 the delete icon shows only when the user has no bids on the lot, and any other
   * status hides it. This runs last in onBindViewHolder, so it decides the icon's final visibility
   * over what bindMyBids set.
   */
  private void updateDeleteVisibility(ViewHolder holder, CartGoods goods) {
    int auctionStatus = goods.getAuctionStatus();
    if (auctionStatus != 0) {
      holder.ivDelete.setVisibility(View.GONE);
    } else {
      int myBidCount = (int) goods.getMyBids();
      holder.ivDelete.setVisibility(myBidCount > 0 ? View.GONE : View.VISIBLE);
    }
  }

  /**
   * Inner rather than static because the click handlers read the binder's listener and user.
   */
  final class ViewHolder extends RecyclerView.ViewHolder {

    /**
     * Replaced on every bind; the click handlers act on whichever lot the row currently shows.
     */
    private CartGoods goods;
    /**
     * At most one live timer per holder; startCountDown cancels it before creating the next.
     */
    private CountDownTimer timer;

    @BindView(R.id.iv_goods)
    ImageView ivGoods;
    @BindView(R.id.iv_label)
    ImageView ivLabel;
    @BindView(R.id.tv_time)
    TextView tvEndingTime;
    @BindView(R.id.tv_auction_title)
    TextView tvAuctionTitle;
    @BindView(R.id.tv_my_bids)
    TextView tvMyBids;
    @BindView(R.id.tv_second_price_des)
    TextView tvSecondPriceDes;
    @BindView(R.id.tv_section_price)
    TextView tvSectionPrice;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.bid_goods_level_status_tx)
    TextView bid_goods_level_status_tx;

    @BindColor(R.color.cart_goods_my_bids)
    int colorMyBids;
    @BindColor(R.color.base_color_white)
    int colorWhite;

    @BindColor(R.color.base_color_gray_333333)
    int colorGray;

    @BindString(R.string.cart_total_price)
    String mTotalPriceStr;
    @BindString(R.string.cart_price)
    String mPriceStr;
    @BindString(R.string.cart_no_bids)
    String mNoBidsStr;

    @BindDrawable(R.drawable.shape_level_a_bg)
    Drawable aLevel;

    @BindDrawable(R.drawable.shape_level_b_bg)
    Drawable bLevel;

    @BindDrawable(R.drawable.shape_level_c_bg)
    Drawable cLevel;

    @BindDrawable(R.drawable.shape_level_d_bg)
    Drawable dLevel;

    @BindDrawable(R.drawable.shape_level_s_bg)
    Drawable sLevel;

    /**
     * ButterKnife.bind runs CartGoodsViewBinder$ViewHolder_ViewBinding, filling the annotated
     * fields and wiring the three click handlers.
     */
    public ViewHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    /**
     * The shared click gate is checked first, then a blocked account gets a toast and returns;
     * only otherwise is the lot handed to placeBid.
     */
    @OnClick(R.id.tv_submit)
    public void bid() {
      if (!DoubleClickUtils.isClickAllowed()) {
        return;
      }
      if (listener != null) {

        if(user.isBlocked()){
          ToastUtils.showLong(R.string.msg_user_blocked);
          return;
        }
        listener.placeBid(goods);
      }
    }

    /**
     * Opens the detail page by product id, with no click gate beyond the debouncing listener.
     */
    @OnClick(R.id.cl_root)
    public void checkDetail() {
      listener.openDetail(goods.getProdId());
    }

    /**
     * Gated like bid(); the listener decides how the lot leaves the cart.
     */
    @OnClick(R.id.iv_delete)
    public void delete() {
      if (!DoubleClickUtils.isClickAllowed()) {
        return;
      }
      if (listener != null) {
        listener.removeGoods(goods);
      }
    }
  }

  /**
   * Shows the text for "ended". A lot still at status 0 is moved to status 3 on the model object
   * itself, so the button switches to the confirming state now and on every later bind of this
   * object.
   */
  final void showEnded(ViewHolder holder, CartGoods goods) {
    holder.tvEndingTime.setText("已结束");
    int status = goods.getAuctionStatus();
    if (status == 0) {
      goods.setAuctionStatus(3);
      updateSubmitButton(holder, goods);
    }
  }

  /**
   * Statuses 1 and 2 hide the button and show the success or failure icon, and 3 shows a gray
   * disabled button reading "result being confirmed". Any other status is treated as live and
   * styled by comparing estimated server time with the lot's start and end.
   */
  private void updateSubmitButton(@NonNull ViewHolder holder, @NonNull final CartGoods goods) {
    int status = goods.getAuctionStatus();
    if (1 == status) {
      holder.tvSubmit.setVisibility(View.GONE);
      holder.tvSubmit.setBackgroundResource(R.drawable.selector_action_bg);
      holder.ivStatus.setVisibility(View.VISIBLE);
      holder.ivStatus.setImageResource(R.drawable.cart_auction_ic_success);
    } else if (2 == status) {
      holder.tvSubmit.setVisibility(View.GONE);
      holder.tvSubmit.setBackgroundResource(R.drawable.selector_action_bg);
      holder.ivStatus.setVisibility(View.VISIBLE);
      holder.ivStatus.setImageResource(R.drawable.cart_auction_ic_failure);
    } else if (3 == status) {
      holder.tvSubmit.setVisibility(View.VISIBLE);
      holder.ivStatus.setVisibility(View.GONE);
      holder.tvSubmit.setTextColor(holder.colorGray);
      holder.tvSubmit.setEnabled(false);
      holder.tvSubmit.setBackgroundResource(R.drawable.selector_action_bg);
      holder.tvSubmit.setText("结果确认中");
    } else {
      long currentServerTime = currentServerTime(goods);
      long startTime = goods.getAuctionStartTime();
      long endTime = goods.getAuctionEndTime();

      holder.ivStatus.setVisibility(View.GONE);
      holder.tvSubmit.setVisibility(View.VISIBLE);

      // Before the start the button reads "bid" but is disabled. During the auction it is enabled,
      // with the disabled-look background for blocked accounts, whose clicks bid() then stops. At
      // or after the end, neither branch runs and the button keeps its previous state.
      if (currentServerTime < startTime) {
        holder.tvSubmit.setEnabled(false);
        holder.tvSubmit.setBackgroundResource(R.drawable.selector_cart_btn);
        holder.tvSubmit.setTextColor(holder.colorWhite);
        holder.tvSubmit.setText("出价");
      } else if (currentServerTime < endTime) {
        holder.tvSubmit.setEnabled(true);
        holder.tvSubmit.setTextColor(holder.colorWhite);
        holder.tvSubmit.setText("出价");
        if (user.isBlocked()) {
          holder.tvSubmit.setBackgroundResource(R.drawable.shape_action_bg_disabled);
        } else {
          holder.tvSubmit.setBackgroundResource(R.drawable.selector_action_bg);
        }
      }
    }
  }

  // region bind view
  final void startCountDown(ViewHolder holder, CartGoods goods) {
    // A recycled holder may still hold the timer for the lot it showed before, so that timer is
    // cancelled first.
    if (holder.timer != null) {
      holder.timer.cancel();
    }
    long startTimeMs = goods.getAuctionStartTime();
    long endTimeMs = goods.getAuctionEndTime();
    long currentTimeMs = currentServerTime(goods);

    // The button is styled before the end check, so an ended lot gets its status-based state
    // before showEnded may change the status.
    updateSubmitButton(holder, goods);

    // Strictly greater: when the current time equals the end time, a timer with zero remaining
    // time is started instead.
    if (currentTimeMs > endTimeMs) {
      showEnded(holder, goods);
      return;
    }

    final boolean beforeStarted = currentTimeMs < startTimeMs;
    // Counts down to the start if the auction has not begun, otherwise to the end. With start
    // 10,000 and end 70,000: at 4,000 it runs 6,000 ms to the start, and at 20,000 it runs 50,000
    // ms to the end.
    long leftTimeMs = beforeStarted ? startTimeMs - currentTimeMs : endTimeMs - currentTimeMs;
    // Ticks every 1000 ms and receives the holder, end time and lot, along with whether it is
    // counting to the start.
    holder.timer = new CartGoodsCountDownTimer(this, leftTimeMs, 1000L, beforeStarted,
        holder, endTimeMs, goods)
        .start();

    timers.put(holder.tvEndingTime.hashCode(), holder.timer);
  }

  private void updateLabelVisibility(ImageView labelView, List<Integer> labels) {
    // The badge shows only when the label list contains 1; a null or empty list hides it.
    if (labels != null && labels.size() > 0 && labels.contains(1)) {
      labelView.setVisibility(View.VISIBLE);
    } else {
      labelView.setVisibility(View.GONE);
    }
  }

  @Override
  protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull CartGoods goods) {
    // Stored first so the click handlers see the lot being bound.
    holder.goods = goods;
    ImageLoaderUtils.loadWithoutCache(holder.ivGoods, goods.getGoodsUrl());
    updateLabelVisibility(holder.ivLabel, goods.getLabels());
    // startCountDown may move the lot from status 0 to 3 through showEnded, so the title and price
    // code below reads the updated status.
    startCountDown(holder, goods);
    bindTitleAndPrice(holder, goods);
    bindMyBids(holder, goods);
    updateDeleteVisibility(holder, goods);
  }

  private void bindMyBids(@NonNull ViewHolder holder, @NonNull CartGoods goods) {
    // The count is passed to the price format. Spans cover index 1 up to but excluding the last
    // character, so a 6-character result is styled at indices 1 to 4 and its first and last
    // characters stay plain.
    int myBids = (int) goods.getMyBids();
    if (myBids > 0) {
      String highestStr = String.format(holder.mPriceStr, myBids);
      SpannableString span = new SpannableString(highestStr);

      // Status 2 uses the gray color and any other status the my-bids color; the same range is
      // also set to 13dp and bold.
      if (goods.getAuctionStatus() == 2) {
        span.setSpan(new ForegroundColorSpan(holder.colorGray), 1, highestStr.length() - 1,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE);
      } else {
        span.setSpan(new ForegroundColorSpan(holder.colorMyBids), 1, highestStr.length() - 1,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE);
      }

      span.setSpan(new AbsoluteSizeSpan(13, true), 1, highestStr.length() - 1,
          Spannable.SPAN_INCLUSIVE_INCLUSIVE);
      span.setSpan(new StyleSpan(Typeface.BOLD), 1, highestStr.length() - 1,
          Spannable.SPAN_INCLUSIVE_INCLUSIVE);
      holder.tvMyBids.setText(span);
      holder.ivDelete.setVisibility(View.GONE);
    } else {
      holder.tvMyBids.setText(holder.mNoBidsStr);
      holder.ivDelete.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Indents only the first line by 9dp per badge character plus 8dp, leaving room sized to the
   * badge text. For "A级" (2 characters), if dp2px gives 18 for 9dp and 16 for 8dp, the indent is
   * 2*18+16 = 52 px.
   */
  private SpannableString buildIndentedTitle(String level, String auctionTitle) {
    SpannableString span = new SpannableString(auctionTitle);
    int indent = level.length() * DensityUtils.dp2px(9.0F) + DensityUtils.dp2px(8.0F);
    span.setSpan(new LeadingMarginSpan.Standard(indent, 0), 0, auctionTitle.length(),
        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    return span;
  }

  private void bindTitleAndPrice(@NonNull ViewHolder holder, @NonNull CartGoods goods) {
    holder.tvAuctionTitle.setText(goods.getAuctionTitle());
    // 标题
    if (!TextUtils.isEmpty(goods.getLevel())) {
      holder.bid_goods_level_status_tx.setVisibility(View.VISIBLE);
      // The badge text is the level plus the character for "level". A, B, C, D and S each pick a
      // background, and any other level keeps the background the view already had.
      holder.bid_goods_level_status_tx.setText(goods.getLevel() + "级");
      if ("A".equals(goods.getLevel())) {
        holder.bid_goods_level_status_tx.setBackground(holder.aLevel);
      } else if ("B".equals(goods.getLevel())) {
        holder.bid_goods_level_status_tx.setBackground(holder.bLevel);
      } else if ("C".equals(goods.getLevel())) {
        holder.bid_goods_level_status_tx.setBackground(holder.cLevel);
      } else if ("D".equals(goods.getLevel())) {
        holder.bid_goods_level_status_tx.setBackground(holder.dLevel);
      } else if ("S".equals(goods.getLevel())) {
        holder.bid_goods_level_status_tx.setBackground(holder.sLevel);
      }
      // The trimmed badge text, not the raw level, sizes the indent, so the suffix character
      // counts too.
      holder.tvAuctionTitle.setText(
          buildIndentedTitle(holder.bid_goods_level_status_tx.getText().toString().trim(),
              goods.getAuctionTitle()));
    } else {
      holder.bid_goods_level_status_tx.setVisibility(View.GONE);
      holder.tvAuctionTitle.setText(goods.getAuctionTitle());
    }

    // 总价
    int totalPrice = (int) goods.getTotalPrice();
    // The (int) cast drops any fractional part before formatting; price, count and unit all go
    // into the format as strings.
    holder.tvTotalPrice.setText(
        String.format(holder.mTotalPriceStr,
            String.valueOf(totalPrice),
            String.valueOf(goods.getTotalCount()),
            goods.getUnit()));

    // 次高价
    int secondPrice = (int) goods.getSecondPrice();
    holder.tvSecondPriceDes.setVisibility(secondPrice == 0 ? View.GONE : View.VISIBLE);
    holder.tvSectionPrice.setText(String.format(holder.mPriceStr, String.valueOf(secondPrice)));

    // Status 0 always shows the "second highest price" caption and the price. Other statuses
    // relabel the caption "final deal price" and show both only when the lot has at least one bid,
    // replacing the visibility set from secondPrice above.
    int status = goods.getAuctionStatus();
    if (status == 0) {
      holder.tvSecondPriceDes.setVisibility(View.VISIBLE);
      holder.tvSecondPriceDes.setText("次高价");
      holder.tvSectionPrice.setVisibility(View.VISIBLE);
    } else {
      int bidCount = goods.getBidCount();
      holder.tvSecondPriceDes.setText("最终成交价");
      holder.tvSecondPriceDes.setVisibility(bidCount == 0 ? View.GONE : View.VISIBLE);
      holder.tvSectionPrice.setVisibility(bidCount == 0 ? View.GONE : View.VISIBLE);
    }
  }
  // endregion

  // region on create ViewHolder
  @Override
  @NonNull
  protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // attachToRoot is false because RecyclerView attaches the row itself.
    View root = inflater.inflate(R.layout.item_cart_goods, parent, false);
    return new ViewHolder(root);
  }
  // endregion

  // region cancel all timers
  public void cancelAllTimers() {
    // Cancels every recorded timer but leaves the entries in the array; cancelling a finished or
    // already cancelled CountDownTimer has no further effect.
    if (timers == null) {
      return;
    }
    int count = timers.size();
    for (int i = 0; i < count; ++i) {
      CountDownTimer timer = timers.get(timers.keyAt(i));
      if (timer != null) {
        timer.cancel();
      }
    }
  }
  // endregion

  long currentServerTime(CartGoods goods) {
    // Adds the device time elapsed since the lot's recorded elapsed-realtime stamp to the server
    // timestamp. elapsedRealtime is monotonic, so changing the device clock does not shift it. For
    // example, server time 1,000,000, stamp 50,000 and current elapsed 53,000 give 1,003,000.
    return goods.getServerTime() +
        SystemClock.elapsedRealtime() -
        goods.getResponseElapsedRealtime();
  }
}
