/*
 * A builder that starts from the default DefaultBuilderMessage, with its behaviour supplied by
 * MessageBuilderBase.
 */
package unnamed;

public final class DefaultBuilder extends MessageBuilderBase implements MessageAccessor
{
    public DefaultBuilder() {
        super(DefaultBuilderMessage.getDefaultInstance());
    }
}
