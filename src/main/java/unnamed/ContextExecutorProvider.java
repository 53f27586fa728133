/*
 * Contributes a task with priority 35. get submits a ContextExecutorCallable built from this
 * provider to the held executor and returns its future. The callable receives this provider, whose
 * context and settings fields are public.
 */
package unnamed;

import android.content.Context;

public final class ContextExecutorProvider implements ContextTaskProvider {
    public final ExecutorHandle executor;
    public final Context context;
    public final ExecutorSettings settings;

    @Override
    public final int getPriority() {
        return 35;
    }

    @Override
    public final SignalFuture get() {
        return this.executor.submit(new ContextExecutorCallable(this));
    }

    public ContextExecutorProvider(ExecutorHandle executor, Context context, ExecutorSettings settings) {
        this.executor = executor;
        this.context = context;
        this.settings = settings;
    }
}
