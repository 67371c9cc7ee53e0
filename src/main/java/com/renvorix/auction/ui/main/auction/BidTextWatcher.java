/*
 * Listens to the bid price field, acting only once an edit is complete; the other two TextWatcher
 * callbacks do nothing.
 */
package com.renvorix.auction.ui.main.auction;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Forwards the finished bid text to BidDialogFragment.watchPrice (AFTER_TEXT_CHANGED).
 */
class BidTextWatcher implements TextWatcher {
  final BidDialogFragment_ViewBinding binding;
  final BidDialogFragment fragment;

  BidTextWatcher(BidDialogFragment_ViewBinding binding, BidDialogFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void afterTextChanged(Editable p0) {
    // p0 is the field's live Editable. If watchPrice edits it, afterTextChanged is triggered
    // again.
    fragment.watchPrice(p0);
  }

  /**
   * Left empty: nothing is done before or during an edit.
   */
  @Override
  public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
  }

  @Override
  public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
  }
}
