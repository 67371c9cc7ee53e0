/*
 * Holds the account session for the whole process: auth token, user and address data, a liked-info
 * string, three display flags and cookies. Everything is mirrored in the shared prefs file
 * "sp_account_auction". Setters write the memory field and prefs together. Getters fill empty
 * fields lazily from prefs, and user and address fall back to a new object when prefs hold
 * nothing. One object is shared through getInstance, whose first call fixes the Context, Gson and
 * cookie source that every later call uses.
 */
package com.renvorix.auction.ui.account;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.network.client.HttpClientProvider;

import com.renvorix.auction.ui.account.data.AddressInfo;
import com.renvorix.auction.ui.account.data.UserInfo;
import com.renvorix.framekit.util.SharedPrefsHelper;
import com.google.gson.Gson;

import java.util.List;

public class AccountManager {

    /**
     * Single instance
     */
    private static volatile AccountManager instance;
    /**
     * Supplies the cookie jar that getCachedItems reads and logout clears.
     */
    private HttpClientProvider dataCache;
    private final Gson gson;
    private SharedPrefsHelper prefs;
    /**
     * authToken, userLikeInfo, userInfo and addressInfo cache prefs entries in memory. Their
     * getters fill them lazily and their setters overwrite them.
     */
    private String authToken;
    private String userLikeInfo;
    private UserInfo userInfo;
    private AddressInfo addressInfo;
    /**
     * Cookie list taken from the cookie jar. It is reloaded whenever it is null or empty.
     */
    private List<okhttp3.Cookie> cachedItems;
    /**
     * These defaults are only a start, because the getters consult prefs: isFirstPost reads them
     * on every call, and the other two read them while their field is false.
     */
    private boolean firstPost = true;
    private boolean privacyShown = false;
    private boolean bidRulesShown = false;

    /**
     * Private constructor (NonNull) for singleton
     */
    private AccountManager(@NonNull Context context, @NonNull Gson gson, @NonNull HttpClientProvider dataCache) {
        // Refuses to build a second object once the singleton field is set, so construction only
        // happens through getInstance's first successful call.
        if (instance != null) {
            throw new UnsupportedOperationException("Already instantiated!");
        }
        this.gson = gson;
        this.dataCache = dataCache;
        // Every key used below lives in this prefs file.
        prefs = new SharedPrefsHelper(context, "sp_account_auction");
    }


    /**
     * Get single instance of this class (NonNull)
     */

    public static AccountManager getInstance(@NonNull Context context, @NonNull Gson gson, @NonNull HttpClientProvider dataCache) {
        // Double-checked locking. The volatile field lets the unlocked read see a fully built
        // object, and the locked re-check stops two threads from both constructing. Once the
        // object exists, the arguments of later calls are ignored.
        if (instance == null) {
            synchronized (AccountManager.class) {
                if (instance == null) {
                    instance = new AccountManager(context, gson, dataCache);
                }
            }
        }
        return instance;
    }

    public void setUserLikeInfo(String userLikeInfo) {
        this.userLikeInfo = userLikeInfo;
        prefs.put("user_like_info", userLikeInfo);
    }

    public void setPrivacyShown(boolean privacyShown) {
        this.privacyShown = privacyShown;
        prefs.put("show_privacy", privacyShown);
    }

    public String getUserLikeInfo() {
        // A null or empty cached value causes a prefs read. A stored empty string is therefore
        // read again on every call.
        if (TextUtils.isEmpty(userLikeInfo)) {
            userLikeInfo = prefs.getString("user_like_info");
        }
        return userLikeInfo;
    }

    public UserInfo getUserInfo() {
        if (userInfo == null) {
            String json = prefs.getString("user_info");
            // With no stored entry the JSON is null, and Gson returns null for null input. The
            // check below then supplies an empty UserInfo, which is kept in memory only and not
            // written to prefs.
            userInfo = gson.fromJson(json, UserInfo.class);
        }
        if (userInfo == null) {
            userInfo = new UserInfo();
        }
        return userInfo;
    }

    public boolean isBidRulesShown() {
        // Once true, the value stays cached. While it is false, each call reads the
        // "show_bid_rules" key again, defaulting to false.
        if (!bidRulesShown) {
            bidRulesShown = prefs.getBoolean("show_bid_rules", false);
        }
        return bidRulesShown;
    }

    public boolean isFirstPost() {
        // Ignores the field and reads prefs every time. A missing key yields true, so a fresh
        // install starts as a first post.
        firstPost = prefs.getBoolean("is_first_post", true);
        return firstPost;
    }

    public boolean isPrivacyShown() {
        if (!privacyShown) {
            privacyShown = prefs.getBoolean("show_privacy", false);
        }
        return privacyShown;
    }

    /**
     * Reads the field, not getUserInfo(). So it is false until user info has been set or loaded in
     * this process. Only audit status 2 is blocked.
     */
    public boolean isBlocked() {
        return isLoggedIn() && userInfo != null
                && userInfo.getAuditStatus() == 2;
    }

    public boolean isLoggedIn() {
        // Goes through getAuthToken, so a token saved in an earlier process counts once it is
        // loaded from prefs.
        return (!TextUtils.isEmpty(getAuthToken()));
    }

    /**
     * Clears the token in memory and in prefs, the cached user and cookies, and the cookie jar. Stored user
     * info stays in prefs, so getUserInfo reloads it afterwards.
     */
    public void logout() {
        authToken = null;
        userInfo = null;
        cachedItems = null;

        prefs.put("auth_token", null);

        dataCache.getCookieJar().clear();
    }

    public void setFirstPost(boolean firstPost) {
        this.firstPost = firstPost;
        prefs.put("is_first_post", this.firstPost);
    }

    public List<okhttp3.Cookie> getCachedItems() {
        // An empty list is treated like no list. For example, after logout sets the field to null,
        // the next call fetches whatever the cookie jar then holds.
        if (cachedItems == null || cachedItems.size() == 0) {
            cachedItems = dataCache.getCookieJar().getCookies();
        }
        return cachedItems;
    }

    public String getAuthToken() {
        // Same lazy rule as getUserLikeInfo: a null or empty field means the "auth_token" key is
        // read.
        if (TextUtils.isEmpty(authToken)) {
            authToken = prefs.getString("auth_token");
        }
        return authToken;
    }

    public void setBidRulesShown(boolean bidRulesShown) {
        this.bidRulesShown = bidRulesShown;
        prefs.put("show_bid_rules", bidRulesShown);
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
        // Storing null or an empty string makes isLoggedIn return false from then on.
        prefs.put("auth_token", this.authToken);
    }


    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        // Gson writes a null argument as the text null. Reading that back yields null, so the next
        // getUserInfo returns a new empty UserInfo.
        String json = gson.toJson(userInfo);
        prefs.put("user_info", json);

    }

    public AddressInfo getAddressInfo() {
        if (addressInfo == null) {
            String json = prefs.getString("address_info");
            // Same fallback as getUserInfo: missing JSON gives null, and a new AddressInfo is
            // returned without being saved.
            addressInfo = gson.fromJson(json, AddressInfo.class);
        }
        if (addressInfo == null) {
            addressInfo = new AddressInfo();
        }
        return addressInfo;
    }

    public void setAddressInfo(AddressInfo addressInfo) {
        this.addressInfo = addressInfo;
        String json = gson.toJson(addressInfo);
        prefs.put("address_info", json);
    }
}
