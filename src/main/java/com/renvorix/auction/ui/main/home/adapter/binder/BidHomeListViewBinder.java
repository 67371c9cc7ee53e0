/*
 * Shows auction goods rows in a multi-type RecyclerView list and drives a countdown for each row.
 * onCreateViewHolder inflates the row, and onBindViewHolder hands each item to ViewHolder.bind.
 * bind picks a pre-start, bidding or ended layout from the item's status, starts a CountDownTimer
 * toward the next time boundary, and fills the image, name, level badge and start price. Server
 * time is estimated from the item's server timestamp plus the device time elapsed since the
 * response. Every started timer goes into the shared timers map so cancelTimers can stop them, and
 * taps on the button or row reach the AuctionCallback with the holder's current item.
 */
package com.renvorix.auction.ui.main.home.adapter.binder;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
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
import com.renvorix.auction.ui.main.home.callback.AuctionCallback;
import com.renvorix.auction.ui.main.home.adapter.type.BidGoods;
import com.renvorix.auction.util.ImageLoaderUtils;
import com.renvorix.auction.util.PriceFormatter;
import com.renvorix.framekit.util.DateFormatter;
import com.renvorix.framekit.util.DensityUtils;

import java.text.DecimalFormat;
import java.util.Locale;

public class BidHomeListViewBinder extends me.drakeet.multitype.ItemViewBinder<BidGoods.Item, BidHomeListViewBinder.ViewHolder> {


    /**
     * Receives bid and detail taps; it is set once in the constructor.
     */
    private final AuctionCallback listener;
    /**
     * Running timers keyed by the hash of each holder's countdown view, so a rebinding holder
     * replaces its own earlier entry.
     */
    private SparseArray<CountDownTimer> timers;

    public BidHomeListViewBinder(@NonNull AuctionCallback listener) {
        this.listener = listener;
        this.timers = new SparseArray<>();
    }

    /**
     * Cancels every stored timer; the entries stay in the map.
     */
    public void cancelTimers() {
        if (timers == null) {
            return;
        }
        // Iterates by index with keyAt because SparseArray cannot be used in a for-each loop.
        int size = timers.size();
        for (int i = 0; i < size; i++) {
            CountDownTimer timer = timers.get(timers.keyAt(i));
            if (timer != null) {
                timer.cancel();
            }
        }
    }

    /**
     * Formats with the pattern 0.##, which gives up to two decimals and no trailing zeros: 12.5
     * gives 12.5, 3.456 gives 3.46 and 7.0 gives 7. A null price returns null.
     */
    public String formatPrice(Double price) {
        if (price != null) {
            DecimalFormat df = new DecimalFormat("0.##");
            return df.format(price);
        } else {
            return null;
        }
    }

