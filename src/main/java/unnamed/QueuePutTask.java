/*
 * A Runnable that adds one queued request to the worker's network queue.
 */
package unnamed;

public final class QueuePutTask implements Runnable {
    public final CacheWorker queue;
    public final QueuedRequest item;

    @Override
    public final void run() {
        try {
            queue.networkQueue.put(item);
        }

        catch (InterruptedException ex) {
            // Restores the interrupt flag so later code on this thread still sees the
            // interruption. The item is not added in this case.
            Thread.currentThread().interrupt();
        }
    }

    public QueuePutTask(CacheWorker queue, QueuedRequest item) {
        this.queue = queue;
        this.item = item;
    }
}
