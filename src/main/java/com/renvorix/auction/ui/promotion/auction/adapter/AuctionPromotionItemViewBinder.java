/*
 * Renders each auction item of the promotion grid as a card with a square image; its status line,
 * price, bid count and action button follow the auction's phase. onCreateViewHolder sizes the
 * image once for two columns, and onBindViewHolder calls ViewHolder.bind for items that have a
 * product, which sets status, image and name. Each holder runs an ItemCountDownTimer that writes
 * the remaining time into tvTime and re-checks the phase when it finishes. All timers sit in one
 * SparseArray so cancelTimers can stop them together.
 */
package com.renvorix.auction.ui.promotion.auction.adapter;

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

import me.drakeet.multitype.ItemViewBinder;

import java.text.DecimalFormat;
import java.util.Locale;

public class AuctionPromotionItemViewBinder extends ItemViewBinder<BidGoods.Item, AuctionPromotionItemViewBinder.ViewHolder> {

    /**
     * One timer per holder, keyed by the hash of that holder's tvTime, so a rebound holder's new
     * timer overwrites its old entry.
     */
    private SparseArray<CountDownTimer> timers;
    private final AccountManager userAccount;
    private final AuctionCallback listener;

    public AuctionPromotionItemViewBinder(@NonNull AccountManager userAccount, @NonNull AuctionCallback listener) {
        this.userAccount = userAccount;
        this.listener = listener;
        this.timers = new SparseArray<>();
    }

    /**
     * Cancels every registered timer but leaves them in the array.
     */
    public void cancelTimers() {
        if (timers == null) return;
        CountDownTimer timer;
        for (int i = 0; i < timers.size(); i++) {
            SparseArray<CountDownTimer> sparseArray = timers;
            timer = sparseArray.get(sparseArray.keyAt(i));
            if (timer != null) {
                timer.cancel();
            }
        }
    }

