/*
 * Protocol-buffer-style message holding two zzgwv fields, key and value. A shared default instance
 * is registered with GeneratedMessageBase when the class loads, and builders and fresh copies are
 * produced through dynamicMethod.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgwv;

public final class ProtoMessage3 extends GeneratedMessageBase implements MessageLiteOrBuilder {
    private static final ProtoMessage3 DEFAULT_INSTANCE = new ProtoMessage3();
    private int bitField0;
    private byte memoizedIsInitialized = (byte) 2;
    private zzgwv key;
    /**
     * Both fields start as zzgwv.zzb; the chained assignment sets key first, then value.
     */
    private zzgwv value = key = zzgwv.zzb;

    static {
        GeneratedMessageBase.registerDefaultInstance(ProtoMessage3.class, DEFAULT_INSTANCE);
    }

    public static ProtoBuilder newBuilder() {
        return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Dispatch is on i - 1, so i = 1 returns the memoized flag, which starts at 2. With i = 2
        // or any unlisted value, control falls to default, which records 1 when obj is non-null
        // and 0 otherwise.
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ProtoMessage3();
            case 4:
                return new ProtoBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    public static ProtoMessage3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setKey(ProtoMessage3 message, zzgwv key) {
        // Bit 1 marks key as explicitly set; setValue uses bit 2.
        message.bitField0 |= 1;
        message.key = key;
    }

    public static void setValue(ProtoMessage3 message, zzgwv value) {
        message.bitField0 |= 2;
        message.value = value;
    }
}