    /**
     * Holds one row's views and the resources filled in by the binding class, plus the bound item
     * and its timer.
     */
    final class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.bid_goods_iv)
        ImageView bidGoodsIv;

        @BindView(R.id.spike_icon)
        ImageView spike_icon;

        @BindView(R.id.end_show_tx)
        TextView endShowTx;

        @BindView(R.id.bid_goods_name)
        TextView bidGoodsName; //name

        @BindView(R.id.bid_goods_start_price_tx)
        TextView bidGoodsStartPriceTx;//startPrice

        @BindView(R.id.bid_goods_heigh_price_tx)
        TextView bidGoodsHeighPriceTx;
        @BindView(R.id.bid_goods_count_price_tx)
        TextView bidGoodsCountPriceTx;

        @BindView(R.id.bid_goods_time_end_tx)
        TextView bidGoodsTimeEndTx;

        //剩余时间
        @BindView(R.id.bid_goods_time_end_value)
        TextView bidGoodsTimeEndValue;

        @BindView(R.id.bid_goods_go_bid_btn)
        TextView bidGoodsGoBidBtn;

        @BindView(R.id.bid_goods_level_status_tx)
        TextView bid_goods_level_status_tx;

        @BindString(R.string.main_home_follow_bid_tx)
        String main_home_follow_bid_tx;
        @BindString(R.string.main_home_already_follow_bid_tx)
        String main_home_already_follow_bid_tx;
        @BindString(R.string.main_home_go_bid_tx)
        String home_go_bid_tx;
        @BindString(R.string.main_home_end_time_tx)
        String main_home_end_time_tx;
        @BindString(R.string.main_home_start_time_tx)
        String main_home_start_time_tx;
        @BindString(R.string.main_home_end_price_tx)
        String main_home_end_price_tx;
        @BindString(R.string.bidlist_go_offer_tx)
        String bidlist_go_offer_tx;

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
         * Last item passed to bind. The state methods and click handlers read it, so bind sets it
         * first.
         */
        private BidGoods.Item item;

        /**
         * This holder's current timer. It is cancelled before a new one starts, so a recycled row
         * never has two running.
         */
        CountDownTimer timer;

        ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


        /**
         * Both click handlers pass the item most recently bound to this holder.
         */
        @OnClick(R.id.bid_goods_go_bid_btn)
        void goBid() {
            listener.onGoBid(item);
        }

        @OnClick(R.id.present_layout)
        void goDetail() {
            listener.onGoDetail(item);
        }

        /**
         * Estimates current server time without relying on the device clock: the server timestamp
         * at response time plus the monotonic time elapsed since then. Example: server time
         * 1,000,000 ms recorded at elapsed 5,000 ms, with elapsed now 8,000 ms, gives 1,003,000
         * ms.
         */
        final long computeServerTime(BidGoods.Item item) {
            return item.getServerTimestamp() + SystemClock.elapsedRealtime() - item.getResponseElapsedRealtime();
        }

        /**
         * 开始倒计时
         */
        final void startCountdown(BidGoods.Item item) {
            // Stops the holder's previous countdown so it cannot keep updating this row after the
            // row is reused.
            if (timer != null) {
                timer.cancel();
            }
            long startAuctionTime = item.getProduct().getStartAuctionTime();
            long endAuctionTime = item.getProduct().getEndAuctionTime();
            long timestamp = computeServerTime(item);

            // Past the end, the ended layout is shown and the method returns without starting a
            // timer. Before the start, the pre-start layout is shown; between start and end, the
            // bidding layout. At exactly the end time none of the three branches runs and the
            // countdown below is 0.
            if (timestamp > endAuctionTime) {
                showEndedState();
                return;
            } else if (startAuctionTime > timestamp) {
                showStartedState();
            } else if (endAuctionTime > timestamp) {
                showBiddingState();
            }
            // Counts down to the start if it is still ahead, otherwise to the end. Example: with
            // start 10,000 and end 20,000, a time of 4,000 gives 6,000 ms and a time of 12,000
            // gives 8,000 ms.
            long countdown = timestamp < startAuctionTime ? startAuctionTime - timestamp : endAuctionTime - timestamp;
            // Ticks every 1000 ms; the timer also receives the holder, the end time and the item.
            timer = new BidHomeListCountDownTimer(this,countdown,1000,endAuctionTime,item).start();
            // Stored in the shared map so cancelTimers can reach it.
            timers.put(bidGoodsTimeEndValue.hashCode(), timer);
        }

        void bind(BidGoods.Item bidItem) {
            // Set before the state methods run, because they read item.
            this.item = bidItem;
            // Status 1 uses the bidding layout, 2 the pre-start layout and 3 the ended layout. For
            // status 3 the timer is cancelled instead of started, and any other value leaves the
            // layout and timer as they were.
            if (bidItem.getAuctionStatus() == 1) {
                showBiddingState();
                startCountdown(this.item);
            } else if (bidItem.getAuctionStatus() == 2) {
                showStartedState();
                startCountdown(this.item);
            } else if (bidItem.getAuctionStatus() == 3) {
                showEndedState();
                if (timer != null) {
                    timer.cancel();
                }
            }
            BidGoods.Product product = bidItem.getProduct();
            // Label ids are compared as strings. Label 1 shows one corner mark, otherwise label 2
            // shows another, otherwise the mark is hidden; label 1 wins when both are present.
            if (product != null && product.getLabelIdList()!=null &&product.getLabelIdList().contains(String.valueOf(1))) {
                spike_icon.setVisibility(View.VISIBLE);
                spike_icon.setBackgroundResource(R.drawable.ic_zero_auction_corner_mark);
            } else if (product.getLabelIdList()!=null && product.getLabelIdList().contains(String.valueOf(2))) {
                spike_icon.setVisibility(View.VISIBLE);
                spike_icon.setBackgroundResource(R.drawable.ic_atype_auction_corner_mark);
            }else {
                spike_icon.setVisibility(View.GONE);
            }
            // A missing image object falls back to an empty URL in the same loader call.
            if (item != null &&item.getProdImage()!=null) {
                ImageLoaderUtils.loadWithoutCache(bidGoodsIv, item.getProdImage().getImageUrl());
            } else {
                ImageLoaderUtils.loadWithoutCache(bidGoodsIv, "");
            }

            String unit = product.getUnit();
            // Example: name Steel, stock 5 and unit kg give Steel(共5kg).
            bidGoodsName.setText(String.format(Locale.getDefault(), "%s(共%d%s)", product.getName(), product.getStock(), unit));
            if (!TextUtils.isEmpty(product.getLevel())) {
                bid_goods_level_status_tx.setVisibility(View.VISIBLE);
                // The badge reads the level followed by 级, such as A级. A level other than A, B, C,
                // D or S keeps whatever background the view already had.
                bid_goods_level_status_tx.setText(product.getLevel() + "级");
                if ("A".equals(product.getLevel())) {
                    bid_goods_level_status_tx.setBackground(aLevel);
                } else if ("B".equals(product.getLevel())) {
                    bid_goods_level_status_tx.setBackground(bLevel);
                } else if ("C".equals(product.getLevel())) {
                    bid_goods_level_status_tx.setBackground(cLevel);
                } else if ("D".equals(product.getLevel())) {
                    bid_goods_level_status_tx.setBackground(dLevel);
                } else if ("S".equals(product.getLevel())) {
                    bid_goods_level_status_tx.setBackground(sLevel);
                }
                // Rewrites the name with its first line indented by a width computed from the
                // badge text's length.
                bidGoodsName.setText(buildIndentedText(bid_goods_level_status_tx.getText().toString().trim(),bidGoodsName.getText().toString().trim()));
            } else {
                bid_goods_level_status_tx.setVisibility(View.GONE);
                // Without a level the plain name string is set again, which replaces any indented
                // text left from an earlier row.
                bidGoodsName.setText(String.format(Locale.getDefault(), "%s(共%d%s)", product.getName(), product.getStock(), unit));
            }
            // The start price goes through PriceFormatter and the unit price through formatPrice.
            bidGoodsStartPriceTx.setText(String.format(Locale.getDefault(), "起拍价:%s元(%s元/%s)", PriceFormatter.format(product.getStartPrice()), formatPrice(product.getUnitPrice()), unit));
        }

        /**
         * Pre-start layout: the follow button (with the already-followed text when the user has
         * joined), the start-time label with the countdown, and no price rows.
         */
        void showStartedState() {
            bidGoodsGoBidBtn.setVisibility(View.VISIBLE);
            bidGoodsGoBidBtn.setText(main_home_follow_bid_tx);
            endShowTx.setVisibility(View.GONE);
            bidGoodsHeighPriceTx.setVisibility(View.GONE);
            bidGoodsCountPriceTx.setVisibility(View.GONE);
            bidGoodsTimeEndTx.setVisibility(View.VISIBLE);
            bidGoodsTimeEndValue.setVisibility(View.VISIBLE);
            bidGoodsTimeEndTx.setText(main_home_start_time_tx);
            if (item.isAreJoinPai()) {
                bidGoodsGoBidBtn.setText(main_home_already_follow_bid_tx);
            } else {
                bidGoodsGoBidBtn.setText(main_home_follow_bid_tx);
            }
        }

        /**
         * Bidding layout: the bid button (with the offer text once the user has joined) and the
         * end-time label with the countdown. The second-highest price and bid count rows appear
         * only when their values are positive.
         */
        void showBiddingState() {
            bidGoodsGoBidBtn.setVisibility(View.VISIBLE);
            bidGoodsGoBidBtn.setText(home_go_bid_tx);
            endShowTx.setVisibility(View.GONE);
            bidGoodsTimeEndTx.setVisibility(View.VISIBLE);
            bidGoodsTimeEndValue.setVisibility(View.VISIBLE);
            bidGoodsTimeEndTx.setText(main_home_end_time_tx);
            if (item.isAreJoinPai()) {
                bidGoodsGoBidBtn.setText(bidlist_go_offer_tx);
            } else {
                bidGoodsGoBidBtn.setText(home_go_bid_tx);
            }
            double secondBidPrice = item.getSecondBidPrice();
            //是否有次高价
            if (secondBidPrice > 0) {
                bidGoodsHeighPriceTx.setVisibility(View.VISIBLE);
                bidGoodsHeighPriceTx.setText(
                        String.format(Locale.getDefault(), "当前次高价:%s元(%s元/%s)"
                                , PriceFormatter.format(secondBidPrice)
                                , formatPrice(item.getUnitSecondBidPrice())
                                , item.getProduct().getUnit()));
            } else {
                bidGoodsHeighPriceTx.setVisibility(View.GONE);
            }
            int bidNum = item.getBidNum();
            //是否有出价次数
            if (bidNum <= 0) {
                bidGoodsCountPriceTx.setVisibility(View.GONE);
            } else {
                bidGoodsCountPriceTx.setVisibility(View.VISIBLE);
                //==========出价次数有变色======start=========
                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append("已出价:");
                stringBuffer.append(bidNum);
                stringBuffer.append("次");
                SpannableString builder1 = new SpannableString(stringBuffer.toString());
                // The span runs from index 4, just after the four-character prefix 已出价:, to just
                // before the closing 次, so only the digits are colored #FD1E20. Example: 12 bids
                // give 已出价:12次, length 7, span 4 to 6.
                builder1.setSpan(new ForegroundColorSpan(Color.parseColor("#FD1E20")), 4, stringBuffer.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                bidGoodsCountPriceTx.setText(builder1);
                //==========出价次数有变色======end=========
            }
        }

        /**
         * Ended layout: no button or bid count. The second-price row shows the end time through
         * DateFormatter instead, and the label and value rows show the deal price only when it is
         * positive.
         */
        void showEndedState() {
            bidGoodsGoBidBtn.setVisibility(View.GONE);
            bidGoodsCountPriceTx.setVisibility(View.GONE);
            endShowTx.setVisibility(View.VISIBLE);
            bidGoodsHeighPriceTx.setVisibility(View.VISIBLE);
            if (!"".equals(item.getProduct().getEndAuctionTime() + "")) {
                bidGoodsHeighPriceTx.setText("拍卖结束时间:" + DateFormatter.format(item.getProduct().getEndAuctionTime()));
            } else {
                bidGoodsHeighPriceTx.setVisibility(View.GONE);
            }
            bidGoodsTimeEndTx.setText(main_home_end_price_tx);
            //是否成交
            double dealPrice = item.getDealPrice();
            if (dealPrice > 0) {
                bidGoodsTimeEndTx.setVisibility(View.VISIBLE);
                bidGoodsTimeEndValue.setVisibility(View.VISIBLE);
                bidGoodsTimeEndValue.setText(String.format(Locale.getDefault(), "%s元(%s元/%s)",
                        PriceFormatter.format(dealPrice),
                        formatPrice(item.getSinglePrice()),
                        item.getProduct().getUnit()));
            } else {
                bidGoodsTimeEndTx.setVisibility(View.GONE);
                bidGoodsTimeEndValue.setVisibility(View.GONE);
            }
        }
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.item_main_bidgoods, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull BidGoods.Item item) {
        viewHolder.bind(item);
    }

    /**
     * Returns the content with only its first line indented by titleString.length() times 9dp plus
     * 8dp, in px. For A级 that is 2 × 9 + 8 = 26dp; later lines start at the margin.
     */
    private SpannableString buildIndentedText(String titleString, String contentString) {
        int indent = titleString.length() * DensityUtils.dp2px(9) + DensityUtils.dp2px(8);
        SpannableString span = new SpannableString(contentString);
        span.setSpan(new LeadingMarginSpan.Standard(indent, 0), 0, contentString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return span;
    }
}
