/*
 * Dagger factory for DefaultSchedulerProvider. Each create or get call returns a new provider, but
 * every provider holds no state and returns AndroidSchedulers.mainThread().
 */
package app.executor;

public final class DefaultSchedulerProviderFactory implements dagger.internal.Factory<DefaultSchedulerProvider> {
    private static final DefaultSchedulerProviderFactory INSTANCE
            = new DefaultSchedulerProviderFactory();

    public static DefaultSchedulerProviderFactory getInstance() {
        return INSTANCE;
    }

    public static DefaultSchedulerProvider create() {
        return new DefaultSchedulerProvider();
    }

    @Override
    public DefaultSchedulerProvider get() {
        return new DefaultSchedulerProvider();
    }
}
