/*
 * Renders seckill products as two-column cards with square images and keeps each card's countdown
 * running. onCreateViewHolder sizes the image once per binder, and onBindViewHolder hands each
 * product to ViewHolder.bind, which sets the name, image, price rows and one of three card states:
 * before start, ongoing or ended. The state comes first from the product's status; startCountDown
 * then compares the device clock with the start and end times, starts a one-second timer and
 * records it in the shared countDownTimers so cancelTimers can stop them. Clicks go to the
 * SpikeCallback, and buying is gated on the account's blocked flag.
 */
package com.renvorix.auction.ui.main.home.adapter.binder;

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
import com.renvorix.auction.ui.main.home.adapter.type.Spikes.SecKillProductsBean;
import com.renvorix.auction.ui.main.home.callback.SpikeCallback;
import com.renvorix.auction.util.ColorSpanUtils;
import com.renvorix.auction.util.ImageLoaderUtils;
import com.renvorix.auction.util.PriceFormatter;
import com.renvorix.auction.util.TextSpanUtils;
import com.renvorix.framekit.util.DateFormatter;
import com.renvorix.framekit.util.DensityUtils;
import com.renvorix.framekit.util.ScreenUtils;
import com.renvorix.framekit.util.ToastUtils;

import java.util.List;
import java.util.Locale;

public class SeckillItemViewBinder extends me.drakeet.multitype.ItemViewBinder<Spikes.SecKillProductsBean, SeckillItemViewBinder.ViewHolder> {
    private final AccountManager userSession;
    private final SpikeCallback actionListener;
    /**
     * Item width in pixels, computed on the first onCreateViewHolder and reused for every later
     * holder; zero means it has not been computed yet.
     */
    private int itemWidth;

    /**
     * 存储当前页面现有的定时器
     */
    private SparseArray<CountDownTimer> countDownTimers;

    public SeckillItemViewBinder(@NonNull AccountManager session, @NonNull SpikeCallback callback) {
        userSession = session;
        actionListener = callback;
        countDownTimers = new SparseArray<>();
    }

