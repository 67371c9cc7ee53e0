/*
 * Executor subtype that the call base classes wrap with Schedulers.from to subscribe their work.
 */
package app.executor;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
}
