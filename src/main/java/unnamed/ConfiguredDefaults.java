/*
 * A wz4 subclass, also a d15, built from v45.z() at construction.
 */
package unnamed;

public final class ConfiguredDefaults extends wz4 implements d15 {

    public ConfiguredDefaults() {
        super(v45.z());
    }
}
