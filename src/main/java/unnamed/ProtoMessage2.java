/*
 * Protocol-buffer style message with five fields. Its dispatch method supplies, by code, the
 * initialization marker, the schema info, new instances, builders and the shared default instance.
 */
package unnamed;

public final class ProtoMessage2 extends GeneratedMessageBase
    implements MessageAccessor{
  // Fields are read and written reflectively through the message info built below
  private int firstValue_;
  private int secondValue_;
  private int thirdValue_;
  private long timestamp_;
  private boolean flag_;
  private static final ProtoMessage2 DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ProtoMessage2();
  }
  static {
    GeneratedMessageBase.registerDefaultInstance(ProtoMessage2.class, ProtoMessage2.DEFAULT_INSTANCE);
  }
  public static ProtoMessage2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  @Override
  public final Object dynamicMethod(int method, Object field1, Object field2) {
    // Codes are offset by one. Code 1 returns the initialized marker, 3 the schema built from the
    // default instance and the field verifiers, 4 a new message, 5 a builder and 6 the default
    // instance. Any other code, including 2, returns null.
    switch (method - 1) {
      case 0:
        return (byte) 1;

      case 2:
        Object[] messageInfo = new Object[]{
          "",
          "",
          FirstFieldVerifier.INSTANCE,
          "",
          SecondFieldVerifier.INSTANCE,
          "",
          ""
        };
        ProtoMessage2 defaultInstance = ProtoMessage2.DEFAULT_INSTANCE;
        return new MessageSchemaInfo(defaultInstance,
                "",
                messageInfo);

      case 3:
        return new ProtoMessage2();

      case 4:
        return new ProtoMessage2Builder();

      case 5:
        return ProtoMessage2.DEFAULT_INSTANCE;

    }
    return null;
  }
}
