package com.renvorix.auction.ui.main.auction.adapter.type;

import androidx.annotation.Keep;

/**
 * 竞价排名
 */
@Keep
public class BiddingRank {
}
