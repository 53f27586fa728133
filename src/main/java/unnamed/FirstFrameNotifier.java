/*
 * Runnable that reports a "firstFrameRendered" event to its VideoEventReporter each time it is
 * run, so it can be posted for later execution.
 */
package unnamed;

public final class FirstFrameNotifier implements Runnable {
    public final VideoEventReporter reporter;

    @Override // java.lang.Runnable
    public final void run() {
        this.reporter.reportEvent("firstFrameRendered");
    }

    public FirstFrameNotifier(VideoEventReporter videoEventReporter) {
        this.reporter = videoEventReporter;
    }
}
