/*
 * Protocol-buffer message whose value field works like a oneof: valueCase_ tells which kind value_
 * holds, and 0 means none. A single default instance is registered with the base class in the
 * static initializer, and builders, new instances and schema info are reached through it via
 * dynamicMethod.
 */
package unnamed;

public final class TextConfigMessage extends ProtoMessageBase {

    private TextConfigMessage() {
    }

    public static TextConfigMessageBuilder newBuilder() {
        return (TextConfigMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    private static final TextConfigMessage DEFAULT_INSTANCE;

    private int valueCase_ = 0;

    private Object value_;

    public static TextConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        DEFAULT_INSTANCE = new TextConfigMessage();
        ProtoMessageBase.registerDefaultInstance(TextConfigMessage.class, DEFAULT_INSTANCE);
    }

    public static TextConfigMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Mutates whichever instance is passed in, despite the parameter name, and sets case 3 with
     * the string; a null value throws NullPointerException before any field changes.
     */
    public static void setStringValue(String value, TextConfigMessage defaultInstance) {
        value.getClass();
        defaultInstance.valueCase_ = 3;
        defaultInstance.value_ = value;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // The switch is offset by one: methodToInvoke 1 returns the byte 1, 3 returns the schema
        // info, 4 a new instance, 5 a builder and 6 the default instance; any other value throws a
        // NullPointerException through throw null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", ConfigValueMessage.class, DefaultProtoMessage.class};
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new TextConfigMessage();
            case 4:
                return new TextConfigMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

}
