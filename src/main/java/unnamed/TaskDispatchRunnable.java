/*
 * Dispatches one request when run. It checks the shared cache manager for the request's key,
 * source and target, and based on that it either stores that triple or hands the request to the
 * executor as a RequestTask.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class TaskDispatchRunnable
	implements Runnable {

    public final DispatchRequest request;
    public final ExecutorHandle executor;

    public TaskDispatchRunnable (DispatchRequest request, ExecutorHandle executor) {
        this.request = request;
        this.executor = executor;
    }

    @Override
    public void run () {

        DispatchRequest pendingTask = this.request;
        ExecutorService threadExecutor = this.executor;

        // The cache manager comes from the app-wide AppServices instance, not from this object.
        AppServices services = AppServices
        		.instance;

        // Store the request if the cache lacks it, otherwise run it on the executor
        if (!services.cacheManager.contains (pendingTask.key, pendingTask.source, pendingTask.target)) {
            services.cacheManager.store (pendingTask.key, pendingTask.source, pendingTask.target);
        } else {
            threadExecutor.execute (new RequestTask (pendingTask));
        }
    }
}
