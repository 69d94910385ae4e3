/*
 * Protobuf lite message with count and level fields plus a oneof value that holds a
 * DataSourceMessage (case 2), PolicyMessage (case 3) or ConfigMessage (case 4). The static setters
 * write fields directly and set presence bits. One default instance is registered with
 * ProtoMessageBase when the class loads, and dynamicMethod uses it for builders, schema info and
 * default lookups.
 */
package unnamed;

public final class SettingsMessage extends ProtoMessageBase {
    private static final SettingsMessage DEFAULT_INSTANCE;
    private int bitField0;
    private int count;
    private int level;
    private Object value;
    private int valueCase = 0;

    static {
        final SettingsMessage defaultInstance = new SettingsMessage();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessageBase.registerDefaultInstance(SettingsMessage.class, defaultInstance);
    }

    private SettingsMessage() {}

    public static void setCount(final SettingsMessage settingsMessage, final int count) {
        // Stored one lower than passed, e.g. 3 becomes 2; bit 0x1 marks the field as present.
        settingsMessage.count = count - 1;
        settingsMessage.bitField0 |= 0x1;
    }

    public static SettingsBuilder newBuilder() {
        return (SettingsBuilder)SettingsMessage.DEFAULT_INSTANCE.createBuilder();
    }

    public static SettingsMessage getDefaultInstance() {
        return SettingsMessage.DEFAULT_INSTANCE;
    }

    public static void setLevel(final SettingsMessage settingsMessage, final LimitMessage levelValue) {
        // Keeps the enum's number, not the object; bit 0x2 marks the field as present.
        settingsMessage.level = levelValue.number;
        settingsMessage.bitField0 |= 0x2;
    }

    public static void setDataSource(final SettingsMessage settingsMessage, final DataSourceMessage value) {
        // Setting any oneof member replaces the one before it, and valueCase records which member
        // is held.
        settingsMessage.value = value;
        settingsMessage.valueCase = 2;
    }

    public static void setConfig(final SettingsMessage settingsMessage, final ConfigMessage value) {
        settingsMessage.value = value;
        settingsMessage.valueCase = 4;
    }

    public static void setPolicy(final SettingsMessage settingsMessage, final PolicyMessage value) {
        settingsMessage.value = value;
        settingsMessage.valueCase = 3;
    }

    @Override
    public final Object dynamicMethod(final int n) {
        // n is shifted down by one: n=1 returns byte 1, n=3 schema info, n=4 a new message, n=5 a
        // builder, n=6 the default instance, and any other n throws NullPointerException through
        // throw null.
        switch (n - 1) {
            default: {
                throw null;
            }
            case 5: {
                return SettingsMessage.DEFAULT_INSTANCE;
            }
            case 4: {
                return new SettingsBuilder(null);
            }
            case 3: {
                return new SettingsMessage();
            }
            case 2: {
                // The object array carries the count and level verifiers and the three oneof
                // message classes alongside the field entries.
                return new ProtoMessageInfo(SettingsMessage.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", CountVerifier.INSTANCE, DataSourceMessage.class, PolicyMessage.class, ConfigMessage.class, "", LevelVerifier.INSTANCE });
            }
            case 0: {
                return (byte)1;
            }
        }
    }

    public final ConfigMessage getConfig() {
        // When the oneof is empty or holds another member, the default ConfigMessage is returned
        // instead of the stored value.
        if (this.valueCase == 4) {
            return (ConfigMessage)this.value;
        }
        return ConfigMessage.getDefaultInstance();
    }
}
