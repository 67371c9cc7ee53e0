/*
 * Models the payload of AccountApi.getUserInfo: a user section, an address section and an
 * areToHome flag, with both sections as plain nested beans. AccountRepository.loginByPhone and
 * getUserInfo both resolve to it. On any error, getUserInfo substitutes new UserInfoEntity(),
 * which leaves user and userAddr null, so readers must null-check both sections before use.
 * Several UserBean field names match the form keys sent by AccountApi's updateUserInfo calls, for
 * example busyLicense, cardFrontUrl and unifySocialCreditCode.
 */
package com.renvorix.auction.ui.account.data;

import androidx.annotation.Keep;

import java.math.BigDecimal;

@Keep
public class UserInfoEntity {
    /**
     * Null after the error fallback in AccountRepository.getUserInfo, and whenever it was never
     * set.
     */
    private UserBean user;
    private UserAddrBean userAddr;
    /**
     * Defaults to false. Its getter follows the boolean convention as isAreToHome().
     */
    private boolean areToHome;

    public UserBean getUser() {
        return user;
    }

    public UserAddrBean getUserAddr() {
        return userAddr;
    }

    public boolean isAreToHome() {
        return areToHome;
    }

    public void setAreToHome(boolean areToHome) {
        this.areToHome = areToHome;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public void setUserAddr(UserAddrBean userAddr) {
        this.userAddr = userAddr;
    }

    /**
     * The user section: identity fields, type and status codes, personal card data and company
     * data in one flat bean, whichever type the user is. A personal user's company fields and a
     * company user's card fields may simply stay null.
     */
    @Keep
    public static class UserBean {
        private String busyLicense;
        private String cardBackUrl;
        private String cardFrontUrl;
        private String cardNo;
        private String companyName;
        private long createTime;
        /**
         * customerId and id are int and hold at most 2147483647, while createTime and updateTime
         * are long.
         */
        private int customerId;
        /**
         * Exact decimal amount that may be null when never set, so check it before calling
         * compareTo or doing arithmetic with it.
         */
        private BigDecimal guarantyPrice;
        private int id;
        private String name;
        private String phone;
        /**
         * status is a short code, and no values are defined in this class.
         */
        private short status;
        /**
         * Same key as the creditCode argument sent by AccountApi.updateCompanyInfo. busyLicense
         * matches that call's licence URL field.
         */
        private String unifySocialCreditCode;
        private long updateTime;
        /**
         * AccountRepository sends 1 as the personal and 2 as the company user type, and this field
         * uses the same key.
         */
        private short userType;
        private String nickName;

        public String getBusyLicense() {
            return busyLicense;
        }

        public String getCardBackUrl() {
            return cardBackUrl;
        }

        public String getCardFrontUrl() {
            return cardFrontUrl;
        }

        public String getCardNo() {
            return cardNo;
        }

        public String getCompanyName() {
            return companyName;
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getCustomerId() {
            return customerId;
        }

        public BigDecimal getGuarantyPrice() {
            return guarantyPrice;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getNickName() {
            return nickName;
        }

        public String getPhone() {
            return phone;
        }

        public short getStatus() {
            return status;
        }

        public String getUnifySocialCreditCode() {
            return unifySocialCreditCode;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public short getUserType() {
            return userType;
        }

        public void setBusyLicense(String busyLicense) {
            this.busyLicense = busyLicense;
        }

        public void setCardBackUrl(String cardBackUrl) {
            this.cardBackUrl = cardBackUrl;
        }

        public void setCardFrontUrl(String cardFrontUrl) {
            this.cardFrontUrl = cardFrontUrl;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setCustomerId(int customerId) {
            this.customerId = customerId;
        }

        public void setGuarantyPrice(BigDecimal guarantyPrice) {
            this.guarantyPrice = guarantyPrice;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setStatus(short status) {
            this.status = status;
        }

        public void setUnifySocialCreditCode(String unifySocialCreditCode) {
            this.unifySocialCreditCode = unifySocialCreditCode;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserType(short userType) {
            this.userType = userType;
        }
    }

    /**
     * The address section, shaped like AddressInfo: code-and-name pairs for province, city and
     * town, with detailAddr, name and phone for the address line and contact. It also carries
     * creation and update times and the owner's userId.
     */
    @Keep
    public static class UserAddrBean {
        private String cityCode;
        private String cityName;
        private long createTime;
        private String detailAddr;
        private int id;
        private String name;
        private String phone;
        private String provinceCode;
        private String provinceName;
        private short status;
        private String townCode;
        private String townName;
        private long updateTime;
        /**
         * This field is an int, whereas AddressInfo.mUserId is a long. A long value above
         * 2147483647 does not fit here.
         */
        private int userId;

        public String getCityCode() {
            return cityCode;
        }

        public String getCityName() {
            return cityName;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getDetailAddr() {
            return detailAddr;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getProvinceCode() {
            return provinceCode;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public short getStatus() {
            return status;
        }

        public String getTownCode() {
            return townCode;
        }

        public String getTownName() {
            return townName;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public int getUserId() {
            return userId;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setDetailAddr(String detailAddr) {
            this.detailAddr = detailAddr;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setProvinceCode(String provinceCode) {
            this.provinceCode = provinceCode;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public void setStatus(short status) {
            this.status = status;
        }

        public void setTownCode(String townCode) {
            this.townCode = townCode;
        }

        public void setTownName(String townName) {
            this.townName = townName;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }
}
