/*
 * Protocol-buffer style message with one shared default instance, which is registered with
 * ProtoMessageBase when the class loads. dynamicMethod answers the base class's requests for
 * metadata, new instances and builders.
 */
package unnamed;

public final class EmptyProto extends ProtoMessageBase {
    private static final EmptyProto defaultInstance;
    private int flags_;
    private int version_;

    static {
        EmptyProto instance = new EmptyProto();
        defaultInstance = instance;
        ProtoMessageBase.registerDefaultInstance(EmptyProto.class, instance);
    }

    private EmptyProto() {
    }

    public static EmptyProto getDefaultInstance() {
        return defaultInstance;
    }

    public static EmptyProto getEmptyInstance() {
        return defaultInstance;
    }

    @Override
    public final Object dynamicMethod(int operation) {
        // The switch is shifted by one. Operation 1 reports initialization as byte 1, 3 returns
        // the schema info, 4 a new message, 5 a builder and 6 the default instance. Any other
        // value throws a NullPointerException.
        switch (operation - 1) {
            case 0:
                Byte initialized = (byte) 1;
                return initialized;
            case 2:
                Object[] objects = new Object[]{"", "", ProtoDefaults.verifier};
                return new ProtoInfo(defaultInstance, "", objects);
            case 3:
                return new EmptyProto();
            case 4:
                return new ProtoBuilder(null);
            case 5:
                return defaultInstance;
            default:
                throw null;
        }
    }
}
