/*
 * Config data source seeded with ConfigProvider2's default instance through the base constructor.
 */
package unnamed;

public final class DefaultConfigSource extends BaseDataSource implements ConfigProviderOrBuilder {

    public DefaultConfigSource() {
        super(ConfigProvider2.getDefaultInstance());
    }
}
