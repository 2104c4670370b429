/*
 * Plain data holder filled by Jackson: field visibility ANY lets the mapper write every private
 * field directly, so most fields have no setter and the snake_case fields match JSON keys of the
 * same spelling. Callers read values through getters. Only uid, token, userName and is_business
 * can be changed afterwards through setters, and the first three of those belong to IUserInfo.
 */
package com.elvatra.mvpframework.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;

/**
 * The signed-in user's profile and token, as sent by api/user/index and kept by UserController.
 * Identity 2 is a service provider.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class UserInfoEntity implements IUserInfo {
    /**
     * uid, token and userName are the IUserInfo part, so code holding only the interface type can
     * read and replace them.
     */
    private String uid;
    private String token;
    private String userName;
    private int identity;
    private String account;
    private String avator;
    private String s_id;
    /**
     * Amounts and statistics such as money, yesterday, nearly_7_days and yesterday_refund are kept
     * as text, so callers format or parse them themselves.
     */
    private String money;
    private String extension;
    private String phone;
    private String name;
    private int collection;
    private int follow;
    private int footprint;
    private int discount;
    private int order;
    /**
     * Kept as an int flag rather than a boolean, so the value arrives exactly as sent.
     */
    private int is_business;
    private String yesterday;
    private String nearly_7_days;
    private String yesterday_refund;
    private int browse;
    private int visitor;
    /**
     * Like the other fields without a setter, this is set only when Jackson deserializes the
     * object.
     */
    private String standing_time;

    @Override
    public String getUserName() {
        return userName;
    }

    @Override
    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String getUid() {
        return uid;
    }

    @Override
    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public String getToken() {
        return token;
    }

    @Override
    public void setToken(String token) {
        this.token = token;
    }

    public int getIdentity() {
        return identity;
    }

    public String getAccount() {
        return account;
    }

    public String getAvator() {
        return avator;
    }

    public String getS_id() {
        return s_id;
    }

    public String getMoney() {
        return money;
    }

    public String getExtension() {
        return extension;
    }

    public String getPhone() {
        return phone;
    }

    public String getName() {
        return name;
    }

    public int getCollection() {
        return collection;
    }

    public int getFollow() {
        return follow;
    }

    public int getFootprint() {
        return footprint;
    }

    public int getDiscount() {
        return discount;
    }

    public int getOrder() {
        return order;
    }

    public int getIs_business() {
        return is_business;
    }

    /**
     * Lets a caller change the business flag locally after the profile has been loaded.
     */
    public void setIs_business(int is_business) {
        this.is_business = is_business;
    }

    public String getYesterday() {
        return yesterday;
    }

    public String getNearly_7_days() {
        return nearly_7_days;
    }

    public String getYesterday_refund() {
        return yesterday_refund;
    }

    public int getBrowse() {
        return browse;
    }

    public int getVisitor() {
        return visitor;
    }

    public String getStanding_time() {
        return standing_time;
    }
}
