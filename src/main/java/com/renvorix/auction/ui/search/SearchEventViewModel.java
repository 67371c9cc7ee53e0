/*
 * Holds a SingleEventLiveData with no payload; getEvents exposes it as plain LiveData so callers
 * can only observe it, and fireEvent acts on it through clearValue.
 */
package com.renvorix.auction.ui.search;

import androidx.lifecycle.LiveData;

import com.renvorix.auction.base.BaseViewModel;
import com.renvorix.auction.livedata.SingleEventLiveData;

/**
 * 搜索event通知
 */
public class SearchEventViewModel extends BaseViewModel {
  private SingleEventLiveData<Void> events = new SingleEventLiveData<>();

  public LiveData<Void> getEvents() {
    return events;
  }

  public void fireEvent() {
    events.clearValue();
  }
}
