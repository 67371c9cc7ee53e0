/*
 * Runs an Observable that the subclass builds from the request. It subscribes on the task executor
 * and emits each item on the provider's scheduler. The DisposableObserver is kept so that cancel
 * can stop the stream.
 */
package app.network.base;

import androidx.annotation.NonNull;

import app.executor.SchedulerProvider;
import app.executor.TaskExecutor;

import com.renvorix.framekit.util.RxUtil;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

public abstract class BaseMaybeCall<Request, Response> {

    private final TaskExecutor executor;

    /**
     * Package-private and replaced on every execute, so cancel stops only the most recent
     * subscription; null before the first.
     */
    DisposableObserver<Response> disposable;

    private final SchedulerProvider schedulerProvider;

    public BaseMaybeCall(@NonNull TaskExecutor executor, @NonNull SchedulerProvider schedulerProvider) {
        this.executor = executor;
        this.schedulerProvider = schedulerProvider;
    }

    public void execute(Request param, DisposableObserver<Response> observer) {
        this.disposable = createMaybe(param)
                .subscribeOn(io.reactivex.schedulers.Schedulers.from(executor))
                .observeOn(schedulerProvider.getScheduler())
                .subscribeWith(observer);
    }

    public void cancel() {
        RxUtil.dispose(disposable);
    }

    protected abstract Observable<Response> createMaybe(Request param);
}
