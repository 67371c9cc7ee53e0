/*
 * Runs a Flowable that the subclass builds from the request, on the task executor, and emits on
 * the provider's scheduler into a DisposableSubscriber. That subscriber is kept so that cancel can
 * stop the stream.
 */
package app.network.base;

import app.executor.SchedulerProvider;
import app.executor.TaskExecutor;

import io.reactivex.Flowable;

public abstract class BaseSingleCall<Request, Response> {

    private final TaskExecutor executor;

    private io.reactivex.subscribers.DisposableSubscriber disposable;

    private final SchedulerProvider schedulerProvider;

    public BaseSingleCall(@io.reactivex.annotations.NonNull TaskExecutor executor, @io.reactivex.annotations.NonNull SchedulerProvider schedulerProvider) {
        this.executor = executor;
        this.schedulerProvider = schedulerProvider;
    }

    public void execute(Request param, io.reactivex.subscribers.DisposableSubscriber<Response> observer) {
        // The returned subscriber replaces any earlier one, so cancel only reaches the latest
        // execute.
        this.disposable = createSingle(param)
                .subscribeOn(io.reactivex.schedulers.Schedulers.from(executor))
                .observeOn(schedulerProvider.getScheduler())
                .subscribeWith(observer);
    }

    public void cancel() {
        // The null and isDisposed checks make cancel a no-op before any execute and on a second
        // call.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    protected abstract Flowable<Response> createSingle(Request param);
}
