/*
 * Runnable that flushes the worker reached through its owner's host at run time.
 */
package unnamed;

public final class FlushRunnable implements Runnable {
    public final FlushController owner;

    public FlushRunnable(FlushController owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.host.worker.flush();
    }
}
