/*
 * A consumer that applies a fixed flags value to each LifecycleListener it receives; any other
 * object type makes accept throw.
 */
package unnamed;

public final class FlagSetter implements FlagConsumer {
    public final int flags;

    @Override
    public final void accept(Object obj) {
        ((LifecycleListener) obj).setFlags(this.flags);
    }

    public FlagSetter(int i) {
        this.flags = i;
    }
}
