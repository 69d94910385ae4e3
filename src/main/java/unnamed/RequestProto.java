/*
 * Protobuf-lite message with one shared default instance, registered via registerDefaultInstance
 * during class initialisation.
 */
package unnamed;

// The message PlaceholderNode builds (its fields are not in this code).
public final class RequestProto extends GeneratedMessageBase {
    /**
     * Initialised before the static block runs, so registration never sees null.
     */
    private static final RequestProto DEFAULT_INSTANCE = new RequestProto();

    static {
        registerDefaultInstance(RequestProto.class, DEFAULT_INSTANCE);
    }

    public static RequestProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // The switch subtracts one: 1 gives byte 1, 4 a fresh RequestProto, 5 a PlaceholderNode
        // built with null, 6 DEFAULT_INSTANCE; anything else throws.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new RequestProto();
            case 4:
                return new PlaceholderNode(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
