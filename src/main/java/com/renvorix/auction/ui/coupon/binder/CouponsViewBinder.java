/*
 * Renders one coupon row in a MultiType list. onCreateViewHolder inflates item_coupon_list, and
 * the holder binds its views and colors. onBindViewHolder then fills the amount, spend threshold,
 * validity range and count text, and chooses icons and text colors from the coupon's state.
 * Because holders are recycled, every bind sets each text and color again, including clearing the
 * date when it is absent. formatDate is a separate helper that turns a yyyy-MM-dd'T'HH:mm:ss
 * timestamp into a yyyy.MM.dd string.
 */
package com.renvorix.auction.ui.coupon.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvorix.auction.R;
import com.renvorix.auction.ui.coupon.usecase.CouponEnty;
import com.renvorix.framekit.util.DateFormatter;

import me.drakeet.multitype.ItemViewBinder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 优惠券ViewBinder
 */
public class CouponsViewBinder extends ItemViewBinder<CouponEnty, CouponsViewBinder.ViewHolder> {
    /**
     * These are the state codes returned by CouponEnty.getState(). onBindViewHolder tests only 1
     * and 2 directly, and every other value, 4 included, falls to the last branch.
     */
    private static final int STATE_AVAILABLE = 1;
    private static final int STATE_USED = 2;
    private static final int STATE_EXPIRED = 4;

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // attachToRoot is false because the RecyclerView adds the row itself. The parent is still
        // passed so the layout's own size attributes are applied.
        View view = layoutInflater.inflate(R.layout.item_coupon_list, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull CouponEnty couponEnty) {
        getPosition(viewHolder);
        // Concatenating an empty string turns the number into text, so 50 becomes "50". An int
        // passed directly to setText would be read as a string resource id.
        viewHolder.couponCountTx.setText(couponEnty.getUsedAmount() + "");
        // The getWithAmount() value is placed between a fixed prefix and suffix. A value of 100,
        // for example, appears as 100 inside that sentence.
        viewHolder.couponTitleOther.setText("下单满" + couponEnty.getWithAmount() + "元可用");
        // The validity range is written only when both ends are present. Otherwise the view's
        // text is cleared.
        if (couponEnty.getValidStartTime() != null && couponEnty.getValidEndTime() != null) {
            // Both ends go through DateFormatter.format with the yyyy.MM.dd pattern and are joined
            // by a hyphen, giving start-end.
            SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(DateFormatter.format(couponEnty.getValidStartTime(), format));
            stringBuilder.append("-");
            stringBuilder.append(DateFormatter.format(couponEnty.getValidEndTime(), format));
            viewHolder.couponTime.setText(stringBuilder.toString());
        } else {
            viewHolder.couponTime.setText("");
        }

        // The coupon count is wrapped in fixed text, so a count of 3 appears between the prefix
        // and the unit.
        viewHolder.couponNumCount.setText("共" + couponEnty.getCouponCounts() + "张");

        int couponState = couponEnty.getState();

        // An available coupon gets the active icons, the threshold in coupon_mayuse_other_color,
        // and the date and count in gray.
        if (couponState == STATE_AVAILABLE) {
            viewHolder.couponStatusIcon.setImageResource(R.drawable.coupon_one_icon);
            viewHolder.rightJuanIcon.setImageResource(R.drawable.coupon_juan_icon);
            viewHolder.couponTitleOther.setTextColor(viewHolder.coupon_mayuse_other_color);
            viewHolder.couponTime.setTextColor(viewHolder.base_color_gray_999999);
            viewHolder.couponNumCount.setTextColor(viewHolder.base_color_gray_999999);

        } else if (couponState == STATE_USED) {
            viewHolder.couponStatusIcon.setImageResource(R.drawable.coupon_done_icon);
            viewHolder.rightJuanIcon.setImageResource(R.drawable.coupon_donejuan_icon);
            viewHolder.couponTitleOther.setTextColor(viewHolder.coupon_notuse_color);
            viewHolder.couponTime.setTextColor(viewHolder.coupon_notuse_color);
            viewHolder.couponNumCount.setTextColor(viewHolder.coupon_notuse_color);

        } else {
            // Any state other than 1 or 2, including 4 and unknown codes, gets the same dimmed
            // icons and coupon_notuse_color as a used coupon.
            viewHolder.couponStatusIcon.setImageResource(R.drawable.coupon_done_icon);
            viewHolder.rightJuanIcon.setImageResource(R.drawable.coupon_donejuan_icon);
            viewHolder.couponTitleOther.setTextColor(viewHolder.coupon_notuse_color);
            viewHolder.couponTime.setTextColor(viewHolder.coupon_notuse_color);
            viewHolder.couponNumCount.setTextColor(viewHolder.coupon_notuse_color);
        }
    }

    /**
     * format date by rule
     */
    public String formatDate(String time) {
        // Parses the input in the default locale and time zone and prints the Date through
        // toString(). It then parses that text back with the US-locale pattern that matches
        // Date.toString() output, and finally formats the result as yyyy.MM.dd.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        String resultStr = null;
        try {
            Date date = format.parse(time);
            String parseDate = date.toString();
            SimpleDateFormat format1 = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US);
            Date parse = format1.parse(parseDate);
            SimpleDateFormat format2 = new SimpleDateFormat("yyyy.MM.dd");
            resultStr = format2.format(parse);
        } catch (ParseException e) {
            // When either parse throws ParseException, the trace is printed and resultStr stays
            // null, so the method returns null.
            e.printStackTrace();
        }
        return resultStr;
    }

    /**
     * Holds one row's views and resolved colors. The fields are package-private so the binding
     * class can write them directly.
     */
    final class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.coupon_status_icon)
        ImageView couponStatusIcon;
        @BindView(R.id.coupon_count_tx)
        TextView couponCountTx;
        @BindView(R.id.left_layout)
        ConstraintLayout leftLayout;
        @BindView(R.id.right_juan_icon)
        ImageView rightJuanIcon;
        @BindView(R.id.coupon_title_other)
        TextView couponTitleOther;
        @BindView(R.id.coupon_time)
        TextView couponTime;
        @BindView(R.id.coupon_num_count)
        TextView couponNumCount;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind runs CouponsViewBinder$ViewHolder_ViewBinding, which fills the
            // @BindView fields and the four @BindColor ints before onBindViewHolder reads them.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Each holder resolves these colors once into ints, so setTextColor receives a color
         * value, not a resource id.
         */
        @BindColor(R.color.coupon_mayuse_color)
        int coupon_mayuse_color;
        @BindColor(R.color.coupon_mayuse_other_color)
        int coupon_mayuse_other_color;
        @BindColor(R.color.coupon_notuse_color)
        int coupon_notuse_color;
        @BindColor(R.color.base_color_gray_999999)
        int base_color_gray_999999;
    }
}