    /**
     * 取消定时器
     */
    public void cancelTimers() {
        if (countDownTimers == null) {
            return;
        }
        // Cancels each recorded timer but leaves the entries in the array. Entries are keyed by a
        // holder's tvTime, so a rebound holder overwrites its own earlier entry rather than adding
        // a new one.
        int len = countDownTimers.size();
        for (int i = 0; i < len; i++) {
            CountDownTimer timer = countDownTimers.get(countDownTimers.keyAt(i));
            if (timer != null) {
                timer.cancel();
            }
        }
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.item_seckill, viewGroup, false);
        if (itemWidth == 0) {
            // Screen width minus three 13dp gaps (both edges and the middle), halved. For example,
            // a 1080px screen with dp2px(13) = 39 gives (1080 - 117) / 2 = 481px under integer
            // division; setImageSize uses it for both width and height.
            itemWidth = (ScreenUtils.getScreenWidth(view.getContext()) - DensityUtils.dp2px(13.0F) * 3) / 2;
        }
        return new ViewHolder(view, itemWidth);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull SecKillProductsBean product) {
        viewHolder.bind(product);
    }

    /**
     * Holds one card's views, its current product and its timer; the annotated fields are filled
     * during the ButterKnife.bind call in the constructor, so they can be used only after that
     * call.
     */
    final class ViewHolder extends RecyclerView.ViewHolder {
        @BindColor(R.color.base_color_e73c31)
        int colorRed;

        @BindColor(R.color.white_alpha_55)
        int ivMask;

        @BindView(R.id.iv_product)
        ImageView ivProduct;

        @BindView(R.id.tv_end_time)
        TextView tvEndTime;

        @BindView(R.id.iv_corner_mark)
        ImageView ivCornerMark;

        @BindView(R.id.tv_product_name)
        TextView tvProductName;

        @BindView(R.id.tv_unit_price)
        TextView tvUnitPrice;

        @BindView(R.id.tv_limit)
        TextView tvLimit;

        @BindView(R.id.tv_time_label)
        TextView tvTimeLabel;

        @BindView(R.id.tv_time)
        TextView tvTime;

        @BindView(R.id.tv_stock)
        TextView tvStock;

        @BindView(R.id.tv_action)
        TextView tvAction;
        private SecKillProductsBean bean;

        /**
         * The holder's own running timer. startCountDown cancels it before creating a new one, so
         * rebinding a recycled holder stops the countdown of its previous product.
         */
        CountDownTimer timer;

        ViewHolder(@NonNull View itemView, int width) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            setImageSize(width);
        }

        final long getCurrentTime(SecKillProductsBean bean2) {
            // Uses the device clock, so the shown state and remaining time depend on it agreeing
            // with the times sent with the product; the parameter does not affect the result.
            return System.currentTimeMillis();
        }

        @OnClick(R.id.root)
        void goDetail() {
            actionListener.onSpikeClick(bean);
        }

        @OnClick(R.id.tv_action)
        void goBid() {
            // While isBlocked() is true, the button stays enabled but only shows the blocked
            // message, and onSpikeBuy is not called.
            if (userSession.isBlocked()) {
                ToastUtils.showLong(R.string.msg_user_blocked);
                return;
            }
            actionListener.onSpikeBuy(bean);
        }

        private void setImageSize(int width) {
            ViewGroup.LayoutParams layoutParams = ivProduct.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = width;
            ivProduct.setLayoutParams(layoutParams);
        }

        void bind(SecKillProductsBean product) {
            // bean is stored first because the helpers below read the field rather than the
            // argument.
            bean = product;
            hideCornerMark();
            bindStatus(product);
            loadProductImage();
            bindProductName();
        }

        private void bindStatus(SecKillProductsBean product) {
            // Status 1 and 0 choose the before-start and ongoing layouts, but startCountDown then
            // rechecks the clock and stock and may rebind the card as ongoing or ended. The ended
            // branch runs only when status is neither 0 nor 1, so any other status with stock left
            // keeps the views as the previous bind left them.
            if (product.getStatus() == 1) {
                bindPreStart();
                startCountDown(product);
                // Must run after startCountDown, because it reads the enabled state that the ended
                // binding turns off.
                bindPriceForState();
            } else if (product.getStatus() == 0) {
                bindOngoing();
                startCountDown(product);
                bindPriceForState();
            } else if (product.getStatus() == 2 || product.getRestStock() <= 0) {
                bindEnded();
                bindSoldOutPrice();
                if (timer != null) {
                    timer.cancel();
                }
            }
        }

        /**
         * startCountDown may have bound the card as ended, which disables its button; an ended card
         * shows the sold-out price rows.
         */
        private void bindPriceForState() {
            if (tvAction.isEnabled()) {
                bindPrice(true);
            } else {
                bindSoldOutPrice();
            }
        }

        private void hideCornerMark() {
            ivCornerMark.setVisibility(View.GONE);
        }

        private void loadProductImage() {
            ImageLoaderUtils.loadTopRounded(ivProduct, getProductImageUrl());
        }

        private String getProductImageUrl() {
            List<SecKillProductsBean.ProductImagesBean> productImages = bean.getProductImages();
            // Stays an empty string when the product has no images, and is passed to the loader as
            // is.
            String imageUrl = "";
            if (productImages != null && productImages.size() > 0) {
                SecKillProductsBean.ProductImagesBean imagesBean = productImages.get(0);
                imageUrl = imagesBean.getImageUrl();
            }
            return imageUrl;
        }

        private void bindProductName() {
            String level = bean.getLevel();
            if (!TextUtils.isEmpty(level)) {
                int levelColor = getLevelColor(level);
                // With a level such as "A", the prefix becomes "A级" and is passed to TextSpanUtils
                // with the name and that level's color.
                String superText = String.format("%s级", level);
                String baseText = bean.getName();
                float density = 9f;
                int superSize = 13;
                int superBottomMargin = 6;
                int grayColor = Color.WHITE;
                TextSpanUtils.setTwoSizeText(tvProductName, superText, baseText, density, superSize, superBottomMargin, grayColor, levelColor);
            } else {
                // Without a level the name is set as plain text, which also replaces any spans
                // left by an earlier bind of this view.
                tvProductName.setText(bean.getName());
            }
        }

        /**
         * Maps levels A, B, C, D and S to fixed colors; any other level gets the same color as S.
         */
        private int getLevelColor(String level) {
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

        private void bindPrice(boolean highlight) {
            String price = PriceFormatter.format(bean.getSinglePrice());
            String actionPrice = String.format(Locale.getDefault(), "秒杀价：%s元/台", price);
            // With highlight true, the price part of the line is passed to
            // ColorSpanUtils.highlight with colorRed; otherwise the plain string is set.
            // bindPriceForState passes true.
            tvUnitPrice.setText(highlight ? ColorSpanUtils.highlight(price, actionPrice, colorRed) : actionPrice);
            // 库存
            tvStock.setVisibility(View.VISIBLE);
            tvStock.setText(String.format(Locale.getDefault(), "剩余：%d台", bean.getRestStock()));
            // 可购买
            tvLimit.setVisibility(View.VISIBLE);
            tvLimit.setText(String.format(Locale.getDefault(), "可购买：%d台", bean.getUserBuyLimit()));
        }

        /**
         * Used for ended cards: the stock row is removed from the layout, while the limit row
         * turns INVISIBLE and so still takes up its space.
         */
        private void bindSoldOutPrice() {
            String price = PriceFormatter.format(bean.getSinglePrice());
            String actionPrice = String.format(Locale.getDefault(), "秒杀价：%s元/台", price);
            tvUnitPrice.setText(actionPrice);
            // 库存
            tvStock.setVisibility(View.GONE);
            // 可购买
            tvLimit.setVisibility(View.INVISIBLE);
        }

        private void bindBuyLimit() {
            String buyLimit = String.format(Locale.getDefault(), "可购买：%d台"
                    , bean.getUserBuyLimit());
            tvLimit.setVisibility(View.VISIBLE);
            // For a limit of 3 the text is "可购买：3台", with "3" passed as the part to color with
            // colorRed.
            tvLimit.setText(ColorSpanUtils.highlight(String.valueOf(bean.getUserBuyLimit()), buyLimit, colorRed));
        }

        /**
         * 已开始
         * 结束时间
         */
        void bindOngoing() {
            // 状态
            ivProduct.setColorFilter(Color.TRANSPARENT);
            // 结束时间
            tvEndTime.setVisibility(View.GONE);
            // 按钮
            tvAction.setText(bean.getJoinSeckill() == 1 ? "去秒杀" : "加入秒杀");
            tvAction.setVisibility(View.VISIBLE);
            tvAction.setEnabled(true);
            // A blocked account keeps the button enabled with a disabled-looking background, so a
            // tap still reaches goBid, which shows the blocked message instead of buying.
            if (userSession.isBlocked()) {
                tvAction.setBackgroundResource(R.drawable.shape_action_bg_disabled);
            } else {
                tvAction.setBackgroundResource(R.drawable.selector_action_bg);
            }
            // 时间
            tvTimeLabel.setVisibility(View.VISIBLE);
            tvTime.setVisibility(View.VISIBLE);
            // 距结束
            tvTimeLabel.setText("距结束：");
            // 可购买
            bindBuyLimit();
        }

        void bindPreStart() {
            // 状态
            ivProduct.setColorFilter(Color.TRANSPARENT);
            // 结束时间
            tvEndTime.setVisibility(View.GONE);
            // 按钮
            tvAction.setVisibility(View.VISIBLE);
            tvAction.setEnabled(true);
            // A joinSeckill value of 1 shows "已关注"; any other value shows "抢先关注".
            boolean join = bean.getJoinSeckill() == 1;
            tvAction.setText(join ? "已关注" : "抢先关注");
            if (userSession.isBlocked()) {
                tvAction.setBackgroundResource(R.drawable.shape_action_bg_disabled);
            } else {
                tvAction.setBackgroundResource(R.drawable.selector_action_bg);
            }

            // 时间
            tvTimeLabel.setVisibility(View.VISIBLE);
            tvTime.setVisibility(View.VISIBLE);
            // 距开始
            tvTimeLabel.setText("距开始：");
            tvTime.setVisibility(View.VISIBLE);
            // 可购买
            bindBuyLimit();
        }

        void bindEnded() {
            // 状态
            ivProduct.setColorFilter(ivMask);
            // 按钮
            tvAction.setVisibility(View.VISIBLE);
            // The disabled button is what bindPriceForState checks to pick the sold-out price
            // rows.
            tvAction.setEnabled(false);
            tvAction.setText("已结束");
            tvAction.setBackgroundResource(R.drawable.selector_action_bg);

            // 时间
            tvTimeLabel.setVisibility(View.GONE);
            tvTime.setVisibility(View.GONE);
            // 结束时间
            tvEndTime.setVisibility(View.VISIBLE);
            // 耗时
            long useTime = bean.getUseTime();
            // A use time of zero or less hides the end-time row again and clears its text,
            // overriding the VISIBLE set just above.
            tvEndTime.setVisibility(useTime > 0 ? View.VISIBLE : View.GONE);
            tvEndTime.setText(useTime > 0 ? String.format("%s内抢光", DateFormatter.formatDuration(useTime)) : "");
        }

        /**
         * 开始倒计时
         *
         * @param product 实体对象
         */
        final void startCountDown(SecKillProductsBean product) {
            // Cancels the previous product's timer so only the latest bind keeps counting on this
            // holder.
            if (timer != null) {
                timer.cancel();
            }

            long startTime = product.getStartSeckillTime();
            long endTime = product.getEndSeckillTime();

            long currentTime = getCurrentTime(product);
            boolean afterEnd = currentTime > endTime;
            // Past the end time or without stock, the card is bound as ended and no timer starts.
            if (afterEnd || product.getRestStock() <= 0) {
                bindEnded();
                return;
            }

            // Here the clock, not the status, picks the layout. When the clock equals endTime
            // exactly, it is not past the end, neither branch runs, the layout from bindStatus
            // stays and the timer gets 0 ms.
            if (startTime > currentTime) {
                bindPreStart();
            } else if (endTime > currentTime) {
                bindOngoing();
            }

            boolean isResolvedFromPreStartTime = currentTime < startTime;
            // Counts to the start while before it, and to the end otherwise. For example,
            // startTime 1,000,000 with a clock of 970,000 gives 30,000 ms; a clock of 1,200,000
            // with endTime 1,500,000 gives 300,000 ms.
            long millisInFuture = isResolvedFromPreStartTime ?
                    startTime - currentTime
                    :
                    endTime - currentTime;

            // 倒计时时间间隔
            long countDownInterval = 1000L;

            // Ticks every 1000 ms and receives this holder, endTime and the product.
            timer = new SeckillItemCountDownTimer(this, millisInFuture, countDownInterval,endTime,product).start();
            // Keyed by this holder's tvTime hash, so SparseArray.put replaces the same holder's
            // earlier entry.
            countDownTimers.put(tvTime.hashCode(), timer);
        }
    }
}
