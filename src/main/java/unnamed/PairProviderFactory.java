/*
 * Each get draws one value from each of the two providers and combines them into a new
 * DependencyPair.
 */
package unnamed;

public final class PairProviderFactory implements Provider {
    public final DependencyProvider firstProvider;
    public final DependencyProvider secondProvider;

    public PairProviderFactory(DependencyProvider firstProvider, DependencyProvider secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        // The casts throw ClassCastException if a provider yields an object of another type.
        return new DependencyPair((PrimaryDependency) this.firstProvider.get(), (SecondaryDependency) this.secondProvider.get());
    }
}
