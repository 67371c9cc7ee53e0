/*
 * Holds one delivery address: province, city and town, each as a code plus a display name, along
 * with a free-text address line, consignee name and phone, the owning user id and a status code.
 * It is a plain mutable bean without validation, so setters store whatever they receive, including
 * null.
 */
package com.renvorix.auction.ui.account.data;

import androidx.annotation.Keep;

@Keep
public class AddressInfo {
    private long mUserId;
    private String mProvinceCode;
    private String mProvinceName;
    private String mCityCode;
    private String mCityName;
    private String mTownCode;
    private String mTownName;
    private String mAddress;
    private String mConsigneeName;
    private String mConsigneePhone;
    /**
     * Fields that are never set keep Java defaults: 0 for mUserId and mStatus, and null for every
     * string.
     */
    private short mStatus;

    public String getAddress() {
        return mAddress;
    }

    public String getCityCode() {
        return mCityCode;
    }

    public String getCityName() {
        return mCityName;
    }

    public String getConsigneeName() {
        return mConsigneeName;
    }

    public String getConsigneePhone() {
        return mConsigneePhone;
    }

    public String getProvinceCode() {
        return mProvinceCode;
    }

    public String getProvinceName() {
        return mProvinceName;
    }

    public short getStatus() {
        return mStatus;
    }

    public String getTownCode() {
        return mTownCode;
    }

    public String getTownName() {
        return mTownName;
    }

    public long getUserId() {
        return mUserId;
    }

    public void setAddress(String address) {
        mAddress = address;
    }

    public void setCityCode(String cityCode) {
        mCityCode = cityCode;
    }

    public void setCityName(String cityName) {
        mCityName = cityName;
    }

    public void setConsigneeName(String consigneeName) {
        mConsigneeName = consigneeName;
    }

    public void setConsigneePhone(String consigneePhone) {
        mConsigneePhone = consigneePhone;
    }

    public void setProvinceCode(String provinceCode) {
        mProvinceCode = provinceCode;
    }

    public void setProvinceName(String provinceName) {
        mProvinceName = provinceName;
    }

    public void setStatus(short status) {
        mStatus = status;
    }

    public void setTownCode(String townCode) {
        mTownCode = townCode;
    }

    public void setTownName(String townName) {
        mTownName = townName;
    }

    public void setUserId(long userId) {
        mUserId = userId;
    }
}
