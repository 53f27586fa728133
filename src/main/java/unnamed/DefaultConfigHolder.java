/*
 * A builder seeded with the default DefaultConfigMessage. Both constructors act the same way,
 * since the second ignores its argument.
 */
package unnamed;

public final class DefaultConfigHolder extends MessageBuilderBase implements MessageAccessor
{
    public DefaultConfigHolder() {
        super(DefaultConfigMessage.getDefaultInstance());
    }

    public DefaultConfigHolder(DefaultConfigAccess ignored) {
        super(DefaultConfigMessage.getDefaultInstance());
    }
}
