/*
 * Builder seeded with the default DefaultProtoMessage instance as its starting message.
 */
package unnamed;

public final class DefaultProtoBuilder extends BaseDataSource implements MessageLiteOrBuilder {
    public DefaultProtoBuilder() {
        super(DefaultProtoMessage.defaultInstance());
    }
}
