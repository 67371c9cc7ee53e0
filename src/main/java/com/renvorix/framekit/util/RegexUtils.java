package com.renvorix.framekit.util;

import java.util.regex.Pattern;

public final class RegexUtils {

    /**
     * Mainland mobile number: 11 digits, starting 13 to 19.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * Resident ID card: 15 digits (old cards), or 18 with a birth date yyyyMMdd and a last digit
     * or X.
     */
    private static final Pattern ID_CARD = Pattern.compile(
            "^[1-9]\\d{7}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}$"
                    + "|^[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[\\dXx]$");

    private RegexUtils() {
        throw new UnsupportedOperationException("u cannot instantiate me!");
    }

    public static boolean isMobile(CharSequence input) {
        return input != null && MOBILE.matcher(input).matches();
    }

    public static boolean isIdCard(CharSequence input) {
        return input != null && ID_CARD.matcher(input).matches();
    }
}
