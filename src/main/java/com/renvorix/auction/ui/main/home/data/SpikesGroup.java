/*
 * Pairs two Spikes results as primary and secondary, with plain getters and setters; both start
 * null until set.
 */
package com.renvorix.auction.ui.main.home.data;

import com.renvorix.auction.ui.main.home.adapter.type.Spikes;

public class SpikesGroup {
    private Spikes primary;
    private Spikes secondary;

    public Spikes getPrimary() {
        return primary;
    }

    public Spikes getSecondary() {
        return secondary;
    }

    public void setPrimary(Spikes primary) {
        this.primary = primary;
    }

    public void setSecondary(Spikes secondary) {
        this.secondary = secondary;
    }
}
