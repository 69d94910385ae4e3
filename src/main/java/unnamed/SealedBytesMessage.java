/*
 * A message type with no fields of its own. When the class loads, its single default instance is
 * registered with GeneratedMessageBase, and dynamicMethod answers the base class's numbered
 * requests.
 */
package unnamed;

// The message SealedBytesHolder builds (its fields are not in this code).
public final class SealedBytesMessage extends GeneratedMessageBase {
    private static final SealedBytesMessage DEFAULT_INSTANCE = new SealedBytesMessage();

    static {
        registerDefaultInstance(SealedBytesMessage.class, DEFAULT_INSTANCE);
    }

    public static SealedBytesMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // method is shifted down by one. So 1 returns the byte 1, 4 a new message, 5 a new
        // SealedBytesHolder and 6 the shared default, and any other number throws.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new SealedBytesMessage();
            case 4:
                return new SealedBytesHolder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
