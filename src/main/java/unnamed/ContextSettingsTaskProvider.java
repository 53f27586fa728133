/*
 * Contributes a task with priority 53. get submits a ContextSettingsCallable built from this
 * provider to the held executor and returns its future. The callable receives this provider, whose
 * context, executor and settings fields are public.
 */
package unnamed;

import android.content.Context;

public final class ContextSettingsTaskProvider implements ContextTaskProvider {
    public final Context context;
    public final ExecutorHandle executor;
    public final TaskSettings settings;

    @Override
    public final int getPriority() {
        return 53;
    }

    @Override
    public final SignalFuture get() {
        return this.executor.submit(new ContextSettingsCallable(this));
    }

    public ContextSettingsTaskProvider(Context context, ExecutorHandle executor, TaskSettings settings) {
        this.context = context;
        this.executor = executor;
        this.settings = settings;
    }
}
