package unnamed;

/** Stand-in for Play billing's ConsumeParams (obfuscated name jo; not served): a = the purchase token. */
public class jo {
    public String a;
}
