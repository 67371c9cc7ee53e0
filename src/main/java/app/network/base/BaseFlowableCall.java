/*
 * Runs a Single that the subclass builds from the request. It subscribes on the task executor and
 * delivers the result on the provider's scheduler. The DisposableSingleObserver passed in is kept
 * so that cancel can dispose it.
 */
package app.network.base;

import androidx.annotation.NonNull;

import app.executor.SchedulerProvider;
import app.executor.TaskExecutor;

import com.renvorix.framekit.util.RxUtil;

import io.reactivex.Single;
import io.reactivex.observers.DisposableSingleObserver;

public abstract class BaseFlowableCall<Request, Response> {

    private final TaskExecutor executor;

    private DisposableSingleObserver<Response> disposable;

    private final SchedulerProvider schedulerProvider;

    public BaseFlowableCall(@NonNull TaskExecutor executor, @NonNull SchedulerProvider schedulerProvider) {
        this.executor = executor;
        this.schedulerProvider = schedulerProvider;
    }

    public void execute(Request param, DisposableSingleObserver<Response> observer) {
        // subscribeWith returns the same observer it was given, which is stored here. A later
        // execute replaces it, so cancel then only reaches the latest one.
        this.disposable = createFlowable(param)
                .subscribeOn(io.reactivex.schedulers.Schedulers.from(executor))
                .observeOn(schedulerProvider.getScheduler())
                .subscribeWith(observer);
    }

    /**
     * Passes the stored observer to RxUtil.dispose; it is still null if execute has never run.
     */
    public void cancel() {
        RxUtil.dispose(disposable);
    }

    protected abstract Single<Response> createFlowable(Request param);
}
