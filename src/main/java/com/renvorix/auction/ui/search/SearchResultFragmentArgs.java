/*
 * Holds the navigation arguments of the search result screen in a HashMap; the only argument is a
 * required, non-null query string. fromBundle parses and checks a Bundle, and toBundle writes the
 * query back. The nested builder creates new argument sets or copies existing ones. equals and
 * hashCode depend only on the query.
 */
package com.renvorix.auction.ui.search;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SearchResultFragmentArgs implements NavArgs {
    @SuppressWarnings("unused")
	private final HashMap arguments = new HashMap();

    @SuppressWarnings("unused")
	private SearchResultFragmentArgs() {
    }

    private SearchResultFragmentArgs(HashMap argumentsMap) {
        arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unused")
	@androidx.annotation.NonNull
    public static SearchResultFragmentArgs fromBundle(@androidx.annotation.NonNull Bundle bundle) {
        SearchResultFragmentArgs __result = new SearchResultFragmentArgs();
        // Setting the class loader before reading lets the bundle unparcel values that use this
        // app's classes.
        bundle.setClassLoader(SearchResultFragmentArgs.class.getClassLoader());
        // A missing key and a null value both throw IllegalArgumentException, so a returned
        // instance always holds a non-null query.
        if (bundle.containsKey("query")) {
            String query;
            query = bundle.getString("query");
            if (query == null) {
                throw new IllegalArgumentException("Argument \"query\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("query", query);
        } else {
            throw new IllegalArgumentException("Required argument \"query\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings({ "ConstantConditions", "unchecked" })
	@androidx.annotation.NonNull
    public String getQuery() {
        // Returns null only when the map lacks the key, which neither fromBundle nor the builders
        // produce.
        return (String) arguments.get("query");
    }

    @androidx.annotation.NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Writes the query only if it is present, so passing the result through fromBundle gives
        // an equal object.
        if (arguments.containsKey("query")) {
            String query = (String) arguments.get("query");
            __result.putString("query", query);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        SearchResultFragmentArgs that = (SearchResultFragmentArgs) object;
        // Compares key presence first and then the values, treating two null queries as equal.
        if (arguments.containsKey("query") != that.arguments.containsKey("query")) {
            return false;
        }
        if (getQuery() != null ? !getQuery().equals(that.getQuery()) : that.getQuery() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: the query "a" has hash 97, so the result is 31 * 1 + 97 = 128; a null query
        // gives 31.
        result = 31 * result + (getQuery() != null ? getQuery().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SearchResultFragmentArgs{"
            + "query=" + getQuery()
            + "}";
    }

    @SuppressWarnings({ "ConstantConditions", "unused" })
	public static class SearchResultFragmentArgsBuilder {
        private final HashMap arguments = new HashMap();

        // Copies the original's map, so later setQuery calls leave the original unchanged.
        public SearchResultFragmentArgsBuilder(SearchResultFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        public SearchResultFragmentArgsBuilder(@androidx.annotation.NonNull String query) {
            if (query == null) {
                throw new IllegalArgumentException("Argument \"query\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("query", query);
        }

        @androidx.annotation.NonNull
        public SearchResultFragmentArgs build() {
            // The new args copy this map, so later builder changes do not alter the built object.
            SearchResultFragmentArgs result = new SearchResultFragmentArgs(arguments);
            return result;
        }

        @androidx.annotation.NonNull
        public SearchResultFragmentArgsBuilder setQuery(@androidx.annotation.NonNull String query) {
            if (query == null) {
                throw new IllegalArgumentException("Argument \"query\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("query", query);
            return this;
        }

        @SuppressWarnings("unchecked")
		@androidx.annotation.NonNull
        public String getQuery() {
            return (String) arguments.get("query");
        }
    }
}
