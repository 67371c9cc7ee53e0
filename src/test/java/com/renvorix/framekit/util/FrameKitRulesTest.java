/*
 * Pins DateFormatter's duration, countdown and date output and RegexUtils' mobile and ID card
 * checks with fixed inputs.
 */
package com.renvorix.framekit.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.Test;

/** The display and input rules of framekit's utilities. */
public class FrameKitRulesTest {

    @Test
    public void countdownsAndDatesAreFormatted() {
        // (25 × 60 + 1) × 60,000 + 1,000 = 90,061,000 ms, which is 25 h 1 min 1 s: formatDuration
        // keeps 25 hours, while formatCountDown splits off one day.
        long oneDayOneHourOneMinuteOneSecond = ((24 + 1) * 60 + 1) * 60_000L + 1_000L;
        assertEquals("25:01:01", DateFormatter.formatDuration(oneDayOneHourOneMinuteOneSecond));
        assertEquals("1天01:01:01", DateFormatter.formatCountDown(oneDayOneHourOneMinuteOneSecond));
        // 3,599,999 ms is just under one hour and is truncated to 59:59, not rounded up.
        assertEquals("00:59:59", DateFormatter.formatCountDown(3_599_999L));
        // A negative duration shows as all zeros.
        assertEquals("00:00:00", DateFormatter.formatDuration(-5_000L));

        SimpleDateFormat day = new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA);
        // The zone is fixed so the expected day holds on any machine.
        day.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        assertEquals("2020.04.11", DateFormatter.format(1_586_534_400_000L, day));
        assertEquals(19, DateFormatter.format(1_586_534_400_000L).length());
    }

    @Test
    public void phoneAndIdCardNumbersAreChecked() {
        assertTrue(RegexUtils.isMobile("13812345678"));
        // Rejected: a second digit of 2, only ten digits, and null, which gives false rather than
        // throwing.
        assertFalse(RegexUtils.isMobile("12812345678"));
        assertFalse(RegexUtils.isMobile("1381234567"));
        assertFalse(RegexUtils.isMobile(null));

        // An 18-character number ending in an X check character and a 15-digit number both pass;
        // month 13 and a 17-character number fail.
        assertTrue(RegexUtils.isIdCard("11010519491231002X"));
        assertTrue(RegexUtils.isIdCard("110105491231002"));
        assertFalse(RegexUtils.isIdCard("110105194913310021"));
        assertFalse(RegexUtils.isIdCard("11010519491231002"));
    }
}
