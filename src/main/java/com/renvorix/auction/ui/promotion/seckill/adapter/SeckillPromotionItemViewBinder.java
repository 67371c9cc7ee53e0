/*
 * Renders seckill products as list rows for a multitype adapter and runs a countdown per row.
 * onCreateViewHolder inflates the row and sizes its image from a width computed once.
 * onBindViewHolder hands each product to its holder, which stores it and picks the row's state
 * from the status, the start and end times and the remaining stock. Each holder keeps its own
 * timer and also registers it in the binder's shared map, so cancelAllTimers can stop every
 * running countdown. Action and row clicks go to the SpikeCallback, and the action is held back
 * for blocked accounts.
 */
package com.renvorix.auction.ui.promotion.seckill.adapter;

import android.graphics.Color;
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
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvorix.auction.R;
import com.renvorix.auction.ui.account.AccountManager;
import com.renvorix.auction.ui.main.home.adapter.type.Spikes;
import com.renvorix.auction.ui.main.home.callback.SpikeCallback;
import com.renvorix.auction.util.ColorSpanUtils;
import com.renvorix.auction.util.ImageLoaderUtils;
import com.renvorix.auction.util.PriceFormatter;
import com.renvorix.auction.util.TextSpanUtils;
import com.renvorix.framekit.util.DateFormatter;
import com.renvorix.framekit.util.DensityUtils;
import com.renvorix.framekit.util.ScreenUtils;
import com.renvorix.framekit.util.ToastUtils;

import me.drakeet.multitype.ItemViewBinder;

import java.util.List;
import java.util.Locale;

