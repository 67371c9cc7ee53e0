/*
 * Mutable bean for one user's profile: identity fields (id, user id, nickname, phone), the type
 * code, identity-card details for personal users, and credit code, licence image and company name
 * for company users. It also holds an audit status and a guaranty amount. Getters and setters pass
 * values through unchanged.
 */
package com.renvorix.auction.ui.account.data;

import androidx.annotation.Keep;

import java.math.BigDecimal;

@Keep
public class UserInfo {
    /**
     * Declared as a short constant, so it can be compared with this class's short codes or used as
     * a switch case without a cast.
     */
    public static final short STATUS_BLOCKED = 2;
    private long mId;
    private long mUserId;
    private String mNickName;
    private short mUserType; // 1个人用户，2企业用户

    /**
     * The card fields hold text and image addresses for personal users. Nothing here requires them
     * to be set together.
     */
    private String mCardFrontUrl;
    private String mCardBackUrl;
    private String mCardNum;
    private String mUserName;
    /**
     * BigDecimal keeps decimal amounts exact. Compare with compareTo, because equals also checks
     * scale and treats 1.0 and 1.00 as different.
     */
    private BigDecimal mGuarantyPrice;

    /**
     * The company group follows. The audit status is a short code with no values defined in this
     * class.
     */
    private short mAuditStatus;
    private String mCreditCode;
    private String mBusinessLicenseUrl;
    private String mCompanyName;

    private String mPhone;

    public short getAuditStatus() {
        return mAuditStatus;
    }

    public String getBusinessLicenseUrl() {
        return mBusinessLicenseUrl;
    }

    public String getCardBackUrl() {
        return mCardBackUrl;
    }

    public String getCardFrontUrl() {
        return mCardFrontUrl;
    }

    public String getCardNum() {
        return mCardNum;
    }

    public String getCompanyName() {
        return mCompanyName;
    }

    public String getCreditCode() {
        return mCreditCode;
    }

    public BigDecimal getGuarantyPrice() {
        return mGuarantyPrice;
    }

    public long getId() {
        return mId;
    }

    public String getNickName() {
        return mNickName;
    }

    public String getPhone() {
        return mPhone;
    }

    public long getUserId() {
        return mUserId;
    }

    public String getUserName() {
        return mUserName;
    }

    public short getUserType() {
        return mUserType;
    }

    public void setAuditStatus(short auditStatus) {
        mAuditStatus = auditStatus;
    }

    public void setBusinessLicenseUrl(String businessLicenseUrl) {
        mBusinessLicenseUrl = businessLicenseUrl;
    }

    public void setCardBackUrl(String cardBackUrl) {
        mCardBackUrl = cardBackUrl;
    }

    public void setCardFrontUrl(String cardFrontUrl) {
        mCardFrontUrl = cardFrontUrl;
    }

    public void setCardNum(String cardNum) {
        mCardNum = cardNum;
    }

    public void setCompanyName(String companyName) {
        mCompanyName = companyName;
    }

    public void setCreditCode(String creditCode) {
        mCreditCode = creditCode;
    }

    public void setGuarantyPrice(BigDecimal guarantyPrice) {
        mGuarantyPrice = guarantyPrice;
    }

    public void setId(long id) {
        mId = id;
    }

    public void setNickName(String nickName) {
        mNickName = nickName;
    }

    public void setPhone(String phone) {
        mPhone = phone;
    }

    public void setUserId(long userId) {
        mUserId = userId;
    }

    public void setUserName(String userName) {
        mUserName = userName;
    }

    public void setUserType(short userType) {
        mUserType = userType;
    }
}
