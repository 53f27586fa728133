/*
 * A protobuf-style message holding a name, an enabled flag and nested config and details messages,
 * with field presence tracked in bitField0. dynamicMethod answers the base class's numbered
 * requests. The getters substitute default instances for unset nested messages. The static block
 * creates and registers the single default instance.
 */
package unnamed;

public final class NamedConfig extends ProtoMessageBase
implements ProtoMessageAccessor {
    private static final NamedConfig DEFAULT_INSTANCE;
    /**
     * Presence bits are 1 for primary, 2 for details, 4 for settings and 8 for name. Only setName
     * sets a bit here.
     */
    private int bitField0;
    private ConfigMessage config;
    private DetailsMessage details;
    private boolean enabled;
    private String name = "";

    @Override
    public final Object dynamicMethod(int method, Object object, Object object2) {
        // Case 1 returns the byte 1, case 3 returns schema info, case 4 a new empty message and
        // case 5 a builder. Case 6 falls out of the switch to the default instance, and any other
        // number returns null.
        switch (method) {
            default: {
                return null;
            }
            case 1: {
                return Byte.valueOf((byte) 1);
            }
            case 3: {
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            }
            case 4: {
                return new NamedConfig();
            }
            case 5: {
                return new NamedConfigBuilder(null);
            }
            case 6: 
        }
        return DEFAULT_INSTANCE;
    }

    public final ConfigMessage getConfig() {
        ConfigMessage configMessage = this.config;
        // An unset config reads as the shared default instance, so this getter never returns null.
        if (configMessage == null) {
            configMessage = ConfigMessage.getDefaultInstance();
        }
        return configMessage;
    }

    public final DetailsMessage getDetails() {
        DetailsMessage detailsMessage = this.details;
        if (detailsMessage == null) {
            detailsMessage = DetailsMessage.getDefaultInstance();
        }
        return detailsMessage;
    }

    public static NamedConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static NamedConfig getDefault() {
        return DEFAULT_INSTANCE;
    }

    public static void setName(NamedConfig namedConfig, String string) {
        // This call mutates the given instance. For example, a bitField0 of 0 becomes 8, after
        // which hasName returns true.
        namedConfig.bitField0 |= 8;
        namedConfig.name = string;
    }

    public final boolean hasName() {
        return (this.bitField0 & 8) != 0;
    }

    public final boolean hasPrimary() {
        return (this.bitField0 & 1) != 0;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean hasSettings() {
        return (this.bitField0 & 4) != 0;
    }

    public final boolean hasDetails() {
        return (this.bitField0 & 2) != 0;
    }

    static {
        NamedConfig namedConfig;
        // The instance is created once at class load, and getDefaultInstance and getDefault both
        // return this same object.
        DEFAULT_INSTANCE = namedConfig = new NamedConfig();
        ProtoMessageBase.registerDefaultInstance(NamedConfig.class, namedConfig);
    }
}
