package unnamed;

/** Stand-in for Play billing's BillingClientStateListener (obfuscated name fo; not served): a = onBillingSetupFinished. */
public interface fo {
    void a(io billingResult);
}
