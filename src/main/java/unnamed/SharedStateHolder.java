/*
 * Holds one process-wide SharedState, created once when this class is initialized.
 */
package unnamed;

public final class SharedStateHolder {

    public static final SharedState instance;
    static {
        instance = new SharedState();
    }
}
