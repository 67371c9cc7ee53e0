/*
 * Shows two strings in one TextView at different sizes, joined by a space. text1 gets textSize1
 * and a VerticalCenterSpan built from both colors, the alignment and textSize2. The rest gets
 * textSize2, with every size converted by spToPx.
 */
package com.renvorix.auction.util;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

import com.renvorix.auction.widget.VerticalCenterSpan;

public class TextSpanUtils {
    private TextSpanUtils() {

    }

    /**
     * 多个SpannableString设置不同的文字大小
     *
     * @param textSize1 SP
     * @param textSize2 SP
     */
    public static void setTwoSizeText(TextView textView, String text1, String text2, float textSize1, int textSize2,
                                      int textColor1, int textColor2, int verticalAlignment) {
        //分别设置size
        final SpannableStringBuilder spannableString = new SpannableStringBuilder(text1 + " " + text2);

        //设置垂直居中
        VerticalCenterSpan span = new VerticalCenterSpan(verticalAlignment, textColor2, textColor1, (int) spToPx(textView.getContext(), textSize2));
        spannableString.setSpan(span, 0, text1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        //设置大小
        AbsoluteSizeSpan ass1 = new AbsoluteSizeSpan((int) spToPx(textView.getContext(), textSize1));
        spannableString.setSpan(ass1, 0, text1.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        AbsoluteSizeSpan ass2 = new AbsoluteSizeSpan((int) spToPx(textView.getContext(), textSize2));
        // The second size starts right after text1, so it also covers the joining space. For "12"
        // and "元" the text "12 元" has length 4: text1's span covers 0 to 2 and the second span
        // covers 2 to 4.
        spannableString.setSpan(ass2, text1.length(), spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        textView.setText(spannableString);
    }

    /**
     * sp转px
     */
    public static float spToPx(Context context, float spValue){
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        // scaledDensity includes the user's font scale, so 14 sp at 3.0 gives 42 px; callers cast
        // the result to int, which drops any fraction.
        return spValue * fontScale;
    }
}