public class SeckillPromotionItemViewBinder
        extends ItemViewBinder<Spikes.SecKillProductsBean, SeckillPromotionItemViewBinder.ViewHolder> {

    private final AccountManager accountManager;
    private final SpikeCallback listener;
    /**
     * Cached row width in pixels. Zero means not yet computed; it is filled on the first
     * onCreateViewHolder.
     */
    private int itemWidth;

    /**
     * Timers keyed by each holder's time view hash code. A holder that restarts its countdown
     * replaces its own entry, and entries are only cancelled, never removed.
     */
    private SparseArray<CountDownTimer> countDownTimers;

    public SeckillPromotionItemViewBinder(@NonNull AccountManager accountManager,
                                          @NonNull SpikeCallback listener) {
        this.accountManager = accountManager;
        this.listener = listener;
        countDownTimers = new SparseArray<>();
    }

    /**
     * Cancels every stored timer but leaves the map's entries in place.
     */
    public void cancelAllTimers() {
        if (countDownTimers == null) {
            return;
        }
        for (int i = 0, length = countDownTimers.size(); i < length; i++) {
            CountDownTimer cdt = countDownTimers.get(countDownTimers.keyAt(i));
            if (cdt != null) {
                cdt.cancel();
            }
        }
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_promotion_seckill, parent, false);
        // Computed once from the first row's context: the screen width minus three 13dp gaps,
        // halved. Example: 1080 px at 3x density gives (1080 - 117) / 2 = 481 px with integer
        // division.
        if (itemWidth == 0) {
            int screenWidth = ScreenUtils.getScreenWidth(root.getContext());
            itemWidth = (screenWidth - DensityUtils.dp2px(13f) * 3) / 2;
        }
        return new ViewHolder(root, itemWidth);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull Spikes.SecKillProductsBean item) {
        holder.bind(item);
    }

    final class ViewHolder extends RecyclerView.ViewHolder {

        @BindColor(R.color.base_color_e73c31)
        int colorRed;

        @BindColor(R.color.white_alpha_55)
        int ivMask;

        @BindView(R.id.iv_product)
        ImageView ivProduct;
        @BindView(R.id.tv_end_time)
        TextView tvEndTime;
        @BindView(R.id.tv_limit)
        TextView tvLimit;
        @BindView(R.id.iv_corner_mark)
        ImageView ivCornerMark;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_unit_price)
        TextView tvUnitPrice;
        @BindView(R.id.tv_stock)
        TextView tvStock;
        @BindView(R.id.tv_time_label)
        TextView tvTimeLabel;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_action)
        TextView tvAction;
        private Spikes.SecKillProductsBean product;
        /**
         * The timer currently writing tvTime. startCountDown cancels it before creating a new one,
         * so rebinding a recycled holder does not leave an older timer updating the same view.
         */
        CountDownTimer countDownTimer;

        ViewHolder(@NonNull View itemView, int itemWidth) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The product image becomes a square whose side is the computed row width.
            setImageSize(itemWidth);
        }

        /**
         * Wall-clock time used both when a countdown starts and when a timer finishes, so both
         * checks share one time source.
         */
        final long nowMillis(Spikes.SecKillProductsBean product) {
            return System.currentTimeMillis();
        }

        private void bindByStatus(Spikes.SecKillProductsBean bean) {
            // Statuses 1 and 0 only set the first button state; startCountDown then picks the
            // state again from the times and the stock. A status other than 0, 1 or 2 with stock
            // left changes nothing here.
            if (bean.getStatus() == 1) {
                showFollowState();
                startCountDown(bean);
                showUnitPrice(true);
            } else if (bean.getStatus() == 0) {
                showRemindState();
                startCountDown(bean);
                showUnitPrice(true);
            } else if (bean.getStatus() == 2 || bean.getRestStock() <= 0) { // 结束
                showEnded();
                showPriceOnly();
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
            }
        }


        private String getFirstImageUrl() {
            List<Spikes.SecKillProductsBean.ProductImagesBean> pics = product.getProductImages();
            // With no images, the loader gets an empty URL.
            if (pics != null && pics.size() > 0) {
                return pics.get(0).getImageUrl();
            }
            return "";
        }

        private void showBuyLimit() {
            String full = String.format(Locale.getDefault(), "可购买：%d台",
                    product.getUserBuyLimit());
            tvLimit.setVisibility(View.VISIBLE);
            // Only the number inside the limit text is colored with colorRed.
            tvLimit.setText(ColorSpanUtils.highlight(String.valueOf(product.getUserBuyLimit()), full, colorRed));
        }

        private void hideCornerMark() {
            ivCornerMark.setVisibility(View.GONE);
        }

        private void loadProductImage() {
            ImageLoaderUtils.loadTopRounded(ivProduct, getFirstImageUrl());
        }

        private void showProductName() {
            if (!TextUtils.isEmpty(product.getLevel())) {
                // A non-empty level is drawn as a small colored prefix before the name, with its
                // color chosen by levelColor.
                int level = levelColor(product.getLevel());
                TextSpanUtils.setTwoSizeText(tvProductName, String.format("%s级", product.getLevel()), product.getName(), 9f, 13, 6, Color.WHITE, level);
            } else {
                tvProductName.setText(product.getName());
            }
        }

        @OnClick(R.id.tv_action)
        void goBid() {
            // When isBlocked is true, the purchase callback is not reached.
            if (accountManager.isBlocked()) {
                ToastUtils.showLong(R.string.msg_user_blocked);
                return;
            }
            listener.onSpikeBuy(product);
        }

        @OnClick(R.id.root)
        void goDetail() {
            listener.onSpikeClick(product);
        }

        private void setImageSize(int imgSize) {
            ViewGroup.LayoutParams layoutParams = ivProduct.getLayoutParams();
            layoutParams.width = imgSize;
            layoutParams.height = imgSize;
            ivProduct.setLayoutParams(layoutParams);
        }

        final void startCountDown(Spikes.SecKillProductsBean item) {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            long start = item.getStartSeckillTime();
            long end = item.getEndSeckillTime();
            long now = nowMillis(item);
            // The row counts down only while the end has not passed and stock remains; otherwise
            // it shows the ended state and creates no timer.
            boolean ok = now <= end && item.getRestStock() > 0;
            if (!ok) {
                showEnded();
            } else {
                // When now equals the end, neither state method runs and the timer starts with
                // zero time left.
                if (start > now) {
                    showFollowState();
                } else if (end > now) {
                    showRemindState();
                }
                // Example: with the start 10 s ahead and the end 70 s ahead, this sets a 10 s
                // timer in the follow state. When it finishes, the next timer runs about 60 s in
                // the remind state.
                long remain = now < start ? start - now : end - now;
                countDownTimer = new SeckillCountDownTimer(this, remain, 1000, end, item);
                countDownTimer.start();
                // The same time view always gives the same key, so a restart replaces the entry
                // that cancelAllTimers will reach.
                countDownTimers.put(tvTime.hashCode(), countDownTimer);
            }
        }

        void showFollowState() {
            // Clears the mask filter that showEnded may have set on a recycled row.
            ivProduct.setColorFilter(0);
            tvEndTime.setVisibility(View.GONE);
            tvAction.setVisibility(View.VISIBLE);
            tvAction.setEnabled(true);
            boolean follow = product.getJoinSeckill() == 1;
            tvAction.setText(follow ? "已关注" : "抢先关注");
            // Blocked accounts see the disabled background, but the view stays enabled and goBid
            // shows the blocked message instead.
            if (accountManager.isBlocked()) {
                tvAction.setBackgroundResource(R.drawable.shape_action_bg_disabled);
            } else {
                tvAction.setBackgroundResource(R.drawable.selector_action_bg);
            }
            tvTimeLabel.setVisibility(View.VISIBLE);
            tvTime.setVisibility(View.VISIBLE);
            tvTimeLabel.setText("距开始：");
            tvTime.setVisibility(View.VISIBLE);
            showBuyLimit();
        }

        void bind(Spikes.SecKillProductsBean item) {
            // The product is stored first because the show methods read this field rather than
            // taking a parameter.
            this.product = item;
            hideCornerMark();
            bindByStatus(item);
            loadProductImage();
            showProductName();
        }

        /**
         * Runs after the state methods, so the plain limit text set here replaces the highlighted
         * one from showBuyLimit.
         */
        private void showUnitPrice(boolean highlight) {
            String unit = PriceFormatter.format(product.getSinglePrice());
            String whole = String.format(Locale.getDefault(), "一口价：%s元/台", unit);
            tvUnitPrice.setText(highlight ? ColorSpanUtils.highlight(unit, whole, colorRed) : whole);
            tvStock.setVisibility(View.VISIBLE);
            tvStock.setText(String.format(Locale.getDefault(), "剩余：%d台", product.getRestStock()));

            tvLimit.setVisibility(View.VISIBLE);
            tvLimit.setText(String.format(Locale.getDefault(), "可购买：%d台", product.getUserBuyLimit()));
        }

        private void showPriceOnly() {
            String priceStr = PriceFormatter.format(product.getSinglePrice());
            String whole = String.format(Locale.getDefault(), "一口价：%s元/台", priceStr);
            tvUnitPrice.setText(whole);
            tvStock.setVisibility(View.GONE);
            // INVISIBLE rather than GONE, so the limit view keeps its space in the layout.
            tvLimit.setVisibility(View.INVISIBLE);
        }

        void showRemindState() {
            ivProduct.setColorFilter(0);
            tvEndTime.setVisibility(View.GONE);
            boolean joined = product.getJoinSeckill() == 1;
            tvAction.setText(joined ? "去秒杀" : "加入秒杀");
            tvAction.setVisibility(View.VISIBLE);
            tvAction.setEnabled(true);
            if (accountManager.isBlocked()) {
                tvAction.setBackgroundResource(R.drawable.shape_action_bg_disabled);
            } else {
                tvAction.setBackgroundResource(R.drawable.selector_action_bg);
            }
            tvTimeLabel.setVisibility(View.VISIBLE);
            tvTime.setVisibility(View.VISIBLE);
            tvTimeLabel.setText("距结束：");
            showBuyLimit();
        }

        private int levelColor(String level) {
            // Levels other than A, B, C, D and S get the same color as S.
            if ("A".equals(level)) {
                return Color.parseColor("#ffff5b00");
            }
            if ("B".equals(level)) {
                return Color.parseColor("#fffa8d0d");
            }
            if ("C".equals(level)) {
                return Color.parseColor("#ffdcaf65");
            }
            if ("D".equals(level)) {
                return Color.parseColor("#CCCAAD");
            }
            if ("S".equals(level)) {
                return Color.parseColor("#ffff0019");
            }
            return Color.parseColor("#ffff0019");
        }

        void showEnded() {
            // Tints the image with the mask color and disables the action; the follow and remind
            // states clear that tint.
            ivProduct.setColorFilter(ivMask);
            tvAction.setVisibility(View.VISIBLE);
            tvAction.setEnabled(false);
            tvAction.setText("已结束");
            tvAction.setBackgroundResource(R.drawable.selector_action_bg);
            tvTimeLabel.setVisibility(View.GONE);
            tvTime.setVisibility(View.GONE);

            // A positive use time is shown as a formatted duration; zero or less hides the line
            // and empties its text.
            long useTime = product.getUseTime();
            tvEndTime.setVisibility(View.VISIBLE);
            tvEndTime.setVisibility(useTime > 0 ? View.VISIBLE : View.GONE);
            tvEndTime.setText(useTime > 0 ? String.format("%s内抢光", DateFormatter.formatDuration(useTime)) : "");
        }
    }
}
