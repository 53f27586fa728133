/*
 * Holds one ListenerDelegate, created with the holder and never replaced.
 */
package unnamed;

public final class StoreHolder {
    public final ListenerDelegate store = new ListenerDelegate();
}
