/*
 * Keeps up to eight recent search terms, newest first, both in memory and in shared preferences as
 * one comma-joined string under the key search_history. The list is read from preferences only on
 * the first getHistories call. After that, addHistory and clearHistories change the cached list
 * and the stored string together.
 */
package com.renvorix.auction.ui.search.data;

import android.content.Context;
import android.text.TextUtils;

import com.renvorix.auction.util.PriceFormatter;
import com.renvorix.framekit.util.SpUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SearchHistory {

    public static final int MAX_SIZE = 8;

    public static final String SEPARATOR = ",";

    private final SpUtils prefs;
    private List<String> histories;

    @Inject
    public SearchHistory(Context context) {
        prefs = new SpUtils(context, "search_history");
    }

    /**
     * Puts text first, drops any earlier copy of it and keeps the first MAX_SIZE entries. With [a,
     * b, c] stored, adding b gives [b, a, c]. A ninth distinct term pushes out the oldest entry,
     * which is the last one.
     */
    public void addHistory(String text) {
        List<String> currentList = new ArrayList<>();
        currentList.add(text);
        for (String history : getHistories()) {
            if (!text.equals(history)) {
                currentList.add(history);
            }
        }
        int subSize = Math.min(currentList.size(), MAX_SIZE);
        histories = currentList.subList(0, subSize);
        String saveString = PriceFormatter.join(SEPARATOR, histories);
        prefs.putString("search_history", saveString);
    }

    public List<String> getHistories() {
        if (histories == null) {
            histories = new ArrayList<>();
            String saveString = prefs.getString("search_history", "");
            if (!TextUtils.isEmpty(saveString)) {
                histories.addAll(Arrays.asList(saveString.split(SEPARATOR)));
            }
        }
        return histories;
    }

    public void clearHistories() {
        if (histories != null) {
            histories.clear();
        }
        prefs.putString("search_history", "");
    }
}
