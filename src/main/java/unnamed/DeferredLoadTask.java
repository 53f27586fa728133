/*
 * Runnable that reports a load request's target to its owner's callback as completed, passing
 * true.
 */
package unnamed;

public final class DeferredLoadTask implements Runnable {
    public final LoadRequest state;

    public DeferredLoadTask(LoadRequest loadRequest) {
        this.state = loadRequest;
    }

    @Override
    public final void run() {
        LoadRequest loadRequest = this.state;
        loadRequest.owner.callback.onComplete(loadRequest.target, true);
    }
}
