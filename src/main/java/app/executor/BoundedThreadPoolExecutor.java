/*
 * Runs submitted tasks on a ThreadPoolExecutor behind the TaskExecutor interface, and names each
 * new thread with a running counter.
 */
package app.executor;

import androidx.annotation.NonNull;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class BoundedThreadPoolExecutor implements TaskExecutor {

    private static final int CORE_POOL_SIZE = 3;

    private static final int MAX_POOL_SIZE = 5;

    private static final long KEEP_ALIVE_SECONDS = 10;

    private static final TimeUnit KEEP_ALIVE_UNIT = TimeUnit.SECONDS;

    private final ThreadPoolExecutor executor;

    @Inject
    BoundedThreadPoolExecutor() {
        // The work queue is an unbounded LinkedBlockingDeque. A ThreadPoolExecutor only adds
        // threads beyond the core size when its queue is full, so this pool stays at three
        // threads. Extra tasks wait in the queue, and none is rejected for lack of room.
        this.executor = new ThreadPoolExecutor(
                CORE_POOL_SIZE,
                MAX_POOL_SIZE,
                KEEP_ALIVE_SECONDS,
                KEEP_ALIVE_UNIT,
                new LinkedBlockingDeque<Runnable>(),
                new NamedThreadFactory());
    }

    @Override
    public void execute(@NonNull Runnable command) {
        executor.execute(command);
    }

    private static final class NamedThreadFactory implements ThreadFactory {

        private static final String THREAD_NAME_PREFIX = "android_";

        /**
         * Only touched inside the synchronized newThread, so threads created at the same time get
         * distinct names: android_0, android_1, and so on.
         */
        private int threadCount;

        @Override
        public synchronized Thread newThread(@NonNull Runnable r) {
            return new Thread(r, THREAD_NAME_PREFIX + (threadCount++));
        }
    }
}
