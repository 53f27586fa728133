/*
 * Provider whose get returns a new AdLoaderFactory on every call.
 */
package unnamed;

public final class FactoryProvider implements InstanceProvider
{
    @Override
    public final Object get() {
        return new AdLoaderFactory();
    }
}
