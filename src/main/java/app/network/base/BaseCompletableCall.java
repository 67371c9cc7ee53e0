package app.network.base;

import app.executor.SchedulerProvider;
import app.executor.TaskExecutor;

public abstract class BaseCompletableCall<Request> {

    private final TaskExecutor executor;

    /**
     * Package-private so ObserverWrapper can fill it in. Each execute() replaces it, so cancel()
     * reaches only the latest run.
     */
    d.a.c.c_2 disposable;

    private final SchedulerProvider schedulerProvider;

    public BaseCompletableCall(@d.a.b.f_2 TaskExecutor executor, @d.a.b.f_2 SchedulerProvider schedulerProvider) {
        this.executor = executor;
        this.schedulerProvider = schedulerProvider;
    }

    public void execute(Request param, d.a.f_2 observer) {
        createCompletable(param)
                .b(d.a.m.b_2.a(executor))
                .a(schedulerProvider.getScheduler())
                .a(new ObserverWrapper(this, observer));
    }

    /**
     * Does nothing until a subscription has stored its handle.
     */
    public void cancel() {
        if (disposable != null && !disposable.b()) {
            disposable.c();
        }
    }

    protected abstract d.a.c_2 createCompletable(Request param);
}
