/*
 * Runs network tasks on a fixed pool of three threads; a fourth concurrent task waits in the
 * pool's queue until a thread is free.
 */
package app.executor;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class NetworkExecutor implements Executor {

    private static final int POOL_SIZE = 3;

    private final Executor executor;

    NetworkExecutor() {
        this.executor = Executors.newFixedThreadPool(POOL_SIZE);
    }

    @Override
    public void execute(@NonNull Runnable command) {
        executor.execute(command);
    }
}
