package unnamed;

/** Stand-in for Play billing's ConsumeResponseListener (obfuscated name ko; not served): a = onConsumeResponse. */
public interface ko {
    void a(io billingResult, String purchaseToken);
}
