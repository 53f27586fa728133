package unnamed;

/**
 * The store's answer to consuming a coin purchase. The purchase goes to the server for
 * verification on its own, so the answer needs nothing more.
 */
public class ConsumeListener implements ko {
    /**
     * One shared instance serves every consume call, since it holds no state.
     */
    public static final ConsumeListener INSTANCE = new ConsumeListener();

    @Override
    public void a(io billingResult, String purchaseToken) {
    }
}
