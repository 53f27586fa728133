/*
 * A BaseDataSource built on the instance returned by DefaultInstanceProvider.getDefaultInstance().
 */
package unnamed;

public final class DefaultPayloadWriter extends BaseDataSource implements BuilderContract {
    public DefaultPayloadWriter() {
        super(DefaultInstanceProvider.getDefaultInstance());
    }
}
