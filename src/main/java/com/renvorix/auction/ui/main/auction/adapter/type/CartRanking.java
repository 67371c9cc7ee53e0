/*
 * Empty keep-annotated type that CartMoreRanking holds as its ranking value; it has no fields.
 */
package com.renvorix.auction.ui.main.auction.adapter.type;

import androidx.annotation.Keep;

@Keep
public class CartRanking {
}
