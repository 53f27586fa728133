/*
 * Submits a SubmitCallable built from this object to its executor and returns the resulting
 * SignalFuture; getMaxSize is fixed at 48.
 */
package unnamed;

import java.util.List;

public final class TaskSubmitter implements TaskSubmitterApi{
    public final ExecutorHandle taskExecutor;
    public final List items;

    @Override
    public final SignalFuture submitTask() {
        return this.taskExecutor.submit(new SubmitCallable(this));
    }

    public TaskSubmitter(SchedulerContext schedulerContext, ExecutorHandle executorHandle, List list) {
        this.taskExecutor = executorHandle;
        this.items = list;
    }

    @Override
    public final int getMaxSize() {
        return 48;
    }
}
