/*
 * When run, reports a windowFocusChanged event to the target, with hasWindowFocus sent as the text
 * true or false. The flag is captured at construction, so a later focus change doesn't alter what
 * is reported.
 */
package unnamed;

public final class WindowFocusRunnable implements Runnable
{
    public final VideoEventReporter target;
    public final boolean hasFocus;

    public WindowFocusRunnable(final VideoEventReporter target, final boolean hasFocus) {
        this.target = target;
        this.hasFocus = hasFocus;
    }

    @Override
    public final void run() {
        final VideoEventReporter target = this.target;
        final boolean hasFocus = this.hasFocus;
        target.reportEvent("windowFocusChanged", "hasWindowFocus", String.valueOf(hasFocus));
    }
}
