package app.network.base;

import androidx.annotation.H;

import app.executor.SchedulerProvider;
import app.executor.TaskExecutor;

import com.renvorix.framekit.util.RxUtil;

import d.a.L;
import d.a.i.m_2;

public abstract class BaseFlowableCall<Request, Response> {

    private final TaskExecutor executor;

    private m_2<Response> disposable;

    private final SchedulerProvider schedulerProvider;

    public BaseFlowableCall(@H TaskExecutor executor, @H SchedulerProvider schedulerProvider) {
        this.executor = executor;
        this.schedulerProvider = schedulerProvider;
    }

    public void execute(Request param, m_2<Response> observer) {
        // Overwritten on each run, so cancel() affects only the most recent subscription.
        this.disposable = createFlowable(param)
                .b(d.a.m.b_2.a(executor))
                .a(schedulerProvider.getScheduler())
                .c(observer);
    }

    /**
     * Before the first execute() the handle is null and is passed to RxUtil as is.
     */
    public void cancel() {
        RxUtil.dispose(disposable);
    }

    protected abstract L<Response> createFlowable(Request param);
}
