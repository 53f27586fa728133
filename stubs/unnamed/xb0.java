package unnamed;

/** Stand-in for GoogleApiAvailabilityLight (obfuscated name xb0; not served): a = the Play services version code. */
public class xb0 {
    public static final int a = 12451000;
}
