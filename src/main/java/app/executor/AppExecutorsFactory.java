/*
 * Dagger factory for AppExecutors; both create and get build a fresh instance on every call, each
 * with its own pools.
 */
package app.executor;

public final class AppExecutorsFactory implements dagger.internal.Factory<AppExecutors> {
    
    private static final AppExecutorsFactory INSTANCE = new AppExecutorsFactory();

    public static AppExecutorsFactory getInstance() {
        return INSTANCE;
    }

    public static AppExecutors create() {
        return new AppExecutors();
    }

    @Override
    public AppExecutors get() {
        return new AppExecutors();
    }
}
