/*
 * Stand-in for UpdatePlugin (not served by the registries here). launchDownload runs a new
 * instance of the builder's worker on its own thread, into update/ of the app's cache directory;
 * its start, progress, completion and error reach the builder's callback on the main thread, and a
 * completed file is then handed to the install strategy.
 */
package org.lzh.framework.updatepluginlib.flow;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

import org.lzh.framework.updatepluginlib.UpdateBuilder;
import org.lzh.framework.updatepluginlib.base.DownloadCallback;
import org.lzh.framework.updatepluginlib.base.DownloadWorker;
import org.lzh.framework.updatepluginlib.model.Update;

public final class Launcher {

    private static final Launcher INSTANCE = new Launcher();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private Launcher() {
    }

    public static Launcher getInstance() {
        return INSTANCE;
    }

    public void launchDownload(Update update, UpdateBuilder builder) {
        Context context = application();
        File dir = new File(context.getCacheDir(), "update");
        dir.mkdirs();
        DownloadWorker worker;
        try {
            worker = builder.getDownloadWorker().getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + builder.getDownloadWorker(), e);
        }
        worker.setUpdate(update);
        worker.setCacheFileName(new File(dir, "update-" + update.getVersionCode() + ".apk"));
        worker.setCallback(new MainThreadCallback(context, update, builder));
        new Thread(worker, "update-download").start();
    }

    /** The app's Application: the library is handed no context of its own. */
    private static Context application() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application", e);
        }
    }

    private final class MainThreadCallback implements DownloadCallback {
        private final Context context;
        private final Update update;
        private final UpdateBuilder builder;

        MainThreadCallback(Context context, Update update, UpdateBuilder builder) {
            this.context = context;
            this.update = update;
            this.builder = builder;
        }

        @Override
        public void onDownloadStart() {
            mainHandler.post(() -> {
                if (builder.getDownloadCallback() != null) {
                    builder.getDownloadCallback().onDownloadStart();
                }
            });
        }

        @Override
        public void onDownloadProgress(long current, long total) {
            mainHandler.post(() -> {
                if (builder.getDownloadCallback() != null) {
                    builder.getDownloadCallback().onDownloadProgress(current, total);
                }
            });
        }

        @Override
        public void onDownloadComplete(File file) {
            mainHandler.post(() -> {
                if (builder.getDownloadCallback() != null) {
                    builder.getDownloadCallback().onDownloadComplete(file);
                }
                builder.getInstallStrategy().install(context, file.getAbsolutePath(), update);
            });
        }

        @Override
        public void onDownloadError(Throwable t) {
            mainHandler.post(() -> {
                if (builder.getDownloadCallback() != null) {
                    builder.getDownloadCallback().onDownloadError(t);
                }
            });
        }
    }
}
