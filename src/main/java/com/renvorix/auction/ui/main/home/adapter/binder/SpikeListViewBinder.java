/*
 * Renders one flash-sale product row and drives its countdown. onBindViewHolder passes each
 * Spikes.SecKillProductsBean to the holder's bind. bind picks a display state from the item's
 * status, starts a CountDownTimer through startCountdown for status 0 or 1, then fills in the
 * image, name, grade badge and unit price. Current server time is estimated from the timestamp
 * stored on the item plus device uptime elapsed since the response, so changing the device clock
 * does not shift the countdown. Each timer started is also stored in the binder-wide timers map so
 * cancelAllTimers can stop them.
 */
package com.renvorix.auction.ui.main.home.adapter.binder;

import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvorix.auction.R;
import com.renvorix.auction.ui.main.home.adapter.type.Spikes;
import com.renvorix.auction.ui.main.home.callback.SpikeCallback;
import com.renvorix.auction.util.ImageLoaderUtils;
import com.renvorix.framekit.util.DateFormatter;
import com.renvorix.framekit.util.DensityUtils;

public class SpikeListViewBinder extends me.drakeet.multitype.ItemViewBinder<Spikes.SecKillProductsBean, SpikeListViewBinder.ViewHolder> {

    private final SpikeCallback listener;
    /**
     * Keyed by the hashCode of each holder's bidGoodsTimeEndValue view. A rebound holder therefore
     * overwrites its own entry instead of adding a new one.
     */
    private SparseArray<CountDownTimer> timers;

    public SpikeListViewBinder(@NonNull SpikeCallback listener) {
        this.listener = listener;
        this.timers = new SparseArray<>();
    }

    /**
     * Cancels each stored timer but leaves the entries in the map.
     */
    public void cancelAllTimers() {
        if (this.timers == null) {
            return;
        }
        int size = timers.size();
        for (int i = 0; i < size; i++) {
            CountDownTimer timer = timers.get(timers.keyAt(i));
            if (timer != null) {
                timer.cancel();
            }
        }
    }

