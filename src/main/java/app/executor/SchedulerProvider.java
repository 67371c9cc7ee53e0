package app.executor;

import d.a.K;

/**
 * Supplies the scheduler that each Base*Call applies after its executor step.
 */
public interface SchedulerProvider {
    K getScheduler();
}
