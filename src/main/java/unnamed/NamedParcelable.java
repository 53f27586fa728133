/*
 * Abstract parcelable base that holds a name, throwing NullPointerException at construction when
 * it is null, and reports 0 from describeContents.
 */
package unnamed;

import java.util.Objects;

public abstract class NamedParcelable implements ParcelableEntity {
    public final String name;

    public NamedParcelable(String name) {
        Objects.requireNonNull(name);
        this.name = name;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

}
