package com.renvorix.auction.base;

import androidx.lifecycle.L;
import androidx.lifecycle.M;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

import k.b.a.e_2;

@Singleton
public class ViewModelFactory implements M.b_2 {

    private final Map<Class<? extends L>, Provider<L>> creators;

    @Inject
    public ViewModelFactory(Map<Class<? extends L>, Provider<L>> creators) {
        this.creators = creators;
    }

    /**
     * Exact key lookup comes first. Without it, the first entry whose key is a subclass of
     * modelClass wins, so with several matches the map's iteration order decides.
     */
    @SuppressWarnings("unchecked")
    @e_2
    @Override
    public <T extends L> T a(@e_2 Class<T> modelClass) {
        Provider<? extends L> creator = creators.get(modelClass);
        if (creator == null) {
            // fall back to the first registered subclass of the requested type
            for (Map.Entry<Class<? extends L>, Provider<L>> entry: creators.entrySet()) {
                if (modelClass.isAssignableFrom(entry.getKey())) {
                    creator = entry.getValue();
                    break;
                }
            }
        }

        // Neither an exact nor a subclass match was registered.
        if (creator == null) {
            throw new IllegalArgumentException("unknown model class " + modelClass);
        }

        // Any exception from the provider is rethrown wrapped in a RuntimeException.
        try {
            return (T) creator.get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
