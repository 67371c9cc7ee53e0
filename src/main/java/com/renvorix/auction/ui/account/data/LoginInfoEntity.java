/*
 * Carries the body that AccountApi.loginByPhone returns inside BaseResponse.
 * AccountRepository.loginByPhone does not pass it on and chains to getUserInfo instead. Every
 * field has a plain getter and setter with no checks, so values arrive and leave exactly as
 * stored.
 */
package com.renvorix.auction.ui.account.data;

import androidx.annotation.Keep;

/**
 * Kept whole by the shrinker so that field names survive for mapping by name.
 */
@Keep
public class LoginInfoEntity {
    private String account;
    private String password;
    private String salt;
    /**
     * customerId and oldCustomerId are long, while id and groupId below are int and can hold at
     * most 2147483647.
     */
    private long customerId;
    /**
     * cdate and mdate are plain longs, and this class fixes no unit or epoch for them.
     */
    private long cdate;
    private long mdate;
    /**
     * status, personal, level, isActivate and bindRequest are short codes with no values defined
     * here. Any that are never set stay 0.
     */
    private short status;
    private short personal;
    private String phone;
    private short level;
    private long errorLoginTime;
    private int id;
    private String receivePhone;
    private int groupId;
    private short isActivate;
    private short bindRequest;
    /**
     * Because this field is a boolean, its getter takes the isX form: isCanJoin(), not
     * getCanJoin().
     */
    private boolean canJoin;
    private long oldCustomerId;

    public String getAccount() {
        return account;
    }

    public short getBindRequest() {
        return bindRequest;
    }

    public long getCdate() {
        return cdate;
    }

    public long getCustomerId() {
        return customerId;
    }

    public long getErrorLoginTime() {
        return errorLoginTime;
    }

    public int getGroupId() {
        return groupId;
    }

    public int getId() {
        return id;
    }

    public short getIsActivate() {
        return isActivate;
    }

    public short getLevel() {
        return level;
    }

    public long getMdate() {
        return mdate;
    }

    public long getOldCustomerId() {
        return oldCustomerId;
    }

    public String getPassword() {
        return password;
    }

    public short getPersonal() {
        return personal;
    }

    public String getPhone() {
        return phone;
    }

    public String getReceivePhone() {
        return receivePhone;
    }

    public String getSalt() {
        return salt;
    }

    public short getStatus() {
        return status;
    }

    public boolean isCanJoin() {
        return canJoin;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setBindRequest(short bindRequest) {
        this.bindRequest = bindRequest;
    }

    public void setCanJoin(boolean canJoin) {
        this.canJoin = canJoin;
    }

    public void setCdate(long cdate) {
        this.cdate = cdate;
    }

    public void setCustomerId(long customerId) {
        this.customerId = customerId;
    }

    public void setErrorLoginTime(long errorLoginTime) {
        this.errorLoginTime = errorLoginTime;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsActivate(short isActivate) {
        this.isActivate = isActivate;
    }

    public void setLevel(short level) {
        this.level = level;
    }

    public void setMdate(long mdate) {
        this.mdate = mdate;
    }

    public void setOldCustomerId(long oldCustomerId) {
        this.oldCustomerId = oldCustomerId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPersonal(short personal) {
        this.personal = personal;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setReceivePhone(String receivePhone) {
        this.receivePhone = receivePhone;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public void setStatus(short status) {
        this.status = status;
    }
}
