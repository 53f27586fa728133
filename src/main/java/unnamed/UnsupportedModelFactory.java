/*
 * Factory that supports no class: isSupported always returns false, and create throws
 * IllegalStateException if called anyway.
 */
package unnamed;

public final class UnsupportedModelFactory implements MessageInfoFactoryProvider {
    @Override
    public final SchemaInfo create(Class cls) {
        throw new IllegalStateException("This should never be called.");
    }

    @Override
    public final boolean isSupported(Class cls) {
        return false;
    }
}
