package com.renvorix.framekit.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats server times (epoch milliseconds) and remaining durations for display.
 */
public final class DateFormatter {

    private static final long SECOND = 1000L;
    private static final long MINUTE = 60 * SECOND;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    private DateFormatter() {
        throw new UnsupportedOperationException("u cannot instantiate me!");
    }

    /**
     * Date and time, e.g. "2020-04-11 09:30:00".
     */
    public static String format(long millis) {
        return format(millis, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA));
    }

    public static String format(long millis, DateFormat format) {
        return format.format(new Date(millis));
    }

    /**
     * Always three colon-separated parts, hours not wrapped at a day: 90061000 ms gives
     * "25:01:01". Negative durations show as "00:00:00".
     */
    public static String formatDuration(long millis) {
        long rest = Math.max(millis, 0L);
        return String.format(Locale.CHINA, "%02d:%02d:%02d",
                rest / HOUR, rest % HOUR / MINUTE, rest % MINUTE / SECOND);
    }

    /**
     * Like formatDuration, with whole days put in front: 90061000 ms gives "1天01:01:01".
     */
    public static String formatCountDown(long millis) {
        long rest = Math.max(millis, 0L);
        long days = rest / DAY;
        String time = formatDuration(rest % DAY);
        return days > 0 ? days + "天" + time : time;
    }
}
