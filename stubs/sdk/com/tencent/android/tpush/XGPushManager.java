/*
 * Stand-in for the Tencent XG push SDK (not served by the registries here): records on the device
 * which accounts its pushes are bound to.
 */
package com.tencent.android.tpush;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

public class XGPushManager {

    static final String PREFS = "xg_push";
    static final String KEY_ACCOUNTS = "accounts";

    private XGPushManager() {
    }

    /**
     * Only adds the account to a set kept in the app's shared preferences; the real SDK binds it
     * with the push service.
     */
    public static void bindAccount(Context context, String account) {
        Set<String> accounts = accounts(context);
        accounts.add(account);
        save(context, accounts);
    }

    public static void delAccount(Context context, String account) {
        Set<String> accounts = accounts(context);
        accounts.remove(account);
        save(context, accounts);
    }

    public static void delAllAccount(Context context) {
        save(context, new HashSet<>());
    }

    private static Set<String> accounts(Context context) {
        return new HashSet<>(prefs(context).getStringSet(KEY_ACCOUNTS, new HashSet<>()));
    }

    private static void save(Context context, Set<String> accounts) {
        prefs(context).edit().putStringSet(KEY_ACCOUNTS, accounts).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
