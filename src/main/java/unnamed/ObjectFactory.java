/*
 * A provider that returns a new StringPair on every get call.
 */
package unnamed;

public final class ObjectFactory implements Provider {
    @Override
    public final Object get() {
        return new StringPair();
    }
}
