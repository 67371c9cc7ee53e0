/*
 * Shows one toast at a time from any thread. Each public entry turns a string resource, a format
 * string with arguments or plain text into a message and passes it to postToast, which posts to
 * the main thread, cancels the previous toast, creates a new one in the shared static field and
 * shows it. On API 25, showToast swaps the toast view's context for a ToastContext whose window
 * manager swallows addView failures, so a failed display is dropped instead of thrown. Every shown
 * toast is also passed to VdsAgent.
 */
package com.renvorix.framekit.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import app.config.AppConfig;

import com.growingio.android.sdk.autoburry.VdsAgent;

import java.lang.reflect.Field;

public final class ToastUtils {
    /**
     * Bound to the main looper so callers on background threads still create and show toasts on
     * the UI thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The latest toast; replaced on each post, so a new message cancels the one still visible.
     */
    private static Toast toast;

    private ToastUtils() {
        throw new UnsupportedOperationException("u cannot instantiate me!");
    }

    public static void showLong(@NonNull CharSequence message) {
        postToast(message, Toast.LENGTH_LONG);
    }

    public static void showShort(@NonNull CharSequence message) {
        postToast(message, Toast.LENGTH_SHORT);
    }

    public static void showLong(@StringRes int resId) {
        showText(resId, Toast.LENGTH_LONG);
    }

    public static void showShort(@StringRes int resId) {
        showText(resId, Toast.LENGTH_SHORT);
    }

    public static void showLong(@StringRes int resId, Object... args) {
        // An empty args array skips formatting, so a literal % in the resource text is shown as-is
        // instead of being parsed.
        if (args == null || args.length != 0) {
            showTextFormatted(resId, Toast.LENGTH_LONG, args);
        } else {
            showText(resId, Toast.LENGTH_LONG);
        }
    }

    public static void showShort(String format, Object... args) {
        // For example showShort("50%") with no args shows "50%" directly, since String.format
        // would reject the lone %.
        if (args == null || args.length != 0) {
            showFormatted(format, Toast.LENGTH_SHORT, args);
        } else {
            postToast(format, Toast.LENGTH_SHORT);
        }
    }

    public static void showLong(String format, Object... args) {
        if (args == null || args.length != 0) {
            showFormatted(format, Toast.LENGTH_LONG, args);
        } else {
            postToast(format, Toast.LENGTH_LONG);
        }
    }

    private static void showToast() {
        // On API 25, give the toast view a context whose window manager ignores addView failures
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            try {
                // Sets View's private mContext by reflection; if that fails the trace is printed
                // and the toast is still shown normally.
                Field mContext = View.class.getDeclaredField("mContext");
                mContext.setAccessible(true);
                mContext.set(toast.getView(), new ToastContext());
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
        toast.show();
        VdsAgent.showToast(toast);
    }

    public static void cancel() {
        if (toast != null) {
            // Only the last created toast is tracked, so only that one is cancelled.
            toast.cancel();
        }
    }

    private static void showText(@StringRes int resId, int length) {
        // getText returns styled text, and toString drops its spans, so only plain characters
        // reach the toast.
        postToast(AppConfig.getInstance().getApplication().getResources().getText(resId).toString(), length);
    }

    private static void showTextFormatted(@StringRes int resId, int length, Object... args) {
        // Example: a resource "%d files" with args 3 gives "3 files".
        postToast(String.format(AppConfig.getInstance().getApplication().getResources().getString(resId), args), length);
    }

    private static void showFormatted(String format, int length, Object... args) {
        postToast(String.format(format, args), length);
    }

    @SuppressLint("ShowToast")
    private static void postToast(CharSequence message, int length) {
        // Null or empty messages return here, before anything is posted.
        if (TextUtils.isEmpty(message)) return;
        mainHandler.post(() -> {
            // Cancels the previous toast first, so messages replace each other instead of
            // queueing.
            cancel();
            // Uses the application context, so the toast does not depend on any activity being
            // alive.
            toast = Toast.makeText(AppConfig.getInstance().getApplication(), message, length);
            toast.setText(message);
            showToast();
        });
    }

    /**
     * Returns itself as the application context, so a window service lookup made through either
     * this context or its application context reaches the wrapper.
     */
    private static final class ToastContext extends ContextWrapper {
        ToastContext() {
            super(AppConfig.getInstance().getApplication());
        }

        @Override
        public Object getSystemService(@NonNull String name) {
            if (Context.WINDOW_SERVICE.equals(name)) {
                // A new wrapper is made on each lookup around the real window manager.
                return new WindowManagerWrapper((WindowManager) getBaseContext().getSystemService(name));
            }
            return super.getSystemService(name);
        }

        @Override
        public Context getApplicationContext() {
            return this;
        }

        /**
         * Passes every call straight to the wrapped manager, except that addView swallows
         * failures.
         */
        private static final class WindowManagerWrapper implements WindowManager {
            private final WindowManager wrapped;


            @Override
            public void addView(View view, ViewGroup.LayoutParams params) {
                // Any exception from adding the view is dropped, so the toast simply does not
                // appear.
                try {
                    wrapped.addView(view, params);
                } catch (Throwable ignored) {
                }
            }

            @Override
            public Display getDefaultDisplay() {
                return wrapped.getDefaultDisplay();
            }

            @Override
            public void removeView(View view) {
                wrapped.removeView(view);
            }

            @Override
            public void removeViewImmediate(View view) {
                wrapped.removeViewImmediate(view);
            }

            @Override
            public void updateViewLayout(View view, ViewGroup.LayoutParams params) {
                wrapped.updateViewLayout(view, params);
            }

            @Override
            public void requestAppKeyboardShortcuts(KeyboardShortcutsReceiver receiver, int deviceId) {
                wrapped.requestAppKeyboardShortcuts(receiver, deviceId);
            }

            // Hidden in the SDK but abstract in the platform classes the tests run on.
            public android.graphics.Region getCurrentImeTouchRegion() {
                return wrapped.getCurrentImeTouchRegion();
            }

            /**
             * Private, so it is created only inside ToastContext.getSystemService.
             */
            private WindowManagerWrapper(@NonNull WindowManager windowManager) {
                wrapped = windowManager;
            }
        }
    }

}
