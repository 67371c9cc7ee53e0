/*
 * Renders seckill products as promotion cards that show an image, a brand, a series name and a
 * countdown badge. onBindViewHolder passes each product to ViewHolder.bind, which picks the badge
 * state from the status. startCountDown then rechecks the device clock and stock, rebinds the
 * state and starts a one-second timer recorded in the binder's countDownTimers. cancelTimers stops
 * every recorded timer, and taps on the card go to PromotionListener.onDetailClick with the
 * holder's current product.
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
import com.renvorix.auction.ui.main.home.adapter.type.Spikes;
import com.renvorix.auction.ui.main.home.adapter.type.Spikes.SecKillProductsBean;
import com.renvorix.auction.util.ImageLoaderUtils;

import java.util.List;

public class SeckillPromotionItemViewBinder extends me.drakeet.multitype.ItemViewBinder<Spikes.SecKillProductsBean, SeckillPromotionItemViewBinder.ViewHolder> {
    /**
     * 存储当前页面现有的定时器
     */
    private SparseArray<CountDownTimer> countDownTimers = new SparseArray<>();
    /**
     * Shared by every holder this binder creates, since onCreateViewHolder passes it into each
     * one.
     */
    private final PromotionListener listener;

    public SeckillPromotionItemViewBinder(@NonNull PromotionListener promotionListener) {
        listener = promotionListener;
    }

    /**
     * 取消定时器
     */
    public void cancelTimers() {
        if (countDownTimers == null) {
            return;
        }
        // Cancels each recorded timer without removing entries; entries are keyed by a holder's
        // countdown view, so rebinding a holder overwrites its entry.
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
        View view = layoutInflater.inflate(R.layout.item_promotion_auction, viewGroup, false);
        return new ViewHolder(view, listener);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull SecKillProductsBean bean) {
        viewHolder.bind(bean);
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public static final String SEPARATOR = "/";
        @BindColor(R.color.base_color_e73c31)
        int colorRed;

        @BindColor(R.color.base_color_gray_333333)
        int colorGray;

        @BindString(R.string.category_monitor)
        String monitor;

        @BindView(R.id.iv_product)
        ImageView ivProduct;

        @BindView(R.id.tv_count_down)
        TextView tvCountDown;

        @BindView(R.id.tv_brand)
        TextView tvBrand;

        @BindView(R.id.tv_series_name)
        TextView tvSeriesName;
        /**
         * Prefix set by the start and end bindings; bindFinished writes its label straight to
         * tvCountDown and leaves this field unchanged.
         */
        String statusText = "已结束";
        private SecKillProductsBean bean;
        private final PromotionListener listener;

        CountDownTimer timer;

        public ViewHolder(@NonNull View itemView, PromotionListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener = listener;
        }

        /**
         * Returns the device clock; the argument does not change the result.
         */
        final long getCurrentTime(SecKillProductsBean bean2) {
            return System.currentTimeMillis();
        }

        @OnClick(R.id.root)
        public void checkDetail() {
            listener.onDetailClick(bean);
        }

        public void bind(SecKillProductsBean bean) {
            this.bean = bean;
            // bean must be set before bindStatus, since the brand and series helpers read the
            // field.
            bindStatus(bean);
            bindImage(bean);
        }

        private void bindStatus(SecKillProductsBean bean) {
            // Status 1 and 0 select the before-start and before-end badges, then startCountDown
            // may rebind from the clock and stock. The finished branch runs only for other
            // statuses, so a status other than 0, 1 or 2 with stock left keeps the views from the
            // previous bind.
            if (bean.getStatus() == 1) {
                bindCountDownToStart();
                startCountDown(bean);
            } else if (bean.getStatus() == 0) {
                bindCountDownToEnd();
                startCountDown(bean);
            } else if (bean.getStatus() == 2 || bean.getRestStock() <= 0) {
                bindFinished();
                if (timer != null) {
                    timer.cancel();
                }
            }
        }

        private void bindImage(SecKillProductsBean product) {
            List<SecKillProductsBean.ProductImagesBean> productImages = product.getProductImages();
            // The view is cleared first, so with no first image, or a null one, it stays empty.
            ivProduct.setImageDrawable(null);
            if (productImages != null && productImages.size() > 0) {
                SecKillProductsBean.ProductImagesBean imagesBean = productImages.get(0);
                if (imagesBean != null) {
                    String imagePath = imagesBean.getImageUrl();
                    ImageLoaderUtils.loadRounded(ivProduct, imagePath, 2);
                }
            }
        }

        void bindCountDownToStart() {
            statusText = "距开始";
            tvCountDown.setBackgroundResource(R.drawable.shape_promotion_count_down_bg);
            bindBrand();
            bindSeries();
        }

        void bindCountDownToEnd() {
            statusText = "距结束";
            tvCountDown.setBackgroundResource(R.drawable.shape_promotion_count_down_bg);
            bindBrand();
            bindSeries();
        }

        void bindFinished() {
            tvCountDown.setBackgroundResource(R.drawable.shape_promotion_count_down_finish_bg);
            // The finished background and label replace the countdown text; the caller either
            // cancelled the holder's timer or, in startCountDown, had already cancelled it before
            // returning.
            tvCountDown.setText("已结束");
            bindBrand();
            bindSeries();
        }

        private void bindBrand() {
            String brandName = bean.getBrandName();
            if (!TextUtils.isEmpty(brandName)) {
                // Shows the part before the first "/", so "BrandA/BrandB" becomes "BrandA". A name
                // made only of slashes splits into an empty array, and the text from the previous
                // bind stays.
                String[] split = brandName.split(SEPARATOR);
                if (split.length > 0) {
                    tvBrand.setText(split[0]);
                }
            } else {
                tvBrand.setText("");
            }
        }

        private void bindSeries() {
            String categoryName = bean.getCategoryName();
            String name = null;
            // The series name is the fallback whenever the category is not the monitor category,
            // or the child name is empty or null.
            if (monitor.equals(categoryName)) {
                name = bean.getSpuChild();
            }
            if (TextUtils.isEmpty(name)) {
                name = bean.getSeriesName();
            }
            tvSeriesName.setText(name);
        }

        /**
         * 开始倒计时
         *
         * @param product 实体对象
         */
        final void startCountDown(SecKillProductsBean product) {
            if (timer != null) {
                timer.cancel();
            }

            long startTime = product.getStartSeckillTime();
            long endTime = product.getEndSeckillTime();

            long currentTime = getCurrentTime(product);
            boolean afterEnd = currentTime > endTime;
            // Past endTime or out of stock, the card shows the finished badge and no timer starts;
            // a clock exactly at endTime is not counted as past.
            if (afterEnd || product.getRestStock() <= 0) {
                bindFinished();
                return;
            }

            if (startTime > currentTime) {
                bindCountDownToStart();
            } else if (endTime > currentTime) {
                bindCountDownToEnd();
            }

            boolean isResolvedFromPreStartTime = currentTime < startTime;
            // Remaining time to the start while before it, otherwise to the end; a clock of 50,000
            // with startTime 80,000 counts 30,000 ms.
            long millisInFuture = isResolvedFromPreStartTime ?
                    startTime - currentTime
                    :
                    endTime - currentTime;

            // 倒计时时间间隔
            long countDownInterval = 1000L;

            timer = new SeckillPromotionItemCountDownTimer(this, millisInFuture, countDownInterval, endTime, product).start();
            // Keyed by this holder's tvCountDown hash, so the same holder's earlier entry is
            // replaced.
            countDownTimers.put(tvCountDown.hashCode(), timer);
        }
    }

    public interface PromotionListener {

        void onEnd();

        /**
         * Called by checkDetail with the product from the holder's latest bind.
         */
        void onDetailClick(Spikes.SecKillProductsBean bean);
    }
}
