/*
 * Pins PriceFormatter.format: whole values lose their decimals, at most two decimals are kept
 * without trailing zeros, and 0.345001 comes out as 0.35.
 */
package com.renvorix.auction.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** How prices read on the product cards. */
public class PriceFormatterTest {

    @Test
    public void pricesKeepAtMostTwoDecimalsAndNoTrailingZeros() {
        assertEquals("1200", PriceFormatter.format(1200.0));
        assertEquals("99.5", PriceFormatter.format(99.50));
        assertEquals("0.35", PriceFormatter.format(0.345001));
        assertEquals("8888.88", PriceFormatter.format(8888.88));
    }
}
