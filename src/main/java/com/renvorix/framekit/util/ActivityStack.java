/*
 * Keeps one process-wide stack of activities, treats the last one pushed as current, and finishes
 * or looks them up by instance or by exact class. Entries are added only by push and leave through
 * pop, the finish methods or clear; each finish method both calls finish() and drops entries.
 * exitApp finishes every entry and then ends the process.
 */
package com.renvorix.framekit.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import androidx.annotation.Nullable;

import app.config.AppConfig;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Stack;

public final class ActivityStack {

    /**
     * Ordered oldest to newest, and lookups scan from the bottom, so with two instances of one
     * class the oldest is found.
     */
    private Stack<Activity> activities = new Stack<>();

    private static class InstanceHolder {
        private static final ActivityStack instance = new ActivityStack();
    }

    public static ActivityStack getInstance() {
        return InstanceHolder.instance;
    }

    public void push(Activity activity) {
        activities.add(activity);
    }

    public void pop(Activity activity) {
        // Only drops the entry; the activity itself is not finished.
        activities.remove(activity);
    }

    public void finishActivity(Activity activity) {
        if (activity != null) {
            activities.remove(activity);
            activity.finish();
        }
    }

    public boolean hasActivity(Class<? extends Activity> clazz) {
        for (Activity activity : activities) {
            // Exact class match, so an instance of a subclass of clazz does not count.
            if (activity.getClass().equals(clazz)) {
                return true;
            }
        }
        return false;
    }

    @Nullable
    public Activity findActivity(Class<? extends Activity> clazz) {
        for (Activity activity : activities) {
            if (activity.getClass().equals(clazz)) {
                return activity;
            }
        }
        return null;
    }

    public void exitApp() {
        Context context = AppConfig.getInstance().getApplication().getApplicationContext();
        try {
            finishAll();
            // A missing activity service throws here and falls to the catch.
            ActivityManager activityManager = Objects.requireNonNull((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
            activityManager.killBackgroundProcesses(context.getPackageName());
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        } catch (Exception e) {
            // Any failure after finishAll still ends the process, with status -1 instead of 0.
            Runtime.getRuntime().exit(-1);
        }
    }

    public void finishCurrentActivity() {
        // Needs a non-empty stack: lastElement throws NoSuchElementException when it is empty.
        finishActivity(activities.lastElement());
    }

    public void finishAll() {
        for (int i = 0; i < activities.size(); i++) {
            if (null != activities.get(i)) {
                Activity activity = activities.get(i);
                // Activities already finishing are skipped; the list is then cleared whether or
                // not each finish has completed.
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
        }
        activities.clear();
    }

    public void finishActivity(Class<? extends Activity> clazz) {
        // iterate over a copy, finishActivity removes from the stack
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass().equals(clazz)) {
                finishActivity(activity);
            }
        }
    }

    public void finishAllExceptCurrent() {
        for (int i = 0; i < activities.size(); i++) {
            if (null != activities.get(i)) {
                Activity activity = activities.get(i);
                // Identity check against the top entry, re-read on each pass, so only the top
                // activity keeps running.
                if (activity != getCurrentActivity()) {
                    if (!activity.isFinishing()) {
                        activity.finish();
                    }
                }
            }
        }
        // Read before clear so only the top entry is re-added; an empty stack stays empty.
        Activity current = getCurrentActivity();
        activities.clear();
        if (current != null) {
            activities.add(current);
        }
    }

    @Nullable
    public Activity getCurrentActivity() {
        if (activities.isEmpty()) return null;
        return activities.lastElement();
    }

    private ActivityStack() {
        // While the holder class initializes, its field is still null, so this first construction
        // passes; any later construction, such as by reflection, throws.
        if ((getInstance() != null)) {
            throw new UnsupportedOperationException("already been instantiated");
        }
    }
}
