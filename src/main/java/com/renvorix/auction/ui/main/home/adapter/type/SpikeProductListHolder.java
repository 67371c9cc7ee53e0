/*
 * Wraps one list of Spikes.SecKillProductsBean entries. It stores and returns the same reference
 * without copying, and is null until setSpikeProducts is called.
 */
package com.renvorix.auction.ui.main.home.adapter.type;

import java.util.List;

public class SpikeProductListHolder {
    private List<Spikes.SecKillProductsBean> spikeProducts;

    public List<Spikes.SecKillProductsBean> getSpikeProducts() {
        return spikeProducts;
    }

    public void setSpikeProducts(List<Spikes.SecKillProductsBean> spikeProducts) {
        this.spikeProducts = spikeProducts;
    }
}
