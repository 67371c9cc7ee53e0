/*
 * Declares an empty type with no fields or methods, so an instance carries meaning only through
 * its class.
 */
package com.renvorix.auction.ui.main.home.adapter.type;

import androidx.annotation.Keep;

@Keep
public class SeaAll {
}
