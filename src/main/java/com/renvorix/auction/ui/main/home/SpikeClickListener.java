/*
 * Handles taps on a spike item for BaseListFragment. A plain click opens the detail page through
 * the injected navigator, and a buy action chooses between presenter.cancelTimestamp and
 * openSeckillPage.
 */
package com.renvorix.auction.ui.main.home;

import android.content.Context;

import androidx.annotation.NonNull;

import com.renvorix.auction.ui.main.home.adapter.type.Spikes;
import com.renvorix.auction.ui.main.home.callback.SpikeCallback;

class SpikeClickListener implements SpikeCallback {
  final BaseListFragment fragment;

  SpikeClickListener(BaseListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSpikeClick(@NonNull Spikes.SecKillProductsBean spike) {
    Context context = fragment.getContext();
    // A fragment that is not attached has no context, so the click is dropped.
    if (context == null) return;
    fragment.navigator.openSpikeDetail(context, spike.getId());
  }

  @Override
  public void onSpikeBuy(@NonNull Spikes.SecKillProductsBean spike) {
    // A getJoinSeckill value of 0 goes to the presenter, and any other value opens the seckill
    // page.
    if (spike.getJoinSeckill() == 0) {
      fragment.presenter.cancelTimestamp(spike);
    } else {
      fragment.openSeckillPage();
    }
  }
}
