/*
 * Message with three optional fields, revision, detail and limit, whose presence is tracked in
 * bitField bits 1, 2 and 4. It also has one value slot shared by field numbers 4, 6 and 7, with
 * valueCase naming which of them is set. Static setters write straight into a message, and
 * dynamicMethod answers the runtime's requests for a new instance, a builder, the schema or the
 * default instance.
 */
package unnamed;

public final class ProtoConfig extends ProtoMessageBase {
    /**
     * Shared default registered at class load; getDefaultInstance and newBuilder both start from
     * it.
     */
    private static final ProtoConfig DEFAULT_INSTANCE = new ProtoConfig();
    private int bitField;
    private Object value;
    private int revision;
    private DetailMessage detail;
    private int limit;
    /**
     * 0 means no value is set; 4, 6 or 7 says which message type value holds.
     */
    private int valueCase = 0;

    static {
        ProtoMessageBase.registerDefaultInstance(ProtoConfig.class, DEFAULT_INSTANCE);
    }

    public static void setLimit(ProtoConfig message, LimitMessage limitMessage) {
        // Stores the number of the given LimitMessage, not the object.
        message.limit = limitMessage.number;
        message.bitField |= 4;
    }

    public static void setDetail(ProtoConfig message, DetailMessage detail) {
        message.detail = detail;
        message.bitField |= 2;
    }

    public static void setRevision(ProtoConfig message, int revision) {
        // Stores one less than the argument: setRevision(m, 3) keeps 2.
        message.revision = revision - 1;
        message.bitField |= 1;
    }

    public static void setField4(ProtoConfig message, Field4Message value) {
        // Setting any of fields 4, 6 and 7 replaces whichever was set before.
        message.value = value;
        message.valueCase = 4;
    }

    public static void setField6(ProtoConfig message, Field6Message value) {
        message.value = value;
        message.valueCase = 6;
    }

    public static void setField7(ProtoConfig message, Field7Message value) {
        message.value = value;
        message.valueCase = 7;
    }

    private ProtoConfig() {}

    public static ConfigBuilderProto newBuilder() {
        return (ConfigBuilderProto) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the default Field7Message when another case or none is set, never null.
     */
    public final Field7Message getField7() {
        if (valueCase == 7) {
            return (Field7Message) value;
        }
        return Field7Message.getDefaultInstance();
    }

    public static ProtoConfig parseFrom(byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException {
        return (ProtoConfig) ProtoMessageBase.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    @Override
    public final Object dynamicMethod(int method) {
        // method - 1 selects the case: 1 returns byte 1, 3 the schema info, 4 a new empty message,
        // 5 a new builder and 6 the default instance. Any other number, including 2, reaches throw
        // null and raises NullPointerException.
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] objects = {"", "", "", "", RevisionVerifier.INSTANCE, "", Field4Message.class, "", LimitVerifier.INSTANCE, Field6Message.class, Field7Message.class};
                ProtoConfig defaultInstance = DEFAULT_INSTANCE;
                String message = "";
                return new MessageSchemaInfo(defaultInstance, message, objects);
            }
            case 3: {
                return new ProtoConfig();
            }
            case 4: {
                return new ConfigBuilderProto(null);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default:
                throw null;
        }
    }
}
