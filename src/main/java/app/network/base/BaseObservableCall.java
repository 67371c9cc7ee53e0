package app.network.base;

import androidx.annotation.H;

import app.executor.SchedulerProvider;
import app.executor.TaskExecutor;

import d.a.i.k_2;
import d.a.s;

public abstract class BaseObservableCall<Request, Response> {

    private final TaskExecutor executor;

    private final SchedulerProvider schedulerProvider;

    /**
     * Created once per call object and shared by every execute() on it.
     */
    private final d.a.c.b_2 compositeDisposable;

    public BaseObservableCall(@H TaskExecutor executor, @H SchedulerProvider schedulerProvider) {
        this.executor = executor;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposable = new d.a.c.b_2();
    }

    public void execute(Request param, k_2<Response> observer) {
        k_2<Response> disposable = createObservable(param)
                .b(d.a.m.b_2.a(executor))
                .a(schedulerProvider.getScheduler())
                .c(observer);
        // Every run is added to the same container, so cancel() reaches all of them and not just
        // the latest.
        this.compositeDisposable.b(disposable);
    }

    public void cancel() {
        compositeDisposable.c();
    }

    protected abstract s<Response> createObservable(Request param);
}
