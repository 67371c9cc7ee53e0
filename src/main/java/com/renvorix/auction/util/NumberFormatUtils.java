/*
 * Formats a Double with at most two decimals: 3.456 gives "3.46", 2.0 gives "2", and null returns
 * null.
 */
package com.renvorix.auction.util;

import java.text.DecimalFormat;

public class NumberFormatUtils {

    public static String format2(Double number){
        return number != null ? new DecimalFormat("#.##").format(number) : null;
    }
}
