/*
 * Signals a held client's monitor: stop writes 1 to its state under the monitor's lock and
 * notifies, and does nothing while delegate is null.
 */
package unnamed;

public final class ConnectionCloser {
    public ClientHolder delegate = null;

    public final void stop() {
        ClientHolder clientHolder = this.delegate;
        if (clientHolder != null) {
            Monitor monitor = clientHolder.monitor;
            synchronized (monitor) {
                monitor.state = 1;
                monitor.notifyStateChanged();
            }
        }
    }
}