    @NonNull
    @Override
    protected SpikeListViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View v = inflater.inflate(R.layout.item_main_bidgoods, parent, false);
        return new ViewHolder(v);
    }

    @Override
    protected void onBindViewHolder(@NonNull SpikeListViewBinder.ViewHolder holder, @NonNull Spikes.SecKillProductsBean data) {
        holder.bind(data);
    }

    /**
     * An inner class so it can use the outer binder's listener, timers map and buildLevelText.
     */
    final class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.bid_goods_iv)
        ImageView bidGoodsIv;
        @BindView(R.id.spike_icon)
        ImageView spike_icon;
        @BindView(R.id.end_show_tx)
        TextView endShowTx;
        @BindView(R.id.bid_goods_name)
        TextView bidGoodsName;
        @BindView(R.id.bid_goods_start_price_tx)
        TextView bidGoodsStartPriceTx;
        @BindView(R.id.bid_goods_heigh_price_tx)
        TextView bidGoodsHeighPriceTx;
        @BindView(R.id.bid_goods_count_price_tx)
        TextView bidGoodsCountPriceTx;
        @BindView(R.id.bid_goods_time_end_tx)
        TextView bidGoodsTimeEndTx;
        @BindView(R.id.bid_goods_time_end_value)
        TextView bidGoodsTimeEndValue;
        @BindView(R.id.bid_goods_go_bid_btn)
        TextView bidGoodsGoBidBtn;
        @BindView(R.id.bid_goods_level_status_tx)
        TextView bid_goods_level_status_tx;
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
        @BindString(R.string.bidlist_add_spike_tx) String bidlist_add_spike_tx;
        @BindString(R.string.bidlist_go_spike_tx) String bidlist_go_spike_tx;
        @BindString(R.string.main_home_end_time_tx)
        String main_home_end_time_tx;
        @BindString(R.string.main_home_start_time_tx)
        String main_home_start_time_tx;
        @BindString(R.string.main_home_end_price_tx)
        String main_home_end_price_tx;
        @BindString(R.string.main_home_follow_bid_tx)
        String main_home_follow_bid_tx;
        @BindString(R.string.main_home_already_follow_bid_tx)
        String main_home_already_follow_bid_tx;

        /**
         * The item from the last bind call. The click handlers and the show*State methods read
         * from it, so bind sets it before calling any of them.
         */
        private Spikes.SecKillProductsBean bean;
        /**
         * This holder's current timer. It is cancelled before a replacement starts, so a recycled
         * row is never driven by two timers.
         */
        CountDownTimer countDownTimer;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

       /**
        * Adds the device uptime elapsed since the response to the server timestamp. Example:
        * timestamp 1,000,000 ms, response at elapsedRealtime 50,000, now 53,500 gives 1,003,500.
        */
       final long currentServerTime(Spikes.SecKillProductsBean s){
            return s.getServerTimestamp()+(SystemClock.elapsedRealtime() - s.getResponseElapsedRealtime());
        }

        @OnClick(R.id.bid_goods_go_bid_btn)
        void goBid() {
            listener.onSpikeBuy(bean);
        }

        @OnClick(R.id.present_layout)
        void goDetail() {
            listener.onSpikeClick(bean);
        }

        /**
         * Stops this holder's old timer first. When the end time has passed or no stock is left,
         * it shows the ended state and returns without starting a new timer.
         */
        final void startCountdown(Spikes.SecKillProductsBean s) {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            long start = s.getStartSeckillTime();
            long end = s.getEndSeckillTime();
            long now = currentServerTime(s);
            if (now > end || s.getRestStock() <= 0) {
                showEndedState();
                return;
            }
            // Re-derives the visible state from the start and end times, replacing the one bind
            // chose from status.
            if(start > now){
               showRunningState();
            }else if(end>now) {
                showUpcomingState();
            }

            // Counts down to the start while the sale has not begun, otherwise to the end.
            // Example: start 10,000, end 70,000; at now 4,000 the duration is 6,000, and at now
            // 30,000 it is 40,000. When now equals start, it counts to the end.
            long duration = 0;
            if (now < start) {
                duration = start - now;
            } else {
                duration = end - now;
            }
            // Ticks once every 1000 ms for the chosen duration.
            countDownTimer = new SpikeListCountDownTimer(this, duration, 1000L, end, s).start();
            // Registered in the shared map so cancelAllTimers can reach it.
            timers.put(bidGoodsTimeEndValue.hashCode(), countDownTimer);
        }

         void bind(Spikes.SecKillProductsBean s) {
             this.bean=s;
            spike_icon.setVisibility(View.VISIBLE);//设置显示秒杀
            // Status 0 and 1 both go through startCountdown. Status 2, or any other status with no
            // stock left, shows the ended state and stops this holder's timer. Any other status
            // with stock left changes none of these views, so the row keeps what it showed last.
            if (s.getStatus() == 0) {
               showUpcomingState();
               startCountdown(bean);
            } else if (s.getStatus() == 1) {
                showRunningState();
                startCountdown(bean);
            } else if(s.getStatus() == 2 || s.getRestStock() <= 0){
                showEndedState();
               if (countDownTimer != null) {
                   countDownTimer.cancel();
               }
            }

            // Uses the first product image URL, or an empty string when the image list is null or
            // empty.
            ImageLoaderUtils.loadWithoutCache(bidGoodsIv, bean.getProductImages() != null && bean.getProductImages().size()>0?
                    bean.getProductImages().get(0).getImageUrl():"");

            bidGoodsName.setText(bean.getName());
            // With a grade, the badge shows the grade followed by "级" and takes the A, B, C, D or
            // S background. Any other grade keeps whatever background the badge had before.
            if(!TextUtils.isEmpty(bean.getLevel())) {
                bid_goods_level_status_tx.setVisibility(View.VISIBLE);
                bid_goods_level_status_tx.setText(bean.getLevel()+"级");
                if ("A".equals(bean.getLevel())) {
                    bid_goods_level_status_tx.setBackground(aLevel);
                } else if ("B".equals(bean.getLevel())) {
                    bid_goods_level_status_tx.setBackground(bLevel);
                } else if ("C".equals(bean.getLevel())) {
                    bid_goods_level_status_tx.setBackground(cLevel);
                } else if ("D".equals(bean.getLevel())) {
                    bid_goods_level_status_tx.setBackground(dLevel);
                }else if("S".equals(bean.getLevel())) {
                    bid_goods_level_status_tx.setBackground(sLevel);
                }
                // Rebuilds the name with a first-line indent sized from the trimmed badge text, so
                // the name starts after room for the badge.
                bidGoodsName.setText(buildLevelText(bid_goods_level_status_tx.getText().toString().trim(),bidGoodsName.getText().toString().trim()));
            }else {
                // Without a grade, the badge is hidden and the plain name is shown.
                bid_goods_level_status_tx.setVisibility(View.GONE);
                bidGoodsName.setText(bean.getName());
            }
            // Shows the unit price and the total stock on one line.
            bidGoodsStartPriceTx.setText("设备单价:"+bean.getSinglePrice()+"元(共"+bean.getStock()+"台)");
        }

        /**
         * Hides the ended label and shows the button. Its text depends on whether getJoinSeckill()
         * is 1. The countdown is labelled with the start-time text, and the price line shows the
         * per-person limit and remaining stock.
         */
        void showRunningState() {
            endShowTx.setVisibility(View.GONE);
            bidGoodsGoBidBtn.setVisibility(View.VISIBLE);
            if(bean.getJoinSeckill() == 1){
                bidGoodsGoBidBtn.setText(main_home_already_follow_bid_tx);
            }else{
                bidGoodsGoBidBtn.setText(main_home_follow_bid_tx);
            }
            bidGoodsTimeEndTx.setVisibility(View.VISIBLE);
            bidGoodsTimeEndValue.setVisibility(View.VISIBLE);
            bidGoodsTimeEndTx.setText(main_home_start_time_tx);
            bidGoodsHeighPriceTx.setText("每人限秒:"+bean.getBuyLimit()+"台（当前余"+bean.getRestStock()+"台）");
        }

        /**
         * Same layout as showRunningState, but with the spike button strings and the end-time
         * label for the countdown.
         */
        void showUpcomingState() {
            if(bean.getJoinSeckill() == 1){
                bidGoodsGoBidBtn.setText(bidlist_go_spike_tx);
            }else{
                bidGoodsGoBidBtn.setText(bidlist_add_spike_tx);
            }
            bidGoodsGoBidBtn.setVisibility(View.VISIBLE);

            endShowTx.setVisibility(View.GONE);
            bidGoodsTimeEndTx.setVisibility(View.VISIBLE);
            bidGoodsTimeEndValue.setVisibility(View.VISIBLE);
            bidGoodsTimeEndTx.setText(main_home_end_time_tx);
            bidGoodsHeighPriceTx.setText("每人限秒:"+bean.getBuyLimit()+"台（当前余"+bean.getRestStock()+"台）");
        }

        /**
         * Hides the button and countdown and shows the ended label. When useTime is positive, the
         * price line shows how long selling out took, formatted by DateFormatter.formatDuration;
         * otherwise it is cleared.
         */
        void showEndedState() {
            endShowTx.setVisibility(View.VISIBLE);
            bidGoodsGoBidBtn.setVisibility(View.GONE);
            bidGoodsTimeEndTx.setVisibility(View.GONE);
            bidGoodsTimeEndValue.setVisibility(View.GONE);
            if(!TextUtils.isEmpty(bean.getUseTime()+"") && bean.getUseTime() > 0){
                bidGoodsHeighPriceTx.setText(DateFormatter.formatDuration(bean.getUseTime())+"内抢光");
            }else{
                bidGoodsHeighPriceTx.setText("");
            }
        }

    }

    /**
     * The indent is (character count × 9dp) + 8dp, each term converted by DensityUtils.dp2px. For
     * example, "A级" has 2 characters, giving about 26dp.
     */
    private SpannableString buildLevelText(String level,String title) {
        SpannableString sp = new SpannableString(title);
        int leadMargin = level.length() * DensityUtils.dp2px(9f) + DensityUtils.dp2px(8f);
        // Spans the whole title. LeadingMarginSpan.Standard with a rest value of 0 indents only
        // the first line, so wrapped lines start at the left edge.
        sp.setSpan(new LeadingMarginSpan.Standard(leadMargin, 0), 0, title.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return sp;
    }


}
