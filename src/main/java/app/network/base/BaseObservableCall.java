/*
 * Runs a Maybe that the subclass builds from the request, on the task executor, and observes it on
 * the provider's scheduler. Every subscription is collected in a CompositeDisposable. Several
 * executes can be in flight at once, and cancel disposes them all together.
 */
package app.network.base;

import androidx.annotation.NonNull;

import app.executor.SchedulerProvider;
import app.executor.TaskExecutor;

import io.reactivex.observers.DisposableMaybeObserver;
import io.reactivex.Maybe;

public abstract class BaseObservableCall<Request, Response> {

    private final TaskExecutor executor;

    private final SchedulerProvider schedulerProvider;

    private final io.reactivex.disposables.CompositeDisposable compositeDisposable;

    public BaseObservableCall(@NonNull TaskExecutor executor, @NonNull SchedulerProvider schedulerProvider) {
        this.executor = executor;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposable = new io.reactivex.disposables.CompositeDisposable();
    }

    public void execute(Request param, DisposableMaybeObserver<Response> observer) {
        DisposableMaybeObserver<Response> disposable = createObservable(param)
                .subscribeOn(io.reactivex.schedulers.Schedulers.from(executor))
                .observeOn(schedulerProvider.getScheduler())
                .subscribeWith(observer);
        // Observers that have finished are not removed here; they stay in the composite until
        // cancel clears it.
        this.compositeDisposable.add(disposable);
    }

    public void cancel() {
        // clear, unlike dispose, leaves the composite usable, so execute can run again after
        // cancel. A disposed composite would dispose each new subscription as soon as it was
        // added.
        compositeDisposable.clear();
    }

    protected abstract Maybe<Response> createObservable(Request param);
}
