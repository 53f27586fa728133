/*
 * Each get wraps the dependency's current value with the shared background executor. The module
 * argument is not kept.
 */
package unnamed;

public final class ProviderFactory implements Provider {
    public final DependencyProvider dependencyProvider;

    public ProviderFactory(ComponentModule module, DependencyProvider dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public final Object get() {
        return new ExecutorBoundComponent((WrappedComponent) this.dependencyProvider.get(), ThreadPools.backgroundExecutor);
    }
}
