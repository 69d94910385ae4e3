/*
 * A protobuf message with one shared default instance, registered when the class loads.
 * dynamicMethod subtracts one from method: 1 returns the byte 1, 4 a new message, 5 a new
 * EmptyStreamBase, 6 the default instance, and any other value throws.
 */
package unnamed;

// The message EmptyStreamBase builds (its fields are not in this code).
public final class StreamMessage extends GeneratedMessageBase {
    private static final StreamMessage DEFAULT_INSTANCE = new StreamMessage();

    static {
        registerDefaultInstance(StreamMessage.class, DEFAULT_INSTANCE);
    }

    public static StreamMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new StreamMessage();
            case 4:
                return new EmptyStreamBase(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
