package app.network.base;

import app.executor.SchedulerProvider;
import app.executor.TaskExecutor;

import d.a.l_2;

public abstract class BaseSingleCall<Request, Response> {

    private final TaskExecutor executor;

    private d.a.o.b_2 disposable;

    private final SchedulerProvider schedulerProvider;

    public BaseSingleCall(@d.a.b.f_2 TaskExecutor executor, @d.a.b.f_2 SchedulerProvider schedulerProvider) {
        this.executor = executor;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Each call overwrites the stored handle, so cancel() stops only the most recent run and
     * earlier runs keep going.
     */
    public void execute(Request param, d.a.o.b_2<Response> observer) {
        this.disposable = createSingle(param)
                .c(d.a.m.b_2.a(executor))
                .a(schedulerProvider.getScheduler())
                .f(observer);
    }

    /**
     * Does nothing before execute() has stored a handle.
     */
    public void cancel() {
        if (disposable != null && !disposable.b()) {
            disposable.c();
        }
    }

    protected abstract l_2<Response> createSingle(Request param);
}
