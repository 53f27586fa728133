/*
 * Holds the executor, scheduler and dispatcher that are used together to run tasks.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class TaskRunnerConfig {
    public final Executor executor;
    public final Scheduler scheduler;
    public final Dispatcher dispatcher;

    /**
     * The parameter order (executor, dispatcher, scheduler) differs from the field order, so
     * callers must pass the dispatcher second.
     */
    public TaskRunnerConfig(Executor executor, Dispatcher dispatcher, Scheduler scheduler) {
        this.executor = executor;
        this.scheduler = scheduler;
        this.dispatcher = dispatcher;
    }
}
