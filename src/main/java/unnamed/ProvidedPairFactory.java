/*
 * On each a() call, casts what providerProvider yields to y43 and returns a new t43 pairing it
 * with p02.a, throwing NullPointerException when p02.a is null.
 */
package unnamed;

import java.util.Objects;

public final class ProvidedPairFactory implements n55 {
  public final x55 providerProvider;

  public ProvidedPairFactory(x55 providerProvider, x55 providerProvider2) {
    this.providerProvider = providerProvider;
  }

  @Override
  public final Object a() {
    y43 authorizator = (y43) providerProvider.a();
    dk4 scope = p02.a;
    Objects.requireNonNull(scope, "Cannot return null from a non-@Nullable @Provides method");
    return new t43(authorizator, scope);
  }
}
