/*
 * Base for calls that only signal completion or failure. The subclass supplies the Completable,
 * and execute subscribes it on the task executor and delivers the outcome on the provider's
 * scheduler. cancel disposes the subscription that ObserverWrapper stored.
 */
package app.network.base;

import app.executor.SchedulerProvider;
import app.executor.TaskExecutor;

public abstract class BaseCompletableCall<Request> {

    private final TaskExecutor executor;

    /**
     * Package-private so that ObserverWrapper can store the Disposable it receives in onSubscribe;
     * null until the first execute subscribes.
     */
    io.reactivex.disposables.Disposable disposable;

    private final SchedulerProvider schedulerProvider;

    public BaseCompletableCall(@io.reactivex.annotations.NonNull TaskExecutor executor, @io.reactivex.annotations.NonNull SchedulerProvider schedulerProvider) {
        this.executor = executor;
        this.schedulerProvider = schedulerProvider;
    }

    public void execute(Request param, io.reactivex.CompletableObserver observer) {
        // subscribe with a CompletableObserver returns nothing. Wrapping the observer is how this
        // class captures a Disposable for cancel.
        createCompletable(param)
                .subscribeOn(io.reactivex.schedulers.Schedulers.from(executor))
                .observeOn(schedulerProvider.getScheduler())
                .subscribe(new ObserverWrapper(this, observer));
    }

    /**
     * Each execute overwrites disposable, so cancel only reaches the most recent call; before any
     * execute it does nothing.
     */
    public void cancel() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    protected abstract io.reactivex.Completable createCompletable(Request param);
}
