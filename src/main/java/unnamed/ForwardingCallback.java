/*
 * On any state change, ignores the new state and makes the holder re-apply its own current value
 * through update.
 */
package unnamed;

public final class ForwardingCallback implements StateListener {
    public final ValueHolder owner;
    @Override
    public final void onStateChanged(boolean state) {
        ValueHolder valueHolder = this.owner;
        valueHolder.update(valueHolder.current);
    }

    public ForwardingCallback(ValueHolder valueHolder) {
        this.owner = valueHolder;
    }
}
