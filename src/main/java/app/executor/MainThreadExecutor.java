package app.executor;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.H;

import java.util.concurrent.Executor;

public class MainThreadExecutor implements Executor {

    private final Handler handler;

    /**
     * Posts to the main looper, so commands run later on the main thread and never inline.
     */
    MainThreadExecutor() {
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void execute(@H Runnable command) {
        handler.post(command);
    }
}
