package unnamed;

/** Stand-in for Play billing's AcknowledgePurchaseParams (obfuscated name bo; not served): a = the purchase token. */
public class bo {
    public String a;
}
