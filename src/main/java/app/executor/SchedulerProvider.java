/*
 * Supplies the scheduler on which the call base classes deliver their results.
 */
package app.executor;

import io.reactivex.Scheduler;

public interface SchedulerProvider {
    Scheduler getScheduler();
}
