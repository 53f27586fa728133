/*
 * Builder seeded with the SettingsDefaults default instance through BaseDataSource.
 */
package unnamed;

public final class SettingsBuilder extends BaseDataSource implements d15 {
    public SettingsBuilder() {
        super(SettingsDefaults.getDefaultInstance());
    }
}
