/*
 * Empty abstract subclass of BaseActivity that adds no members or behavior.
 */
package com.renvorix.auction.base2;

import com.renvorix.framekit.base.BaseActivity;

public abstract class AuctionBaseComponent extends BaseActivity {

}
