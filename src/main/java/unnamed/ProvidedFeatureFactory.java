/*
 * Builds a new ProvidedFeature on each get call from the static executor, a component taken from
 * secondProvider, and a CombinedComponent that pairs the same executor with a component from
 * thirdProvider's componentProvider.
 */
package unnamed;

import java.util.Objects;

public final class ProvidedFeatureFactory implements ValueProvider {
  public final DependencyProvider firstProvider;
  public final DependencyProvider secondProvider;
  public final DependencyProvider thirdProvider;

  public ProvidedFeatureFactory(
      DependencyProvider firstProvider,
      DependencyProvider secondProvider,
      DependencyProvider thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  @Override
  public final ProvidedFeature get() {
    TaskExecutor executor = ExecutorHolder.executor;
    // A null static executor fails here with this message instead of being passed into the new
    // objects.
    Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
    // The casts assume particular provider types; any other type throws ClassCastException.
    FeatureComponent firstComponent = ((FeatureComponentFactory) this.secondProvider).get();
    CombinedComponentFactory combinedFactory = (CombinedComponentFactory) this.thirdProvider;
    Objects.requireNonNull(combinedFactory);
    FeatureComponent secondComponent =
        ((FeatureComponentFactory) combinedFactory.componentProvider).get();
    CombinedComponent combined = new CombinedComponent(executor, secondComponent);
    return new ProvidedFeature(executor, firstComponent, combined);
  }
}
