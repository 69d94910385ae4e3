/*
 * Protobuf-lite message with a name field and a one-of value that is an int64, bool, double,
 * string or bytes. oneofCase records which value is set: 0 for none, and 1 to 5 in that order.
 * Each getter returns the stored value only when its case matches, otherwise that type's default.
 * Every setter overwrites both the case and the value, so setting one kind clears the others.
 * dynamicMethod answers the generated-message runtime's requests for a new instance, a builder,
 * the default instance, a parser, message info, or a constant byte 1.
 */
package unnamed;

public final class ValueMessage extends GeneratedMessageBase {

    private static final ValueMessage DEFAULT_INSTANCE = new ValueMessage();
    /**
     * Created lazily once and read without a lock on later calls; volatile makes the published
     * wrapper visible to other threads.
     */
    private static volatile MessageParser cachedParser;
    /**
     * Bit 0 is set once setName has been called.
     */
    private int bitField;
    private String name;
    /**
     * 0 means no value is set; 1 to 5 match the int, bool, double, string and bytes setters.
     */
    private int oneofCase;
    private Object oneofValue;

    private ValueMessage() {
        this.oneofCase = 0;
        this.name = "";
    }

    public static ValueMessageBuilder newBuilder() {
        return (ValueMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ValueMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ValueMessage getInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Returns 0 when another kind is set or nothing is set.
     */
    public final long getIntValue() {
        if (this.oneofCase == 1) {
            return ((Long) this.oneofValue).longValue();
        }
        return 0L;
    }

    public final boolean getBoolValue() {
        if (this.oneofCase == 2) {
            return ((Boolean) this.oneofValue).booleanValue();
        }
        return false;
    }

    public final double getDoubleValue() {
        if (this.oneofCase == 3) {
            return ((Double) this.oneofValue).doubleValue();
        }
        return 0.0d;
    }

    public final String getStringValue() {
        if (this.oneofCase == 4) {
            return (String) this.oneofValue;
        }
        return "";
    }

    public final com.google.protobuf.ByteString getStructValue() {
        if (this.oneofCase == 5) {
            return (com.google.protobuf.ByteString) this.oneofValue;
        }
        return com.google.protobuf.ByteString.EMPTY;
    }

    public final void setName(String value) {
        value.getClass();
        this.bitField |= 1;
        this.name = value;
    }

    public final void setIntValue(long value) {
        this.oneofCase = 1;
        this.oneofValue = Long.valueOf(value);
    }

    public final void setBoolValue(boolean value) {
        this.oneofCase = 2;
        this.oneofValue = Boolean.valueOf(value);
    }

    public final void setDoubleValue(double value) {
        this.oneofCase = 3;
        this.oneofValue = Double.valueOf(value);
    }

    public final void setStringValue(String value) {
        this.oneofCase = 4;
        this.oneofValue = value;
    }

    public final void setStructValue(com.google.protobuf.ByteString value) {
        value.getClass();
        this.oneofCase = 5;
        this.oneofValue = value;
    }

    /**
     * Translates the internal case into the returned number: 0 maps to 6, 1 to 5 stay unchanged,
     * and any other value maps to 0; for example, a fresh message returns 6.
     */
    public final int getKindCase() {
        int i = this.oneofCase;
        if (i == 0) {
            return 6;
        }
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            return 0;
                        }
                        return 5;
                    }
                    return 4;
                }
                return 3;
            }
            return 2;
        }
        return 1;
    }

    // Dispatches on the requested operation code (one-based).
    @Override
    public final Object dynamicMethod(int n) {
        // Shifting to zero-based gives: 0 returns byte 1, 2 message info, 3 a new instance, 4 a
        // builder, 5 the default instance, 6 the parser; for example, n 7 gives the parser.
        int i = n - 1;
        if (i != 0) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            if (i != 6) {
                                // Any other value, including n 2, throws NullPointerException.
                                throw null;
                            }
                            MessageParser messageParser = cachedParser;
                            // Double-checked creation: the second read under the class lock
                            // ensures only one wrapper is stored even when threads race.
                            if (messageParser == null) {
                                synchronized (ValueMessage.class) {
                                    messageParser = cachedParser;
                                    if (messageParser == null) {
                                        messageParser = new LazyParserWrapper(DEFAULT_INSTANCE);
                                        cachedParser = messageParser;
                                    }
                                }
                            }
                            return messageParser;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ValueMessageBuilder(null);
                }
                return new ValueMessage();
            }
            Object[] objects = {"", "", "", ""};
            return new ProtoMessageInfo(DEFAULT_INSTANCE, "", objects);
        }
        return (byte) 1;
    }

    static {
        // Registers the default instance when the class loads, so the runtime can find it by
        // class.
        GeneratedMessageBase.registerDefaultInstance(ValueMessage.class, DEFAULT_INSTANCE);
    }
}
