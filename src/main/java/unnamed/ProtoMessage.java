/*
 * A protocol-buffer style message. Its static setters write a field and set its presence bit in
 * bitField. Repeated fields start as the shared empty list and are swapped for a mutable copy
 * before their first change. dispatch answers the message runtime's requests for schema info, new
 * instances, builders, the default instance and the cached initialization state.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgwv;

import java.util.List;

public final class ProtoMessage extends GeneratedMessageBase implements MessageLiteOrBuilder {
    /**
     * Registered in the static block so the runtime can find it by class. clearLabel also uses its
     * field values as defaults.
     */
    private static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();
    private int itemValue;
    private ModeMessage modeValue;
    private DefaultInstance stateValue;
    private String tagValue;
    private String labelValue;
    private ConfigMessage configValue;
    private ProtoRecord extraValue;
    private TertiaryMessage unusedField2;
    private SecondaryMessage unusedField;
    private boolean flagFour;
    /**
     * Presence bits: 1 level, 4 name, 8 title, 32 state, 64 label, 128 config and 8192 extra.
     */
    private int bitField;
    /**
     * Starts at 2, a value the setter path in dispatch never writes, since that path stores only 0
     * or 1.
     */
    private byte memoizedIsInitialized = 2;
    private String nameValue;
    private String titleValue;
    private String descriptionValue;
    private ProtoList itemsList;
    private ProtoList listFour;
    private ProtoList listTwo;
    private ProtoList listThree;
    private ProtoList listOne;
    private ProtoList emptyListTwo;
    private ProtoList emptyList;
    private zzgwv byteStringValue;
    private String urlValue;
    private String valueC;
    private int levelValue;
    private boolean flagOne;
    private boolean flagTwo;
    private boolean flagThree;

    static {
        GeneratedMessageBase.registerDefaultInstance(ProtoMessage.class, DEFAULT_INSTANCE);
    }

    /**
     * Strings start as "" and list fields start as the shared EMPTY list, so getters return a
     * value, not null, for fields never set.
     */
    public ProtoMessage() {
        ProtoList empty = ProtoLists.EMPTY;
        this.nameValue = "";
        this.titleValue = "";
        this.descriptionValue = "";
        this.itemsList = empty;
        this.labelValue = "";
        this.emptyList = empty;
        this.tagValue = "";
        this.emptyListTwo = empty;
        this.listThree = empty;
        this.byteStringValue = zzgwv.zzb;
        this.urlValue = "";
        this.listOne = empty;
        this.listTwo = empty;
        this.valueC = "";
        this.listFour = empty;
    }

    public static void setName(ProtoMessage protoMessage, String str) {
        // getClass throws NullPointerException on a null string before bitField or the field is
        // touched.
        str.getClass();
        protoMessage.bitField |= 4;
        protoMessage.nameValue = str;
    }

    public static void setTitle(ProtoMessage protoMessage, String str) {
        str.getClass();
        protoMessage.bitField |= 8;
        protoMessage.titleValue = str;
    }

    public static void setState(ProtoMessage protoMessage, DefaultInstance defaultInstance) {
        defaultInstance.getClass();
        protoMessage.stateValue = defaultInstance;
        protoMessage.bitField |= 32;
    }

    public static void addItem(ProtoMessage protoMessage, ItemMessage item) {
        item.getClass();
        ProtoList list = protoMessage.itemsList;
        // The shared EMPTY list is not modifiable. It is replaced by a mutable copy first, so the
        // shared default is never changed by add.
        if (!list.isModifiable()) {
            protoMessage.itemsList = GeneratedMessageBase.mutableCopy(list);
        }
        protoMessage.itemsList.add(item);
    }

    public static void setConfig(ProtoMessage protoMessage, ConfigMessage config) {
        config.getClass();
        protoMessage.configValue = config;
        protoMessage.bitField |= 128;
    }

    public static void setExtra(ProtoMessage protoMessage, ProtoRecord protoRecord) {
        protoRecord.getClass();
        protoMessage.extraValue = protoRecord;
        protoMessage.bitField |= 8192;
    }

    public static void addAllListOne(ProtoMessage protoMessage, Iterable iterable) {
        ProtoList list = protoMessage.listOne;
        if (!list.isModifiable()) {
            protoMessage.listOne = GeneratedMessageBase.mutableCopy(list);
        }
        // Same copy-before-change rule as addItem, applied to a whole iterable.
        MessageBase.addAll(iterable, protoMessage.listOne);
    }

    public static void addAllListTwo(ProtoMessage protoMessage, Iterable iterable) {
        ProtoList list = protoMessage.listTwo;
        if (!list.isModifiable()) {
            protoMessage.listTwo = GeneratedMessageBase.mutableCopy(list);
        }
        MessageBase.addAll(iterable, protoMessage.listTwo);
    }

    public static ProtoMessageBuilder newBuilder() {
        // Builders come from the default instance, so each starts from the default field values.
        return (ProtoMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setLabel(ProtoMessage protoMessage, String str) {
        protoMessage.bitField |= 64;
        protoMessage.labelValue = str;
    }

    public static void clearLabel(ProtoMessage protoMessage) {
        // -65 is the bit complement of 64, so only the label presence bit is cleared, and the
        // label goes back to the default "".
        protoMessage.bitField &= -65;
        protoMessage.labelValue = DEFAULT_INSTANCE.labelValue;
    }

    public static void setLevel(ProtoMessage protoMessage, int i) {
        // The stored value is one less than the argument. For example, setLevel(m, 3) stores 2 and
        // sets presence bit 1.
        protoMessage.levelValue = i - 1;
        protoMessage.bitField |= 1;
    }

    @Override
    public final Object dispatch(int i, Object obj, Object obj2) {
        // The request code is shifted down by one. Shifted 0 returns the cached state. 2 returns
        // schema info, 3 a new message, 4 a new builder and 5 the default instance. Any other code
        // stores 0 or 1 in the cache, depending on whether obj is null.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 == 2) {
                // Supplies the message classes and enum validators that RawMessageInfo pairs with
                // its info string.
                Object[] objArr = {"", "", "", "", "", ItemMessage.class, "", "", "", "", "", "",
                        ModeValidator.INSTANCE, "", KindValidator.INSTANCE, "", "", "", "", "", EntryMessage.class, "", "", "", "",
                        "", "", "", AttributeMessage.class, "", "", "", "", ResourceMessage.class};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            } else if (i2 == 3) {
                return new ProtoMessage();
            } else if (i2 == 4) {
                return new ProtoMessageBuilder(null);
            } else if (i2 == 5) {
                return DEFAULT_INSTANCE;
            }
            this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
            return null;
        }
        return this.memoizedIsInitialized;
    }

    public final String getLabel() {
        return this.labelValue;
    }

    public final String getName() {
        return this.nameValue;
    }

    /**
     * Returns the live field list, so the result is whatever list the field currently holds.
     */
    public final List getItems() {
        return this.itemsList;
    }
}
