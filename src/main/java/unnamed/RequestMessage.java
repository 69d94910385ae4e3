/*
 * Protobuf-lite message whose single shared default instance is registered through
 * registerDefaultInstance when the class initialises.
 */
package unnamed;

// The message BytesWrapper2 builds (its fields are not in this code).
public final class RequestMessage extends GeneratedMessageBase {
    /**
     * Declared before the static block, so the instance already exists when it is registered.
     */
    private static final RequestMessage DEFAULT_INSTANCE = new RequestMessage();

    static {
        registerDefaultInstance(RequestMessage.class, DEFAULT_INSTANCE);
    }

    public static RequestMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Codes are shifted by one: 1 returns byte 1, 4 a new message, 5 a BytesWrapper2 built
        // with null, 6 the shared default instance; every other code throws.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new RequestMessage();
            case 4:
                return new BytesWrapper2(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
