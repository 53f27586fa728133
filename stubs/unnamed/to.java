package unnamed;

/**
 * Stand-in for Play billing's result constants (obfuscated name to; not served): c = billing
 * unavailable, d = already connecting, f = invalid SKU type, i = internal error, j = OK,
 * k = service disconnected, l = service timeout.
 */
public class to {
    public static final io c = new io(3, "Billing service unavailable on device.");
    public static final io d = new io(5, "Client is already in the process of connecting to billing service.");
    public static final io f = new io(5, "Invalid SKU type.");
    public static final io i = new io(6, "An internal error occurred.");
    public static final io j = new io(0, "");
    public static final io k = new io(-1, "Service connection is disconnected.");
    public static final io l = new io(-3, "Timeout communicating with service.");
}
