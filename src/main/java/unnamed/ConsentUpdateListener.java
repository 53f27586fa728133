/*
 * On each handled event, marks the owner's dispatcher as triggered and then asks it to dispatch.
 * The event's map is not read.
 */
package unnamed;

import java.util.Map;

public final class ConsentUpdateListener implements ActiveViewCallback {
    public final TaskRunnerConfig owner;
    @Override
    public final void handle(Object object, Map map) {
        TaskRunnerConfig taskRunnerConfig = this.owner;
        AdLoadResult adLoadResult = (AdLoadResult)object;
        Dispatcher dispatcher = taskRunnerConfig.dispatcher;
        // Set before dispatch is called, so the dispatch call already sees the flag.
        dispatcher.triggered = true;
        dispatcher.dispatch();
    }

    public ConsentUpdateListener(TaskRunnerConfig taskRunnerConfig) {
        this.owner = taskRunnerConfig;
    }
}
