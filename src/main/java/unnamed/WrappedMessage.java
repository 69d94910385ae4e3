/*
 * A message type with one shared default instance, registered with its base class when the class
 * loads. dynamicMethod answers the base class's requests by number.
 */
package unnamed;

// The message BytesWrapper builds (its fields are not in this code).
public final class WrappedMessage extends GeneratedMessageBase {
    private static final WrappedMessage DEFAULT_INSTANCE = new WrappedMessage();

    static {
        // Runs once, at class load, so the default instance is registered before any lookup by
        // this class.
        registerDefaultInstance(WrappedMessage.class, DEFAULT_INSTANCE);
    }

    public static WrappedMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // The switch works on method - 1. For example, method 4 reaches case 3 and returns a new
        // message, method 6 returns the shared default, and any number without a case throws
        // UnsupportedOperationException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new WrappedMessage();
            case 4:
                return new BytesWrapper(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
