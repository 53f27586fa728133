package unnamed;

/** Stand-in for Google sign-in's options extension (obfuscated name j90; not served): an extension keyed by its type. */
public class j90 {
    public int type;
}
