/*
 * Protobuf-lite message with one list field, backed by a single default instance registered with
 * ProtoMessageBase when the class loads.
 */
package unnamed;

public final class DefaultProtoMessage extends ProtoMessageBase {
    private static final DefaultProtoMessage DEFAULT_INSTANCE;
    static {
        DefaultProtoMessage defaultProtoMessage = new DefaultProtoMessage();
        DEFAULT_INSTANCE = defaultProtoMessage;
        ProtoMessageBase.registerDefaultInstance(DefaultProtoMessage.class, defaultProtoMessage);
    }

    /**
     * Starts as the shared DefaultInstanceHolder.EMPTY_LIST.
     */
    private ProtoList fields = DefaultInstanceHolder.EMPTY_LIST;

    private DefaultProtoMessage() {}

    public static DefaultProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Answers the protobuf-lite runtime's per-operation requests.
    @Override
    public final Object dynamicMethod(int operation) {
        // Shifting by one maps operation 1 to index 0, which returns byte 1; operation 3 returns
        // the schema info, 4 a new message, 5 a new builder and 6 the default instance. Operation
        // 2 and every other value throw a NullPointerException through throw null.
        int index = operation - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            throw null;
                        }
                        return DefaultProtoMessage.DEFAULT_INSTANCE;
                    }
                    return new DefaultProtoMessageBuilder(null);
                }
                return new DefaultProtoMessage();
            }
            // The schema info pairs the default instance with an object table that references
            // TextConfigMessage.
            Object[] objects = {"", TextConfigMessage.class};
            DefaultProtoMessage defaultInstance = DefaultProtoMessage.DEFAULT_INSTANCE;
            return new ProtoMessageInfo(defaultInstance, "", objects);
        }
        return (byte) 1;
    }
}
