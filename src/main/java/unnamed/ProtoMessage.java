/*
 * Protocol buffer message with two enum-like fields, mode and scale, kept as zero-based numbers
 * plus presence bits in bitField0. The setters subtract one and the getters add it back.
 * dynamicMethod serves the base class with the default instance, new instances, builders, the
 * parser and field metadata.
 */
package unnamed;

public final class ProtoMessage extends GeneratedMessageBase {
    private int bitField0;
    private int mode;
    private int scale;
    private static final ProtoMessage DEFAULT_INSTANCE;
    /**
     * Volatile so the double-checked locking in dynamicMethod publishes a fully built parser to
     * other threads.
     */
    private static volatile MessageParser PARSER;

    static {
        DEFAULT_INSTANCE = new ProtoMessage();
        GeneratedMessageBase.registerDefaultInstance(ProtoMessage.class, DEFAULT_INSTANCE);
    }

    private ProtoMessage() {
    }

    public static DefaultHolder newBuilder() {
        return (DefaultHolder)ProtoMessage.DEFAULT_INSTANCE.newBuilderForType();
    }

    public static ProtoMessage getDefaultInstance() {
        return ProtoMessage.DEFAULT_INSTANCE;
    }

    /**
     * Stores the value minus one and sets presence bit 1; setMode(3) stores 2, and getMode then
     * returns 3.
     */
    public final void setMode(int value) {
        mode = value - 1;
        bitField0 |= 1;
    }

    /**
     * Same scheme as setMode, using presence bit 2.
     */
    public final void setScale(int value) {
        scale = value - 1;
        bitField0 |= 2;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // The argument is shifted down by one, so an argument of 1 returns the byte 1, 3 returns
        // the field metadata, 4 a new message, 5 a new builder, 6 the default instance and 7 the
        // shared parser; every other argument throws.
        int index = methodToInvoke - 1;
        if(index != 0) {
            if(index != 2) {
                if(index != 3) {
                    if(index != 4) {
                        if(index != 5) {
                            if(index == 6) {
                                MessageParser parser = ProtoMessage.PARSER;
                                if(parser == null) {
                                    // The field is read again under the class lock so two racing
                                    // threads build only one parser.
                                    synchronized(ProtoMessage.class) {
                                        parser = ProtoMessage.PARSER;
                                        if(parser == null) {
                                            parser = new LazyParserWrapper(ProtoMessage.DEFAULT_INSTANCE);
                                            ProtoMessage.PARSER = parser;
                                        }
                                    }
                                    return parser;
                                }
                                return parser;
                            }
                            throw null;
                        }
                        return ProtoMessage.DEFAULT_INSTANCE;
                    }
                    return new DefaultHolder(null);
                }
                return new ProtoMessage();
            }
            Object[] objects = {"", "", RangeValidator.INSTANCE, "", ScaleVerifier.INSTANCE};
            return new ProtoMessageInfo(ProtoMessage.DEFAULT_INSTANCE, "", objects);
        }
        return (byte)1;
    }

    public final int getMode() {
        // Stored values 0 to 4 map to 1 to 5. Anything else, such as 8 from setMode(9), maps to 0
        // and is then raised to 1, so this never returns 0.
        int value = this.mode;
        switch(value) {
            case 0: {
                value = 1;
                break;
            }
            case 1: {
                value = 2;
                break;
            }
            case 2: {
                value = 3;
                break;
            }
            case 3: {
                value = 4;
                break;
            }
            case 4: {
                value = 5;
                break;
            }
            default: {
                value = 0;
            }
        }
        if(value == 0) {
            value = 1;
        }
        return value;
    }

    /**
     * Stored values 0 to 2 map to 1 to 3; any other stored value comes back as 1, as does an unset
     * field, whose stored 0 maps to 1.
     */
    public final int getScale() {
        int value = this.scale;
        switch(value) {
            case 0: {
                value = 1;
                break;
            }
            case 1: {
                value = 2;
                break;
            }
            case 2: {
                value = 3;
                break;
            }
            default: {
                value = 0;
            }
        }
        if(value == 0) {
            value = 1;
        }
        return value;
    }
}
