/*
 * Binds seckill goods rows in a multi-type RecyclerView list: each row gets its image, name, level
 * badge, price and limit text, then its seckill state. An ended row shows a result icon. Any other
 * row gets a button and a per-second countdown, both set by whether the sale has yet to start or
 * is running. Current time is estimated on the server's clock from the item's fetch timestamps
 * plus elapsed device time. Running countdowns are kept in a shared map for cancelAllTimers, and a
 * finished countdown calls back into bindSeckillState. Clicks go to the SeckillActionListener, and
 * a blocked account gets a toast instead.
 */
package com.renvorix.auction.ui.main.seckill.adapter.binder;

import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableString;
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
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvorix.auction.R;
import com.renvorix.auction.ui.account.AccountManager;
import com.renvorix.auction.ui.main.seckill.adapter.type.CartSeckillGoods;
import com.renvorix.auction.ui.main.seckill.listener.SeckillActionListener;
import com.renvorix.auction.util.ImageLoaderUtils;
import com.renvorix.auction.util.NumberFormatUtils;
import com.renvorix.framekit.util.DateFormatter;
import com.renvorix.framekit.util.DensityUtils;
import com.renvorix.framekit.util.ToastUtils;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 秒拍商品ViewBinder
 */
public class CartSeckillGoodsViewBinder extends ItemViewBinder<CartSeckillGoods, CartSeckillGoodsViewBinder.ViewHolder> {

    private static final int STATUS_FAILURE = 0;
    private static final int STATUS_SUCCESS = 1;
    private static final int STATUS_ENDED = 2;

    private static final int RESULT_FAILURE = 0;
    private static final int RESULT_SUCCESS = 1;

    /**
     * Keyed by the hash code of each row's tvTime view, so rebinding the same row replaces its
     * previous entry.
     */
    private SparseArray<CountDownTimer> countDownTimers;
    private final AccountManager account;
    private SeckillActionListener listener;

    public CartSeckillGoodsViewBinder(@NonNull AccountManager account, @NonNull SeckillActionListener listener) {
        this.account = account;
        this.countDownTimers = new SparseArray<>();
        this.listener = listener;
    }

