/*
 * Protobuf lite message with four int fields. The getters turn stored codes into 1-based values,
 * falling back to 1 for unknown codes. dynamicMethod answers numbered requests for schema data,
 * instances, a builder and a lazily built parser, and the static block registers the default
 * instance at class load.
 */
package unnamed;

public final class SettingsMessage2 extends GeneratedMessageBase {
    private static volatile MessageParser parser;
    private static final SettingsMessage2 defaultInstance = new SettingsMessage2();
    private int typeCode_;
    private int flags_;
    private int roleCode_;
    private int modeCode_;

    private SettingsMessage2() {
    }

    public final int getSeverity() {
        int b = TypeCodes.fromNumber(this.typeCode_);
        // A zero from TypeCodes.fromNumber becomes 1, so severity is never 0.
        return b == 0 ? 1 : b;
    }

    public final int getMode() {
        int i = this.modeCode_;
        // Codes 0, 1 and 2 map to 1, 2 and 3; any other code, such as 7, gives 0 and is then
        // turned into 1, the same as code 0.
        int i2 = i == 0 ? 1 : i == 1 ? 2 : i == 2 ? 3 : 0;
        if (i2 == 0) {
            return 1;
        }
        return i2;
    }

    public final int getRole() {
        int i = this.roleCode_;
        int i2 = i == 0 ? 1 : i == 1 ? 2 : i == 2 ? 3 : 0;
        if (i2 == 0) {
            return 1;
        }
        return i2;
    }

    @Override
    public final Object dynamicMethod(int i) {
        MessageParser messageParser;
        // The argument minus one selects the case. 1 gives the byte 1, 3 the field schema with its
        // three verifiers, 4 a new message, 5 a builder, 6 the default instance and 7 the parser.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", TypeCodeVerifier.INSTANCE, "", RoleCodeVerifier.INSTANCE, "", ModeCodeVerifier.INSTANCE};
                SettingsMessage2 instance = defaultInstance;
                return new ProtoMessageInfo(instance, "", objArr);
            case 3:
                return new SettingsMessage2();
            case 4:
                return new SettingsMessageBuilder(null);
            case 5:
                return defaultInstance;
            case 6:
                MessageParser currentParser = SettingsMessage2.parser;
                // parser is volatile and re-read inside the lock, so threads that race here end up
                // sharing the first parser stored.
                if (currentParser == null) {
                    synchronized (SettingsMessage2.class) {
                        messageParser = SettingsMessage2.parser;
                        if (messageParser == null) {
                            messageParser = new LazyParserWrapper(defaultInstance);
                            SettingsMessage2.parser = messageParser;
                        }
                    }
                    return messageParser;
                }
                return currentParser;
            default:
                throw null;
        }
    }

    static {
        GeneratedMessageBase.registerDefaultInstance(SettingsMessage2.class, defaultInstance);
    }

    public static SettingsMessage2 getDefaultInstance() {
        return defaultInstance;
    }
}
