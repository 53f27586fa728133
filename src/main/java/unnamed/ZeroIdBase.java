package unnamed;

/**
 * Message base with a constant DEFAULT_ID of 0 that passes null to its parent constructor.
 */
public abstract class ZeroIdBase extends MessageBase implements MessageContract {

    public static final int DEFAULT_ID = 0;

    protected ZeroIdBase() {
        super(null);
    }
}
