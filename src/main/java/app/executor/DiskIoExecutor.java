/*
 * Runs disk tasks one at a time, in submission order, on a single background thread owned by this
 * executor.
 */
package app.executor;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class DiskIoExecutor implements Executor {

    private final Executor executor;

    DiskIoExecutor() {
        this.executor = Executors.newSingleThreadExecutor();
    }

    @Override
    public void execute(@NonNull Runnable command) {
        executor.execute(command);
    }
}
