/*
 * Static helpers that start activities by class or by a ready Intent, optionally for a result, and
 * finish an activity.
 */
package com.renvorix.framekit.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

public final class ActivityUtils {

    private ActivityUtils() {
        throw new UnsupportedOperationException("u cannot instantiate me!");
    }

    public static void startActivity(@NonNull Context context, @NonNull Class<? extends Activity> clazz) {
        Intent intent = new Intent(context, clazz);
        // Starting an activity from a context that is not an activity, such as the application,
        // needs FLAG_ACTIVITY_NEW_TASK or the platform rejects it.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startActivity(@NonNull Context context, @NonNull Intent intent) {
        // The flag is added to the caller's own Intent object.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startActivityForResult(@NonNull Activity activity, @NonNull Class<? extends Activity> clazz, int code) {
        // The result comes back to this activity's onActivityResult with the same code.
        activity.startActivityForResult(new Intent(activity, clazz), code);
    }

    public static void startActivityForResult(@NonNull Activity activity, @NonNull Intent intent, int code) {
        activity.startActivityForResult(intent, code);
    }

    public static void finish(@NonNull Activity activity) {
        activity.finish();
    }
}