    @Override
    @NonNull
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View itemView = layoutInflater.inflate(R.layout.item_cart_seckill, viewGroup, false);
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull CartSeckillGoods item) {
        // Stored so the holder's click handlers act on the goods this row currently shows.
        holder.goods = item;
        // 商品图片
        ImageLoaderUtils.loadWithoutCache(holder.ivGoods, item.getImageUrl());
        // 基础信息
        bindInfo(holder, item);
        // 秒拍状态 (an ended row's sold-out time replaces the limit text)
        bindSeckillState(holder, item);
    }

    /**
     * 商品基础信息
     * 1.设置商品等级
     * 2.设置商品名称
     * 3.设置商品单价和限购数量
     *
     * @param holder
     * @param item
     */
    private void bindInfo(@NonNull ViewHolder holder, @NonNull CartSeckillGoods item) {
        holder.tvGoodsTitle.setText(item.getGoodsName());
        /*商品等级 * */
        if (!TextUtils.isEmpty(item.getSubtitle())) {
            holder.bid_goods_level_status_tx.setVisibility(View.VISIBLE);
            holder.bid_goods_level_status_tx.setText(item.getSubtitle() + "级");
            // The badge background is picked by subtitle from the five level drawables; any other
            // subtitle keeps whatever background the view already has.
            if ("A".equals(item.getSubtitle())) {
                holder.bid_goods_level_status_tx.setBackground(holder.aLevel);
            } else if ("B".equals(item.getSubtitle())) {
                holder.bid_goods_level_status_tx.setBackground(holder.bLevel);
            } else if ("C".equals(item.getSubtitle())) {
                holder.bid_goods_level_status_tx.setBackground(holder.cLevel);
            } else if ("D".equals(item.getSubtitle())) {
                holder.bid_goods_level_status_tx.setBackground(holder.dLevel);
            } else if ("S".equals(item.getSubtitle())) {
                holder.bid_goods_level_status_tx.setBackground(holder.sLevel);
            }
            // The title is indented by the badge text's width so the name leaves room for the
            // badge, e.g. "A级", at the start of the first line.
            holder.tvGoodsTitle.setText(buildLevelTitle(holder.bid_goods_level_status_tx.getText().toString().trim(), item.getGoodsName()));
        } else {
            holder.bid_goods_level_status_tx.setVisibility(View.GONE);
            holder.tvGoodsTitle.setText(item.getGoodsName());
        }
        holder.tvUnitPrice.setText(String.format("设备单价：%s元", NumberFormatUtils.format2(item.getPrice())));
        holder.tvLimit.setText(String.format("每人限购：%s台 (当前余%s台)", item.getLimitCount(), item.getStock()));
    }

    /**
     * 商品秒拍状态。
     *
     * @param holder
     * @param item
     */
    final void bindSeckillState(ViewHolder holder, CartSeckillGoods item) {
        // 正在倒计时
        if (holder.countDownTimer != null) {
            // Holders are recycled, so without this cancel the previous item's timer would keep
            // writing into this row's tvTime and could later rebind the row to the old goods.
            holder.countDownTimer.cancel();
        }

        // The sale state comes from the item's quantity field: STATUS_ENDED means finished, and
        // any other value falls through to the time-based logic below.
        final int status = item.getQuantity();
        holder.ivStatus.setVisibility(status == STATUS_ENDED ? View.VISIBLE : View.GONE);
        holder.tvSeckill.setVisibility(status == STATUS_ENDED ? View.GONE : View.VISIBLE);

        if (status == STATUS_ENDED) {
            // 秒拍已结束
            holder.tvTime.setText("已结束");
            // The formatted duration is split on colons and its first three fields are used as
            // hours, minutes and seconds, e.g. "01:05:30" gives "01时05分30秒内抢光".
            String[] endTimes = DateFormatter.formatDuration(item.getCurrentTime()).split(":");
            final String hour = endTimes[0];
            final String minute = endTimes[1];
            final String second = endTimes[2];
            holder.tvLimit.setText(String.format("%s时%s分%s秒内抢光", hour, minute, second));
            // The sort order selects the result icon: 1 shows success, 0 shows failure, and any
            // other value leaves the icon unchanged.
            final int result = item.getSortOrder();
            if (result == RESULT_SUCCESS) {
                holder.ivStatus.setImageResource(R.drawable.cart_seckill_ic_success);
            } else if (result == RESULT_FAILURE) {
                holder.ivStatus.setImageResource(R.drawable.cart_seckill_ic_failure);
            }
            return;
        }


        // 秒拍开始和结束时间(毫秒数)
        final long startTimeMillis = item.getBeginTime();
        final long endTimeMillis = item.getEndTime();
        // The current server time is estimated as createTime + elapsedRealtime() - updateTime. For
        // example, an item fetched at server time 1,000,000 ms while elapsedRealtime was 50,000 ms
        // gives 1,003,000 ms when elapsedRealtime now reads 53,000 ms.
        long remain = 0;

        // 当前服务器时间(毫秒数)
        final long clientTimeMillis = serverTime(item);


        // 秒拍已经结束了？
        if (clientTimeMillis > endTimeMillis) {
            // Only a time strictly past the end counts as ended; at exactly the end time the row
            // runs a zero-length countdown whose finish then shows the ended state.
            showEnded(holder);
            return;
        }

        // 秒拍尚未开始？
        final boolean toStart = clientTimeMillis < startTimeMillis;

        // 计算倒计时时长
        if (toStart) {
            // Example: a start 30,000 ms after the estimated time gives remain = 30,000, and the
            // button reads 暂未开始 until then.
            remain = startTimeMillis - clientTimeMillis;
        } else {
            remain = endTimeMillis - clientTimeMillis;
        }

        // 绑定秒拍状态
        holder.tvSeckill.setVisibility(View.VISIBLE);
        holder.tvSeckill.setText(toStart ? "暂未开始" : "立即秒杀");

        if (toStart) {
            holder.tvSeckill.setEnabled(false);
            holder.tvSeckill.setBackgroundResource(R.drawable.selector_cart_btn);
        } else {
            holder.tvSeckill.setEnabled(true);
            // A blocked account still gets an enabled button, but with the unable background, so a
            // tap reaches seckill() and shows the blocked toast.
            if (account.isBlocked()) {
                holder.tvSeckill.setBackgroundResource(R.drawable.shape_cart_btn_unable);
            } else {
                holder.tvSeckill.setBackgroundResource(R.drawable.selector_cart_btn);
            }
        }

        // 开启动态倒计时
        holder.countDownTimer = new SeckillCountDownTimer(this, remain, 1000, toStart, holder, endTimeMillis, item);
        holder.countDownTimer.start();
        countDownTimers.put(holder.tvTime.hashCode(), holder.countDownTimer);
    }

    /**
     * 估算当前服务器时间
     *
     * @param item 秒拍商品数据
     * @return 服务器时间(毫秒数)
     */
    long serverTime(CartSeckillGoods item) {
        // 手机的开机时间
        final long bootTimeMillis = SystemClock.elapsedRealtime();

        // 服务器时间加上获取数据后经过的时间
        return item.getCreateTime() + bootTimeMillis - item.getUpdateTime();
    }

    /**
     * 秒拍已结束
     *
     * @param holder
     */
    void showEnded(ViewHolder holder) {
        // Reached both when the estimated time is already past the end and when a running
        // countdown finishes; the button is disabled with the normal background.
        holder.tvTime.setText("已结束");
        holder.tvSeckill.setEnabled(false);
        holder.tvSeckill.setBackgroundResource(R.drawable.selector_cart_btn);
        holder.tvSeckill.setText("已结束");
    }

    //构造标题，设置前方距离
    private SpannableString buildLevelTitle(String levelStr, String goodsTitle) {
        SpannableString spannable = new SpannableString(goodsTitle);
        // Example: "A级" has length 2, giving 2 × 9 dp + 8 dp = 26 dp in pixels; the span indents
        // only the first line, since the rest margin is 0.
        int marginLeft = levelStr.length() * DensityUtils.dp2px(9.0F) + DensityUtils.dp2px(8.0F);
        spannable.setSpan(new LeadingMarginSpan.Standard(marginLeft, 0), 0, goodsTitle.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * 取消所有计时器
     */
    public void cancelAllTimers() {
        if (countDownTimers == null) {
            return;
        }
        final int count = countDownTimers.size();
        for (int i = 0; i < count; i++) {
            // Each stored timer is cancelled in place; the map is not cleared, so later binds just
            // overwrite entries.
            CountDownTimer timer = countDownTimers.get(countDownTimers.keyAt(i));
            if (timer != null) {
                timer.cancel();
            }
        }
    }

    /**
     * 秒拍商品条目的视图缓存
     */
    final class ViewHolder extends RecyclerView.ViewHolder {

        private CartSeckillGoods goods;

        @BindView(R.id.iv_goods)
        ImageView ivGoods;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_goods_title)
        TextView tvGoodsTitle;
        @BindView(R.id.tv_seckill)
        TextView tvSeckill;
        @BindView(R.id.tv_limit)
        TextView tvLimit;
        @BindView(R.id.tv_unit_price)
        TextView tvUnitPrice;
        @BindView(R.id.iv_status)
        ImageView ivStatus;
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
        @BindView(R.id.bid_goods_level_status_tx)
        TextView bid_goods_level_status_tx;


        /**
         * The timer currently driving this row's tvTime; it is cancelled at the start of each
         * bindSeckillState.
         */
        private CountDownTimer countDownTimer;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the annotated views and drawables and hooks both click handlers through the
            // view binding class.
            ButterKnife.bind(this, itemView);
        }

        /**
         * View detail
         */
        @OnClick(R.id.cl_root)
        public void checkDetail() {
            // Uses the id of the goods from this row's latest bind.
            listener.openDetail(goods.getGoodsId());
        }

        /**
         * Start seckill
         */
        @OnClick(R.id.tv_seckill)
        public void seckill() {
            // When isBlocked() is true, a toast is shown and the listener is not called.
            if (account.isBlocked()) {
                ToastUtils.showLong(R.string.msg_user_blocked);
                return;
            }
            listener.startSeckill(goods);
        }
    }

}
