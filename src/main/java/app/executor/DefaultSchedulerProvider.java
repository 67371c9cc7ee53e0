/*
 * Supplies the Android main-thread scheduler, which the call base classes pass to observeOn so
 * results arrive on the UI thread.
 */
package app.executor;

import io.reactivex.Scheduler;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DefaultSchedulerProvider implements SchedulerProvider {

    @Inject
    DefaultSchedulerProvider() {
    }

    @Override
    public Scheduler getScheduler() {
        return io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
    }
}
