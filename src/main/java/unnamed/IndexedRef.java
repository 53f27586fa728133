/*
 * Immutable pairing of an IdentityRef source with an integer index.
 */
package unnamed;

public final class IndexedRef {
    public final int index;
    public final IdentityRef source;

    public IndexedRef(IdentityRef identityRef, int i) {
        this.source = identityRef;
        this.index = i;
    }
}
