package com.renvorix.auction.ui.main.seckill.data;

import androidx.annotation.Keep;

/**
 * Result of validateSeckillStatus: 0 open, 1 warming up, 2 ended.
 */
@Keep
public class SeckillStatusEntity {
    private int status;

    public int getStatus() {
        return status;
    }
}
