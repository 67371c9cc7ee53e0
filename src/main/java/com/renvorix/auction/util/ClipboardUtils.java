/*
 * Copies plain text to the system clipboard through the ClipboardManager service.
 */
package com.renvorix.auction.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.annotation.NonNull;

public class ClipboardUtils {
    private ClipboardUtils() {
        throw new UnsupportedOperationException("u can't instantiated me!");
    }
    public static void copyText(@NonNull Context context, @NonNull String label, @NonNull String text){
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(label, text);
        // Setting the primary clip replaces whatever the clipboard held before; label is the
        // description attached to the clip, separate from the copied text.
        clipboard.setPrimaryClip(clip);
    }
}
