/*
 * Renders auction items as rows in a multitype RecyclerView list. The binder inflates
 * item_auction, sizes the product image once from the screen width, and hands each item to its
 * ViewHolder; items without a product are skipped. The ViewHolder picks a not-started, started or
 * ended look from the item's status and the clock, and for live phases starts a countdown that
 * ticks every 1000 ms. Each countdown is also stored in the binder's shared timers map, so
 * cancelTimers can stop all of them at once. Taps on the action button and on the row go to the
 * AuctionCallback, and blocked users get a toast instead of a bid.
 */
package com.renvorix.auction.ui.main.home.adapter.binder;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvorix.auction.R;
import com.renvorix.auction.ui.account.AccountManager;
import com.renvorix.auction.ui.main.home.adapter.type.BidGoods;
import com.renvorix.auction.ui.main.home.callback.AuctionCallback;
import com.renvorix.auction.util.ImageLoaderUtils;
import com.renvorix.auction.util.PriceFormatter;
import com.renvorix.auction.util.TextSpanUtils;
import com.renvorix.framekit.util.DensityUtils;
import com.renvorix.framekit.util.ScreenUtils;
import com.renvorix.framekit.util.ToastUtils;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Locale;

public class AuctionItemViewBinder
    extends me.drakeet.multitype.ItemViewBinder<BidGoods.Item, AuctionItemViewBinder.ViewHolder> {

  private final AuctionCallback callback;
  /**
   * Shared by all holders and keyed by the hash code of each holder's tvTime view. A holder that
   * restarts its countdown overwrites its own entry instead of adding a second one.
   */
  private SparseArray<CountDownTimer> timers;
  /**
   * Zero means not yet computed; it is set on the first onCreateViewHolder and reused for every
   * later row.
   */
  private int imageSize;
  private final AccountManager userManager;

  public AuctionItemViewBinder(AccountManager manager, @NonNull AuctionCallback callback) {
    this.userManager = manager;
    this.callback = callback;
    timers = new SparseArray<>();
  }

  /**
   * Cancels every stored timer but leaves the entries in the map; calling cancel on a timer that
   * has already stopped does nothing.
   */
  public void cancelTimers() {
    if (timers == null) return;

    int count = timers.size();
    for (int i = 0; i < count; i++) {
      CountDownTimer timer = timers.get(timers.keyAt(i));
      if (timer != null) {
        timer.cancel();
      }
    }
  }

  @NonNull
  @Override
  protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    final View view = inflater.inflate(R.layout.item_auction, parent, false);
    if (imageSize == 0) {
      // Two square images across, with three 13dp gaps. Example: a 1080 px wide screen at density
      // 3 gives 13dp = 39 px, so (1080 - 117) / 2 = 481 after integer division.
      imageSize = (ScreenUtils.getScreenWidth(view.getContext()) - DensityUtils.dp2px(13.0F) * 3) / 2;
    }
    return new ViewHolder(view, imageSize);
  }

  @Override
  protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull BidGoods.Item item) {

    // Without a product, bind is not called, so a recycled holder keeps showing whatever it was
    // last bound to.
    if (item.getProduct() == null) return;

    holder.bind(item);
  }

  /**
   * The pattern keeps at most two decimals and drops trailing zeros, so 12.50 gives "12.5", 3.0
   * gives "3", and null gives null. The decimal separator follows the default locale.
   */
  public String formatPrice(Double d) {
    return d != null
        ? new DecimalFormat("#.##").format(d)
        : null;
  }

  /**
   * Holds one auction row's views, the item last bound to it and its running countdown. Every show
   * method reads this.item, so bind must set the item before calling them.
   */
  final class ViewHolder extends RecyclerView.ViewHolder {
    /**
     * This and the other annotated fields are filled in by the matching _ViewBinding class during
     * ButterKnife.bind.
     */
    @BindColor(R.color.base_color_e73c31)
    int colorRed;
    @BindView(R.id.iv_product)
    ImageView ivProduct;
    @BindColor(R.color.white_alpha_55)
    int colorMask;
    @BindView(R.id.iv_corner_mark)
    ImageView ivCornerMark;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_bids_count)
    TextView tvBidsCount;
    @BindView(R.id.tv_time_label)
    TextView tvTimeLabel;
    @BindView(R.id.tv_action)
    TextView tvAction;
    @BindView(R.id.tv_time)
    TextView tvTime;

    private BidGoods.Item item;
    /**
     * The timer for this row, cancelled before a replacement starts or when the item's status is
     * 3.
     */
    CountDownTimer countDownTimer;

    ViewHolder(@NonNull View view, int imageSize) {
      super(view);
      // This must run before setImageSize, because ivProduct is null until binding fills it.
      ButterKnife.bind(this, view);
      setImageSize(imageSize);
    }

    /**
     * Works out the phase from the clock rather than the status. Past endTime it shows the ended
     * look and starts no timer; otherwise it counts down to the start or to the end. Example:
     * start 10:00, end 11:00, now 10:15 calls showStarted and runs a 45-minute timer. When now
     * equals startTime exactly, neither show method runs, so the look set by updateByStatus stays
     * and the timer counts to the end.
     */
    final void startCountDown(BidGoods.Item item) {
      if (countDownTimer != null) {
        countDownTimer.cancel();
      }

      final long startTime = item.getProduct().getStartAuctionTime();
      final long endTime = item.getProduct().getEndAuctionTime();
      final long currentTime = currentTime(item);

      if (currentTime > endTime) {
        showEnded();
        return;
      }

      if (currentTime < startTime) {
        showNotStarted();
      } else if (currentTime > startTime) {
        showStarted();
      }

      final boolean hasNotStarted = currentTime < startTime;
      final long countDownTime = hasNotStarted ? startTime - currentTime : endTime - currentTime;

      // The timer receives this holder, the remaining time, a 1000 ms tick, the absolute end time
      // and the item.
      countDownTimer = new AuctionItemCountDownTimer(
          this,
          countDownTime,
          1000,
          endTime,
          item
      ).start();
      // Storing the timer here lets the binder's cancelTimers reach it.
      timers.put(tvTime.hashCode(), countDownTimer);
    }

    /**
     * Label "1" takes priority over "2". A null list, or a list with neither label, hides the
     * mark.
     */
    private void updateCornerMark() {
      List<String> labelIdList = item.getProduct().getLabelIdList();
      if (labelIdList != null) {
        if (labelIdList.contains(String.valueOf(1))) {
          ivCornerMark.setVisibility(View.VISIBLE);
          ivCornerMark.setBackgroundResource(R.drawable.ic_zero_auction_corner_mark);
        } else if (labelIdList.contains(String.valueOf(2))) {
          ivCornerMark.setVisibility(View.VISIBLE);
          ivCornerMark.setBackgroundResource(R.drawable.ic_atype_auction_corner_mark);
        } else {
          ivCornerMark.setVisibility(View.GONE);
        }
      } else {
        ivCornerMark.setVisibility(View.GONE);
      }
    }

    private void loadProductImage() {
      // The view is cleared first, so with no image it stays empty.
      ivProduct.setImageDrawable(null);
      if (item != null && item.getProdImage() != null) {
        ImageLoaderUtils.loadTopRounded(ivProduct, item.getProdImage().getImageUrl());
      }
    }

    /**
     * For a blocked user the callback is not called; the button stays enabled and shows the toast
     * instead.
     */
    @OnClick(R.id.tv_action)
    void goBid() {
      if (userManager.isBlocked()) {
        ToastUtils.showLong(R.string.msg_user_blocked);
        return;
      }
      callback.onGoBid(item);
    }

    @OnClick(R.id.root)
    void goDetail() {
      callback.onGoDetail(item);
    }

    /**
     * Makes the image square, using the side length computed in onCreateViewHolder.
     */
    private void setImageSize(int imageSize) {
      ViewGroup.LayoutParams params = ivProduct.getLayoutParams();
      params.width = imageSize;
      params.height = imageSize;
      ivProduct.setLayoutParams(params);
    }

    /**
     * Status 2 means not started, 1 means running and 3 means ended. Any other value changes
     * nothing, leaving the previous look and timer in place. For statuses 1 and 2, startCountDown
     * may then replace the look based on the clock.
     */
    private void updateByStatus(BidGoods.Item item) {
      if (item.getAuctionStatus() == 2) {
        showNotStarted();
        startCountDown(item);
      } else if (item.getAuctionStatus() == 1) {
        showStarted();
        startCountDown(item);
      } else if (item.getAuctionStatus() == 3) {
        showEnded();
        if (countDownTimer != null) {
          countDownTimer.cancel();
        }
      }
    }

    /**
     * The item is stored first because updateCornerMark, loadProductImage and every show method
     * read this.item.
     */
    void bind(BidGoods.Item item) {
      this.item = item;
      final BidGoods.Product product = item.getProduct();

      updateByStatus(item);
      updateCornerMark();
      loadProductImage();
      showProductName(product);
    }

    /**
     * The item is ignored; the result is always the device's wall-clock time in milliseconds.
     */
    final long currentTime(BidGoods.Item item) {
      return System.currentTimeMillis();
    }


    private void showProductName(BidGoods.Product product) {
      String unit = product.getUnit();
      String name = product.getName();
      int count = product.getStock();
      // Example: name "Phone", stock 2 and unit "台" give "Phone(共2台)".
      String title = String.format(Locale.getDefault(), "%s(共%d%s)", name, count, unit);

      // A non-empty level adds an "X级" prefix, drawn in white with the color chosen by levelColor,
      // before the title.
      if (!TextUtils.isEmpty(product.getLevel())) {
        int color = levelColor(product.getLevel());
        TextSpanUtils.setTwoSizeText(
            tvProductName,
            String.format("%s级", product.getLevel()),
            title,
            9f,
            13,
            6,
            0xffffffff,
            color
        );
      } else {
        tvProductName.setText(title);
      }
    }

    /**
     * Grays the product image with the mask color, disables the action button and hides both time
     * views.
     */
    void showEnded() {
      // Disabled
      ivProduct.setColorFilter(colorMask);

      // Bids count
      showBidCount(false);

      // Action text
      tvAction.setVisibility(View.VISIBLE);
      tvAction.setBackgroundResource(R.drawable.selector_action_bg);
      tvAction.setEnabled(false);
      tvAction.setText("已结束");

      // Time label
      tvTimeLabel.setVisibility(View.GONE);
      // Time
      tvTime.setVisibility(View.GONE);

      // Price
      tvPrice.setVisibility(item.getBidNum() > 0 ? View.VISIBLE : View.GONE);
      String price = PriceFormatter.format(item.getDealPrice());
      String text = String.format(Locale.getDefault(), "成交价：%s元/%d%s", price,
          item.getProduct().getStock(), item.getProduct().getUnit());
      tvPrice.setText(text);
      tvTimeLabel.setVisibility(View.GONE);
      tvTime.setVisibility(View.GONE);
    }

    /**
     * Clears the image filter and shows the second-highest bid with the amount in red, plus a
     * "距结束" countdown label and the bid count. The action label depends on whether the user has
     * already joined. A blocked user sees the disabled background, but the button stays enabled so
     * goBid can show the toast.
     */
    void showStarted() {
      ivProduct.setColorFilter(0);

      // Price
      tvPrice.setVisibility(View.VISIBLE);
      BidGoods.Product product = item.getProduct();
      String price = PriceFormatter.format(item.getSecondBidPrice());
      String text = String.format(Locale.getDefault(), "当前次高价：%s元/%d%s", price,
          product.getStock(), product.getUnit());
      tvPrice.setText(highlightPrice(price, text));

      // Time label, time
      tvTimeLabel.setVisibility(View.VISIBLE);
      tvTime.setVisibility(View.VISIBLE);
      tvTimeLabel.setText("距结束：");

      // Bids count
      showBidCount(true);

      // Action button
      tvAction.setVisibility(View.VISIBLE);
      tvAction.setEnabled(true);
      tvAction.setText(item.isAreJoinPai() ? "去出价" : "加入竞拍");
      if (userManager.isBlocked()) {
        tvAction.setBackgroundResource(R.drawable.shape_action_bg_disabled);
      } else {
        tvAction.setBackgroundResource(R.drawable.selector_action_bg);
      }
    }

    /**
     * Unknown levels fall back to the same red as "S". "#CCCAAD" has no alpha digits, so
     * Color.parseColor makes it fully opaque.
     */
    private int levelColor(String level) {
      if ("A".equals(level)) {
        return Color.parseColor("#ffff5b00");
      } else if ("B".equals(level)) {
        return Color.parseColor("#fffa8d0d");
      } else if ("C".equals(level)) {
        return Color.parseColor("#ffdcaf65");
      } else if ("D".equals(level)) {
        return Color.parseColor("#CCCAAD");
      } else if ("S".equals(level)) {
        return Color.parseColor("#ffff0019");
      } else {
        return Color.parseColor("#ffff0019");
      }
    }

    /**
     * The bid count is made INVISIBLE rather than GONE, so it keeps its space and the row layout
     * does not shift.
     */
    void showNotStarted() {
      // Hide price
      tvPrice.setVisibility(View.GONE);

      ivProduct.setColorFilter(0);

      // Time label, time
      tvTimeLabel.setVisibility(View.VISIBLE);
      tvTimeLabel.setText("距开始：");
      tvTime.setVisibility(View.VISIBLE);

      // Bids count
      tvBidsCount.setVisibility(View.INVISIBLE);

      // Action button
      tvAction.setText(item.isAreJoinPai() ? "已关注" : "抢先关注");
      tvAction.setVisibility(View.VISIBLE);
      tvAction.setEnabled(true);
      if (userManager.isBlocked()) {
        tvAction.setBackgroundResource(R.drawable.shape_action_bg_disabled);
      } else {
        tvAction.setBackgroundResource(R.drawable.selector_action_bg);
      }
    }

    @org.jetbrains.annotations.NotNull
    private SpannableString highlightPrice(String price, String text) {
      SpannableString ss = new SpannableString(text);
      ForegroundColorSpan colorSpan = new ForegroundColorSpan(colorRed);
      int index = text.indexOf(price);
      ss.setSpan(colorSpan, index, index + price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      return ss;
    }

    /**
     * The span starts after the four-character label and ends before the final "次", so only the
     * number is colored. Example: 12 bids give "已出价：12次", length 7, span 4 to 6, covering "12".
     * When highlight is false, the plain text is shown.
     */
    private void showBidCount(boolean highlight) {
      tvBidsCount.setVisibility(View.VISIBLE);
      String text = String.format(Locale.getDefault(), "已出价：%d次", item.getBidNum());
      SpannableString ss = new SpannableString(text);
      ss.setSpan(
          new ForegroundColorSpan(Color.parseColor("#FD1E20")),
          4,
          text.length() - 1,
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

      tvBidsCount.setText(highlight ? ss : text);
    }
  }
}
