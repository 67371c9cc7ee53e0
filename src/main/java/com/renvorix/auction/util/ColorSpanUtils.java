/*
 * Colors only the first occurrence of a key inside a text, using a foreground color span.
 */
package com.renvorix.auction.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

public class ColorSpanUtils {
    private ColorSpanUtils() {

    }

    public static SpannableString highlight(String key, String context, @androidx.annotation.ColorInt int color) {
        SpannableString spannableString = new SpannableString(context);
        ForegroundColorSpan span = new ForegroundColorSpan(color);
        // indexOf finds only the first match, so for key "ab" in "xxabab" the span covers indexes
        // 2 to 4 and the later "ab" stays uncolored.
        int start = context.indexOf(key);
        // key not found: return the text without highlight
        if (start < 0) {
            return spannableString;
        }
        int end = start+ key.length();
        spannableString.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
