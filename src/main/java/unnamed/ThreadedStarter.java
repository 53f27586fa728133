/*
 * Each test starts a new WorkerThread for the string and returns true at once, without waiting for
 * the thread.
 */
package unnamed;

public final class ThreadedStarter implements StringPredicate {
    public final UrlUtils listener;

    @Override // unnamed.StringPredicate
    public final boolean test(String str) {
        new WorkerThread(str).start();
        return true;
    }

    public ThreadedStarter(UrlUtils urlUtils) {
        this.listener = urlUtils;
    }
}
