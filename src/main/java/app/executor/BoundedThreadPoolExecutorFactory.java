/*
 * Dagger factory for BoundedThreadPoolExecutor. Both create and get construct a new executor, and
 * with it a new thread pool, on every call. INSTANCE is only the shared factory object itself.
 */
package app.executor;

public final class BoundedThreadPoolExecutorFactory implements dagger.internal.Factory<BoundedThreadPoolExecutor> {
    private static final BoundedThreadPoolExecutorFactory INSTANCE
            = new BoundedThreadPoolExecutorFactory();

    public static BoundedThreadPoolExecutorFactory getInstance() {
        return INSTANCE;
    }

    public static BoundedThreadPoolExecutor create() {
        return new BoundedThreadPoolExecutor();
    }

    @Override
    public BoundedThreadPoolExecutor get() {
        return new BoundedThreadPoolExecutor();
    }
}
