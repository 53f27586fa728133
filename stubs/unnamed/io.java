package unnamed;

/** Stand-in for Play billing's BillingResult (obfuscated name io; not served): a = the response code, b = the debug message. */
public class io {
    public final int a;
    public final String b;

    public io(int responseCode, String debugMessage) {
        this.a = responseCode;
        this.b = debugMessage;
    }
}
