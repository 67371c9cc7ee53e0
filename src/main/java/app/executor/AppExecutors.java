/*
 * Groups three executors, for disk work, network work and main-thread posting. They are created
 * together in the injected constructor and handed out unchanged by the getters.
 */
package app.executor;

import java.util.concurrent.Executor;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AppExecutors {

    private final Executor diskIoExecutor;

    private final Executor networkIoExecutor;

    private final Executor mainThreadExecutor;

    @Inject
    AppExecutors() {
        this.diskIoExecutor = new DiskIoExecutor();
        this.networkIoExecutor = new NetworkExecutor();
        this.mainThreadExecutor = new MainThreadExecutor();
    }

    public Executor getDiskIoExecutor() {
        return diskIoExecutor;
    }

    public Executor getMainThreadExecutor() {
        return mainThreadExecutor;
    }

    public Executor getNetworkIoExecutor() {
        return networkIoExecutor;
    }
}
