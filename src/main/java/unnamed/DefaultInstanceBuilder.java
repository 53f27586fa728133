/*
 * Data source whose two constructors both pass DefaultInstance's default instance to
 * BaseDataSource; the marker argument is not used.
 */
package unnamed;

public final class DefaultInstanceBuilder extends BaseDataSource implements MessageLiteOrBuilder {
    public DefaultInstanceBuilder() {
        super(DefaultInstance.getDefaultInstance());
    }

    public DefaultInstanceBuilder(ConstructorMarker marker) {
        super(DefaultInstance.getDefaultInstance());
    }

}
