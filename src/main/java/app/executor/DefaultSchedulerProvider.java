package app.executor;

import d.a.K;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DefaultSchedulerProvider implements SchedulerProvider {

    @Inject
    DefaultSchedulerProvider() {
    }

    /**
     * The provider keeps no state, so a shared instance and a fresh one behave alike.
     */
    @Override
    public K getScheduler() {
        return d.a.a.b.b_2.a();
    }
}