    /**
     * Cached pixel width of a card, taken from the first created view; zero means not yet
     * measured.
     */
    private int itemWidth;

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View itemView = inflater.inflate(R.layout.item_auction_promotion, parent, false);
        // Computed once and reused for every holder. Example: on a 1080px screen where 13dp is
        // 39px, (1080 - 117) / 2 gives 481px per card, with integer division dropping the half
        // pixel.
        if (itemWidth == 0) {
            // two columns with three 13dp gaps
            itemWidth = (ScreenUtils.getScreenWidth(itemView.getContext()) - DensityUtils.dp2px(13.0F) * 3) / 2;
        }
        return new ViewHolder(itemView, itemWidth);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull BidGoods.Item item) {
        // Items with a null product are not bound, because bind and its helpers dereference the
        // product.
        if (item.getProduct() != null) {
            holder.bind(item);
        }
    }


    /**
     * Shows at most two decimals and no trailing zeros. For example, 12.5 stays 12.5, 12.0 becomes
     * 12, and 3.456 rounds to 3.46; null in gives null out.
     */
    public String formatPrice(Double dealPrice) {
        if (dealPrice != null) {
            DecimalFormat df = new DecimalFormat("#.##");
            return df.format(dealPrice);
        } else {
            return null;
        }
    }

    /**
     * Inner class, so it reads the enclosing binder's userAccount, listener and timers directly.
     */
    final class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * The timer currently driving this holder's tvTime; it is cancelled before a new one
         * starts.
         */
        CountDownTimer timer;
        /**
         * Set by bind before any status method runs, because showEnded, showBidding and
         * showUpcoming read this field.
         */
        private BidGoods.Item item;

        @BindView(R.id.iv_product)
        ImageView ivProduct;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_bids_count)
        TextView tvBidsCount;
        @BindView(R.id.tv_time_label)
        TextView tvTimeLabel;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_action)
        TextView tvAction;
        @BindColor(R.color.base_color_e73c31)
        int colorRed;
        @BindColor(R.color.white_alpha_55)
        int colorMask;

        ViewHolder(@NonNull View itemView, int width) {
            super(itemView);
            // ButterKnife.bind fills the annotated fields, so setImageSize must come after it;
            // ivProduct is null before.
            ButterKnife.bind(this, itemView);
            setImageSize(width);
        }

        /**
         * Decides the phase from the clock rather than from the item's status. Past the end it
         * shows ended and starts no timer; otherwise the timer runs to whichever boundary comes
         * next. Example: with start 10:00:00, end 10:30:00 and now 09:59:30, it shows upcoming
         * with a 30000 ms timer. When that finishes, ItemCountDownTimer sees the end still ahead
         * and calls this again, which then counts about 1800000 ms to the end.
         */
        final void startCountDown(BidGoods.Item item) {
            if (timer != null) timer.cancel();
            long startAuctionTime = item.getProduct().getStartAuctionTime();
            long endAuctionTime = item.getProduct().getEndAuctionTime();
            long currentTime = currentTime(item);
            // Strictly greater: at the exact end time the item still counts as running and gets a
            // zero-length timer, whose finish then shows ended.
            if (currentTime > endAuctionTime) {
                showEnded();
                return;
            }
            if (currentTime < startAuctionTime) {
                showUpcoming();
            } else if (currentTime > startAuctionTime) {
                showBidding();
            }
            boolean upcoming = currentTime < startAuctionTime;
            // count down to the start before the auction opens, otherwise to its end
            long countDownMillis = upcoming
                    ? startAuctionTime - currentTime
                    : endAuctionTime - currentTime;
            timer = new ItemCountDownTimer(this, countDownMillis, 1000, endAuctionTime, item);
            timer.start();
            // Registering the timer lets cancelTimers reach it later.
            timers.put(tvTime.hashCode(), timer);
        }

        private void loadImage() {
            // Returns without loading when the item or its image record is null.
            if (item == null || item.getProdImage() == null) {
                return;
            }
            ImageLoaderUtils.loadTopRounded(ivProduct, item.getProdImage().getImageUrl());
        }

        @OnClick(R.id.tv_action)
        void goBid() {
            // A blocked account gets a toast and the listener is not called; goDetail has no such
            // check.
            if (userAccount.isBlocked()) {
                ToastUtils.showLong(R.string.msg_user_blocked);
                return;
            }
            listener.onGoBid(item);
        }

        @OnClick(R.id.root)
        void goDetail() {
            listener.onGoDetail(item);
        }

        /**
         * Width and height both take the card width, making the image square.
         */
        private void setImageSize(int size) {
            ViewGroup.LayoutParams layoutParams = ivProduct.getLayoutParams();
            layoutParams.width = size;
            layoutParams.height = size;
            ivProduct.setLayoutParams(layoutParams);
        }

        private void bindStatus(BidGoods.Item item) {
            // Status 2 takes the upcoming path and 1 the bidding path; both then hand over to
            // startCountDown, which may switch the view again by the clock. Status 3 shows ended
            // and stops the timer, and other values change no status views.
            if (item.getAuctionStatus() == 2) {
                showUpcoming();
                startCountDown(item);
            } else if (item.getAuctionStatus() == 1) {
                showBidding();
                startCountDown(item);
            } else if (item.getAuctionStatus() == 3) {
                showEnded();
                if (timer != null) timer.cancel();
            }
        }

        /**
         * Ignores its argument and returns the device clock, so the shown phase follows the
         * phone's time setting.
         */
        final long currentTime(BidGoods.Item item) {
            return System.currentTimeMillis();
        }

        void bind(BidGoods.Item item) {
            // Status comes first, then the image and the product name; bindProduct needs the
            // non-null product that onBindViewHolder checked.
            this.item = item;
            BidGoods.Product product = item.getProduct();
            bindStatus(item);
            loadImage();
            bindProduct(product);
        }

        private void bindProduct(BidGoods.Product product) {
            String unit = product.getUnit();
            // The name text combines name, stock and unit in a fixed pattern. When a level is
            // present, it is passed to TextSpanUtils with a level label and that level's colour.
            String productName = String.format(Locale.getDefault(), "%s(\u5171%d%s)", product.getName(), product.getStock(), unit);
            if (!TextUtils.isEmpty(product.getLevel())) {
                int levelColor = parseLevelColor(product.getLevel());
                TextSpanUtils.setTwoSizeText(tvProductName,
                        String.format("%s\u7ea7", product.getLevel()), productName, 9f, 13, 6,
                        Color.WHITE, levelColor);
            } else {
                tvProductName.setText(productName);
            }
        }

        void showEnded() {
            // Dims the image with colorMask, disables the action button and hides the timer row.
            // The deal price line is always filled in but is visible only once bidNum is above
            // zero.
            ivProduct.setColorFilter(colorMask);
            updateBidCount(false);
            tvAction.setVisibility(View.VISIBLE);
            tvAction.setEnabled(false);
            tvAction.setText("\u5df2\u7ed3\u675f");
            tvAction.setBackgroundResource(R.drawable.selector_action_bg);
            tvTimeLabel.setVisibility(View.GONE);
            tvTime.setVisibility(View.GONE);
            tvPrice.setVisibility(item.getBidNum() > 0 ? View.VISIBLE : View.GONE);
            String price = PriceFormatter.format(item.getDealPrice());
            String content = String.format(Locale.getDefault(), "\u6210\u4ea4\u4ef7\uff1a%s\u5143/%d%s",
                    price, item.getProduct().getStock(), item.getProduct().getUnit());
            tvPrice.setText(content);
            tvTimeLabel.setVisibility(View.GONE);
            tvTime.setVisibility(View.GONE);
        }

        void showBidding() {
            // Shows the getSecondBidPrice value with its digits in colorRed, the time-to-end
            // label, and an enabled action whose text depends on isAreJoinPai. For a blocked
            // account only the button background changes, since goBid itself refuses the click.
            ivProduct.setColorFilter(Color.TRANSPARENT);
            tvPrice.setVisibility(View.VISIBLE);
            BidGoods.Product product = item.getProduct();
            String price = PriceFormatter.format(item.getSecondBidPrice());
            String content = String.format(Locale.getDefault(), "\u5f53\u524d\u6b21\u9ad8\u4ef7\uff1a%s\u5143/%d%s",
                    price, product.getStock(), product.getUnit());
            tvPrice.setText(highlightPrice(price, content));
            tvTimeLabel.setVisibility(View.VISIBLE);
            tvTime.setVisibility(View.VISIBLE);
            tvTimeLabel.setText("\u8ddd\u7ed3\u675f\uff1a");
            updateBidCount(true);
            tvAction.setVisibility(View.VISIBLE);
            tvAction.setEnabled(true);
            tvAction.setText(item.isAreJoinPai() ? "\u53bb\u51fa\u4ef7" : "\u52a0\u5165\u7ade\u62cd");
            if (userAccount.isBlocked()) {
                tvAction.setBackgroundResource(R.drawable.shape_action_bg_disabled);
            } else {
                tvAction.setBackgroundResource(R.drawable.selector_action_bg);
            }
        }

        /**
         * Maps the level letters A, B, C, D and S to fixed colours; any other value gets the same
         * colour as S.
         */
        private int parseLevelColor(String level) {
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

        void showUpcoming() {
            // Hides the price but makes the bid count INVISIBLE rather than GONE, so it keeps its
            // space; the button text depends on isAreJoinPai.
            tvPrice.setVisibility(View.GONE);
            ivProduct.setColorFilter(Color.TRANSPARENT);
            tvTimeLabel.setVisibility(View.VISIBLE);
            tvTimeLabel.setText("\u8ddd\u5f00\u59cb\uff1a");
            tvTime.setVisibility(View.VISIBLE);
            tvBidsCount.setVisibility(View.INVISIBLE);
            tvAction.setVisibility(View.VISIBLE);
            tvAction.setEnabled(true);
            tvAction.setText(item.isAreJoinPai() ? "\u5df2\u5173\u6ce8" : "\u62a2\u5148\u5173\u6ce8");
            if (userAccount.isBlocked()) {
                tvAction.setBackgroundResource(R.drawable.shape_action_bg_disabled);
            } else {
                tvAction.setBackgroundResource(R.drawable.selector_action_bg);
            }
        }

        @org.jetbrains.annotations.NotNull
        private SpannableString highlightPrice(String price, String content) {
            // price always occurs in content because content is formatted from it, so indexOf
            // finds its start; only the first occurrence is coloured.
            SpannableString ss = new SpannableString(content);
            ForegroundColorSpan color = new ForegroundColorSpan(colorRed);
            int priceStart = content.indexOf(price);
            ss.setSpan(color, priceStart, priceStart + price.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return ss;
        }

        private void updateBidCount(boolean highlight) {
            // Example: 12 bids give a 7-character text coloured from index 4 to 6 exclusive,
            // covering just the two digits. With highlight false, the same text is shown
            // uncoloured.
            tvBidsCount.setVisibility(View.VISIBLE);
            String content = String.format(Locale.getDefault(), "\u5df2\u51fa\u4ef7\uff1a%d\u6b21", item.getBidNum());
            SpannableString ss = new SpannableString(content);
            ForegroundColorSpan color = new ForegroundColorSpan(Color.parseColor("#FD1E20"));
            // colour only the number between the 4-character prefix and the trailing character
            ss.setSpan(color, 4, content.length() - 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvBidsCount.setText(highlight ? ss : content);
        }
    }
}
