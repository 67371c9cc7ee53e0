package com.renvorix.framekit.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

public final class LeakUtils {

    /**
     * The InputMethodManager fields that keep the last focused views, and with them their
     * activity, alive.
     */
    private static final String[] IMM_VIEW_FIELDS = {"mCurRootView", "mServedView", "mNextServedView"};

    private LeakUtils() {
        throw new UnsupportedOperationException("u cannot instantiate me!");
    }

    /**
     * Call from onDestroy: clears the input method manager's references to views of this
     * activity. Fields this Android version lacks are skipped.
     */
    public static void release(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getApplicationContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        for (String name : IMM_VIEW_FIELDS) {
            try {
                Field field = InputMethodManager.class.getDeclaredField(name);
                field.setAccessible(true);
                Object value = field.get(imm);
                if (value instanceof View && ((View) value).getContext() == activity) {
                    field.set(imm, null);
                }
            } catch (Throwable ignored) {
            }
        }
    }
}
