/*
 * A shared runnable that atomically adds one to Counters.counter each time it runs.
 */
package unnamed;

public final class CounterIncrementer implements Runnable {
    public static final CounterIncrementer INSTANCE = new CounterIncrementer();

    @Override
    public final void run() {
        Counters.counter.incrementAndGet();
    }
}
