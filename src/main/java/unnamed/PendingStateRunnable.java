/*
 * When its owner has pending state, treats that state as a video event reporter. It flushes the
 * reporter's event queue on the current thread, then posts a FlushRunnable for the reporter to the
 * main thread handler.
 */
package unnamed;

public final class PendingStateRunnable implements Runnable {

    public final PendingStateOwner owner;

    public PendingStateRunnable(PendingStateOwner owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        PendingState pendingState = owner.pendingState;
        if (pendingState != null) {
            VideoEventReporter reporter = (VideoEventReporter) pendingState;
            reporter.eventQueue.flush();
            MainThread.handler.post(new FlushRunnable(reporter));
        }
    }
}
