/*
 * A message type built on GeneratedMessageBase. It has six value fields plus bitField0, which
 * records which fields have been set. A shared default instance is created and registered with the
 * base class when the class loads. newBuilder and getDefaultInstance both go through that
 * instance. The static setters write a field and set its presence bit.
 */
package unnamed;

public final class ProtoRecord extends GeneratedMessageBase implements ProtoMessageOrBuilder {
    private static final ProtoRecord DEFAULT_INSTANCE;
    private int bitField0;
    private boolean booleanField;
    private String extraText = "";
    private int intField;
    private long longField;
    private String otherText = "";
    private String stringField = "";
    
    public static ProtoRecordBuilder newBuilder() {
        return (ProtoRecordBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    
    // Answers the base class's per-method requests for this message type
    @Override
    public final Object dispatchMethod(final int method, final Object arg, final Object extra) {
        // The request code is shifted down by one: code 1 returns byte 1, 3 returns the schema
        // info, 4 a new empty message, 5 a new builder, 6 the default instance, and any other code
        // returns null.
        switch (method - 1) {
            default: {
                return null;
            }
            case 2: {
                return new MessageSchemaInfo(ProtoRecord.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", "", ProtoFieldVerifier.INSTANCE, "", "" });
            }
            case 3: {
                return new ProtoRecord();
            }
            case 4: {
                return new ProtoRecordBuilder(null);
            }
            case 5: {
                return ProtoRecord.DEFAULT_INSTANCE;
            }
            case 0: {
                return (byte)1;
            }
        }
    }
    
    public static ProtoRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    
    public static void setBooleanField(final ProtoRecord protoRecord, final boolean booleanField) {
        // Bit 0x4 marks booleanField, 0x2 longField and 0x1 stringField, so setting the string and
        // the boolean leaves bitField0 at 0x5.
        protoRecord.bitField0 |= 0x4;
        protoRecord.booleanField = booleanField;
    }
    
    public static void setLongField(final ProtoRecord protoRecord, final long longField) {
        protoRecord.bitField0 |= 0x2;
        protoRecord.longField = longField;
    }
    
    public static void setStringField(final ProtoRecord protoRecord, final String stringField) {
        protoRecord.bitField0 |= 0x1;
        protoRecord.stringField = stringField;
    }
    
    static {
        // Registering during class initialization makes the default instance known to the base
        // class before newBuilder or getDefaultInstance can use it.
        GeneratedMessageBase.registerDefault(ProtoRecord.class, DEFAULT_INSTANCE = new ProtoRecord());
    }
}
