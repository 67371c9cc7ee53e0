package app.network.base;

import androidx.annotation.H;

import app.executor.SchedulerProvider;
import app.executor.TaskExecutor;

import com.renvorix.framekit.util.RxUtil;

import d.a.C;
import d.a.i.l_2;

public abstract class BaseMaybeCall<Request, Response> {

    private final TaskExecutor executor;

    l_2<Response> disposable;

    private final SchedulerProvider schedulerProvider;

    public BaseMaybeCall(@H TaskExecutor executor, @H SchedulerProvider schedulerProvider) {
        this.executor = executor;
        this.schedulerProvider = schedulerProvider;
    }

    public void execute(Request param, l_2<Response> observer) {
        // Overwritten on each run, so cancel() affects only the most recent subscription. The
        // field is package-private, not private.
        this.disposable = createMaybe(param)
                .c(d.a.m.b_2.a(executor))
                .a(schedulerProvider.getScheduler())
                .f(observer);
    }

    /**
     * Before the first execute() the handle is null and is passed to RxUtil as is.
     */
    public void cancel() {
        RxUtil.dispose(disposable);
    }

    protected abstract C<Response> createMaybe(Request param);
}
