/*
 * Holder for the payment account's bank address and sub-bank number strings. @Keep preserves the
 * class and its members through code shrinking, so their names stay as written.
 */
package com.renvorix.auction.ui.helpcenter.data;

import androidx.annotation.Keep;

@Keep
public class PaymentInfoEntity {
  private String bankAddress;
  private String childBankNo;

  public String getBankAddress() {
    return bankAddress;
  }

  public String getChildBankNo() {
    return childBankNo;
  }

  public void setBankAddress(String bankAddress) {
    this.bankAddress = bankAddress;
  }

  public void setChildBankNo(String childBankNo) {
    this.childBankNo = childBankNo;
  }
}
