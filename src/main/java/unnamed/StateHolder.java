/*
 * Keeps selector state in an atomic reference, starting with a new SelectorState. The context
 * argument is not kept. It also offers static helpers that test state bits and order state values.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class StateHolder extends SelectorBase {
    public final AtomicReference stateRef;

    public StateHolder(SelectorContext context) {
        SelectorState state = new SelectorState();
        this.stateRef = new AtomicReference<>(state);
    }

    public static boolean isDone(int i, boolean z) {
        // Only the low two bits count. Value 3 is done in every case, and value 2 is done only
        // when z is true. For example, i=6 gives low bits 2, so the result is true when z is true
        // and false when z is false.
        int i2 = i & 3;
        boolean z2 = false;
        if (i2 != 3) {
            if (!z) {
                return z2;
            }
            if (i2 != 2) {
                return false;
            }
        }
        return true;
    }

    public static int compareStates(int i, int i2) {
        int i3 = -1;
        // -1 sorts before every other value, and two -1 values compare equal. Other pairs compare
        // by difference: (7, 4) gives 3, and (-1, 4) gives -1.
        if (i == -1) {
            if (i2 == -1) {
                return 0;
            }
        } else {
            if (i2 != -1) {
                return i - i2;
            }
            i3 = 1;
        }
        return i3;
    }
}
