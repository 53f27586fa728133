/*
 * Provider that builds a Set by passing the wrapped provider's SetSource and the default thread
 * pool to SetProviderModule.provideSet.
 */
package unnamed;

import java.util.Objects;
import java.util.Set;

public final class SetProvider implements InstanceProvider
{
    public final DependencyProvider provider;
    
    @Override
    public final Object get() {
        final SetSource source = (SetSource)this.provider.get();
        final PoolExecutor executor = ThreadPools.DEFAULT_POOL;
        // The executor and the produced set must both be non-null; if either is null, a
        // NullPointerException is thrown with the same message.
        Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        final Set set = SetProviderModule.provideSet(source, executor);
        Objects.requireNonNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return set;
    }

    public SetProvider(final SetProviderModule module, final DependencyProvider provider, final DependencyProvider other) {
        this.provider = provider;
    }
}
