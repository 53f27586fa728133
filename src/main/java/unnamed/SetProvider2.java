/*
 * Builds the provided Set from the first provider's input and the shared main executor.
 */
package unnamed;

import java.util.Objects;
import java.util.Set;

public final class SetProvider2 implements Provider {
    public final DependencyProvider provider;

    public SetProvider2(SetModule module, DependencyProvider provider, DependencyProvider secondProvider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        SetInput input = (SetInput) this.provider.get();
        ExecutorHandle executorHandle = ThreadPools.mainExecutor;
        // Both checks make a null executor or a null set throw NullPointerException with this
        // message instead of being handed on.
        Objects.requireNonNull(executorHandle, "Cannot return null from a non-@Nullable @Provides method");
        Set set = SetModule.provideSet(input, executorHandle);
        Objects.requireNonNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return set;
    }
}
