/*
 * Builds and shows an alert dialog with a title, message and positive button, plus an optional
 * negative button. The shorter overload passes null for the negative text and listener, so it
 * always gets a single button.
 */
package com.renvorix.framekit.util;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

public class DialogUtils {

    private DialogUtils() {
        throw new UnsupportedOperationException("u cannot instantiate me!");
    }


    public static void showDialog(
            @NonNull Context context,
            String title,
            String content,
            String positive,
            DialogInterface.OnClickListener clickListener
    ) {
        // Null negative text and listener mean the check below adds no second button.
        showDialog(context, title, content, positive, clickListener, null, null);
    }


    public static void showDialog(
            @NonNull Context context,
            String title,
            String content,
            String positive,
            DialogInterface.OnClickListener clickListener,
            String negative,
            DialogInterface.OnClickListener negativeListener
    ) {
        // Not cancelable, so back press and outside touches don't close the dialog; only a button
        // does.
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton(positive, clickListener)
                .setCancelable(false);
        // the second button is only added when both its text and listener are given
        if (!TextUtils.isEmpty(negative) && (negativeListener != null)) {
            builder.setNegativeButton(negative, negativeListener);
        }

        // Creates and displays the dialog in one call; no dialog reference is returned to the
        // caller.
        builder.show();
    }
}
