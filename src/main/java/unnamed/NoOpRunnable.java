package unnamed;

/** A runnable that does nothing. */
public final class NoOpRunnable implements Runnable {
    /**
     * Both arguments are ignored and nothing is kept.
     */
    public NoOpRunnable(TaskScheduler scheduler, ScheduledTask task) {
    }

    @Override
    public final void run() {
    }
}
