package com.renvorix.auction.ui.main.seckill.data;

import androidx.annotation.Keep;

/**
 * Answer of validateSeckillStatus: status 0 open, 1 warming up, 2 ended.
 */
@Keep
public class SeckillStatusEntity {
    private int status;

    public int getStatus() {
        return status;
    }
}
