/*
 * Supplies the set of ad formats for the current ad configuration: a singleton "banner" set when
 * that configuration has an ad size, otherwise an empty set.
 */
package unnamed;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

public final class BannerFormatsProvider implements InstanceProvider {
    public final DependencyProvider module;

    @Override
    public final Object get() {
        final DependencyProvider module = this.module;
        Set<Object> set;
        // The module is cast to AdConfigProvider, so any other DependencyProvider fails with
        // ClassCastException on each get.
        if (((AdConfigProvider)module).current().adSize != null) {
            set = Collections.singleton("banner");
        }
        else {
            set = Collections.emptySet();
        }
        Objects.requireNonNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return set;
    }

    public BannerFormatsProvider(DependencyProvider module) {
        this.module = module;
    }
}
