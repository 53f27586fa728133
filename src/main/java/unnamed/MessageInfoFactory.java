/*
 * Supplies schema info only for classes that extend GeneratedMessageBase, obtaining it from the
 * class's default instance; any other class is rejected. isSupported performs the same subclass
 * test that getMessageInfo applies before doing anything else.
 */
package unnamed;

public final class MessageInfoFactory implements MessageInfoFactoryProvider {
    public static final MessageInfoFactory INSTANCE = new MessageInfoFactory();

    @Override // unnamed.MessageInfoFactoryProvider
    public final MessageSchemaInfo getMessageInfo(Class<?> cls) {
        if (!GeneratedMessageBase.class.isAssignableFrom(cls)) {
            String name = String.valueOf(cls.getName());
            // For a real class name the message reads, for example, "Unsupported message type:
            // java.lang.String".
            throw new IllegalArgumentException(name.length() != 0 ? "Unsupported message type: ".concat(name) : new String("Unsupported message type: "));
        }
        try {
            // Asks the default instance's dynamicMethod with 3 and two nulls. Any exception,
            // including a failed cast to MessageSchemaInfo, is rethrown as a RuntimeException that
            // names the class and keeps the cause.
            return (MessageSchemaInfo) GeneratedMessageBase.getDefaultInstance(cls.asSubclass(GeneratedMessageBase.class)).dynamicMethod(3, null, null);
        } catch (Exception e) {
            String name = String.valueOf(cls.getName());
            throw new RuntimeException(name.length() != 0 ? "Unable to get message info for ".concat(name) : new String("Unable to get message info for "), e);
        }
    }

    @Override // unnamed.MessageInfoFactoryProvider
    public final boolean isSupported(Class<?> cls) {
        return GeneratedMessageBase.class.isAssignableFrom(cls);
    }
}
