/*
 * An abstract stub base that passes null to BaseStub and exposes a FLAGS constant of 0.
 */
package unnamed;

public abstract class NullableBase extends BaseStub implements StubInterface
{
    public static final int FLAGS;

    static {
        FLAGS = 0;
    }

    protected NullableBase() {
        super(null);
    }
}
