/*
 * Renders promotion auction rows in a multitype RecyclerView list. Each bind stores the item in
 * the ViewHolder, picks a counting-to-start, counting-to-end or ended look from the status, and
 * loads the image. Live phases start a countdown that ticks every 1000 ms. Each timer also goes
 * into the binder's shared timers map, so cancelTimers can stop all of them. Row taps are passed
 * to the PromotionCallback given to the binder.
 */
package com.renvorix.auction.ui.main.home.adapter.binder;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvorix.auction.R;
import com.renvorix.auction.ui.main.home.adapter.type.BidGoods;
import com.renvorix.auction.util.ImageLoaderUtils;

public class AuctionPromotionItemViewBinder
    extends me.drakeet.multitype.ItemViewBinder<BidGoods.Item, AuctionPromotionItemViewBinder.ViewHolder> {

  private PromotionCallback callback;
  /**
   * Keyed by the hash code of each holder's tvCountDown view, so a restarted countdown replaces
   * that holder's entry.
   */
  private SparseArray<CountDownTimer> timers;

  public AuctionPromotionItemViewBinder(@NonNull PromotionCallback callback) {
    this.callback = callback;
    timers = new SparseArray<>();
  }

  /**
   * Cancels every stored timer; the entries stay in the map.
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
    final View view = inflater.inflate(R.layout.item_promotion_auction, parent, false);
    return new ViewHolder(view, callback);
  }

  @Override
  protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull BidGoods.Item item) {
    holder.bind(item);
  }

  /**
   * One promotion row's views, its bound item and its running timer. The show methods read
   * this.item, so bind must set it first.
   */
  public final class ViewHolder extends RecyclerView.ViewHolder {
    public static final String SEPARATOR = "/";
    /**
     * Phase label, replaced with "距开始" or "距结束" when counting begins; showEnded leaves it
     * unchanged.
     */
    String countDownText = "已结束";
    @BindView(R.id.iv_product)
    ImageView ivProduct;
    @BindView(R.id.tv_count_down)
    TextView tvCountDown;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.tv_series_name)
    TextView tvSeriesName;
    @BindString(R.string.category_monitor)
    String monitor;
    @BindColor(R.color.base_color_e73c31)
    int colorRed;
    @BindColor(R.color.base_color_gray_333333)
    int colorGray;
    /**
     * Cancelled before a replacement starts, or when the status is 3.
     */
    CountDownTimer countDownTimer;

    private BidGoods.Item item;

    private final PromotionCallback callback;

    public ViewHolder(@NonNull View view, PromotionCallback callback) {
      super(view);
      this.callback = callback;
      ButterKnife.bind(this, view);
    }

    /**
     * Shows only the part before the first "/", so "Sony/索尼" becomes "Sony". Empty or null clears
     * the text. A brand of just "/" splits to an empty array and leaves the old text in place.
     */
    private void showBrand() {
      String brandName = item.getBrandName();
      if (!TextUtils.isEmpty(brandName)) {
        String[] split = brandName.split(SEPARATOR);
        if (split.length > 0) {
          tvBrand.setText(split[0]);
        }
      } else {
        tvBrand.setText("");
      }
    }

    /**
     * Statuses 2, 1 and 3 map to before start, running and ended. Other values change nothing.
     * startCountDown may then replace the look based on the clock.
     */
    private void updateByStatus(BidGoods.Item item) {
      if (item.getAuctionStatus() == 2) {
        showCountingToStart();
        startCountDown(item);
      } else if (item.getAuctionStatus() == 1) {
        showCountingToEnd();
        startCountDown(item);
      } else if (item.getAuctionStatus() == 3) {
        showEnded();
        if (countDownTimer != null) {
          countDownTimer.cancel();
        }
      }
    }

    void showCountingToEnd() {
      countDownText = "距结束";
      tvCountDown.setBackgroundResource(R.drawable.shape_promotion_count_down_bg);
      showBrand();
      showSeriesName();
    }

    @OnClick(R.id.root)
    public void checkDetail() {
      callback.onItemClick(item);
    }

    /**
     * With no image, the view is not cleared and keeps the picture from its previous item.
     */
    private void loadImage(BidGoods.Item item) {
      BidGoods.ProImage prodImage = item.getProdImage();
      if (prodImage != null) {
        ImageLoaderUtils.loadRounded(ivProduct, prodImage.getImageUrl(), 2);
      }
    }

    /**
     * The item is stored before updateByStatus because every show method reads this.item.
     */
    public void bind(BidGoods.Item item) {
      this.item = item;

      updateByStatus(item);
      loadImage(item);
    }

    void showCountingToStart() {
      countDownText = "距开始";
      tvCountDown.setBackgroundResource(R.drawable.shape_promotion_count_down_bg);
      showBrand();
      showSeriesName();
    }

    /**
     * Same clock check as in the auction rows. Past endTime it shows the ended look and starts no
     * timer. At exactly startTime, endTime > currentTime picks counting-to-end. At exactly
     * endTime, neither look changes and a zero-length timer starts.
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
      if (startTime > currentTime) {
        showCountingToStart();
      } else if (endTime > currentTime) {
        showCountingToEnd();
      }

      final boolean hasNotStarted = currentTime < startTime;
      final long countDownTime = hasNotStarted ? startTime - currentTime : endTime - currentTime;

      countDownTimer = new AuctionPromotionItemCountDownTimer(
          this,
          countDownTime,
          1000,
          endTime,
          item
      ).start();
      timers.put(tvCountDown.hashCode(), countDownTimer);
    }

    /**
     * Switches the countdown to the finished background and the fixed "已结束" text.
     */
    void showEnded() {
      BidGoods.Product product = item.getProduct();
      tvCountDown.setBackgroundResource(R.drawable.shape_promotion_count_down_finish_bg);
      tvCountDown.setText("已结束");
      showBrand();
      showSeriesName();
    }

    /**
     * The item is ignored; the result is always the wall clock in milliseconds.
     */
    final long currentTime(BidGoods.Item item) {
      return System.currentTimeMillis();
    }


    /**
     * For items whose category equals the monitor string, prefers spuChild. An empty result falls
     * back to seriesName. Calling equals on monitor keeps a null category name from throwing.
     */
    private void showSeriesName() {
      String name = item.getCategoryName();
      String seriesName = null;
      if (monitor.equals(name)) {
        seriesName = item.getSpuChild();
      }
      if (TextUtils.isEmpty(seriesName)) {
        seriesName = item.getSeriesName();
      }
      tvSeriesName.setText(seriesName);
    }
  }

  /**
   * Implemented by the screen; checkDetail passes every row tap to onItemClick.
   */
  public interface PromotionCallback {
    void onShowEnded();

    void onItemClick(BidGoods.Item item);
  }
}
