/*
 * Message with four repeated fields, a boolean and a presence bit, whose runtime operations are
 * all reached through dynamicMethod. A single default instance is registered with the base class
 * when the class loads, and both static accessors return it.
 */
package unnamed;

import java.util.List;

public final class ProtoConfigMessage extends GeneratedMessageBase {
    private static final ProtoConfigMessage DEFAULT_INSTANCE = new ProtoConfigMessage();
    private static volatile MessageParser PARSER = null;
    /**
     * Bit 0 records presence and is read by hasBitField0; no other bit is tested here.
     */
    private int bitField0;
    /**
     * Each list starts as the shared empty list from DefaultInstanceHolder.
     */
    private ProtoList firstList = DefaultInstanceHolder.EMPTY;
    private ProtoList secondList = DefaultInstanceHolder.EMPTY;
    private ProtoList thirdList = DefaultInstanceHolder.EMPTY;
    private ProtoList fourthList = DefaultInstanceHolder.EMPTY;
    private boolean hasFlag;

    static {
        GeneratedMessageBase.registerDefaultInstance(ProtoConfigMessage.class, DEFAULT_INSTANCE);
    }

    private ProtoConfigMessage() {
    }

    @Override
    public final Object dynamicMethod(int i) {
        MessageParser messageParser;
        // The code is shifted down by one. Input 1 returns the byte 1, 3 the schema info, 4 a new
        // message, 5 a builder, 6 the default instance and 7 the parser. Every other input,
        // including 2, reaches throw null, which raises NullPointerException.
        int method = i - 1;
        if (method != 0) {
            if (method != 2) {
                if (method == 3) {
                    return new ProtoConfigMessage();
                }
                if (method == 4) {
                    return new ProtoConfigMessageBuilder(null);
                }
                if (method != 5) {
                    if (method != 6) {
                        throw null;
                    }
                    MessageParser messageParser2 = PARSER;
                    // Double-checked locking: the volatile PARSER is read once without the lock
                    // and again inside it, so concurrent first calls store only one
                    // LazyParserWrapper.
                    if (messageParser2 == null) {
                        synchronized (ProtoConfigMessage.class) {
                            messageParser = PARSER;
                            if (messageParser == null) {
                                messageParser = new LazyParserWrapper(DEFAULT_INSTANCE);
                                PARSER = messageParser;
                            }
                        }
                        return messageParser;
                    }
                    return messageParser2;
                }
                return DEFAULT_INSTANCE;
            }
            Object[] objArr = {"", "", ConfigEntryMessage.class, "", ConfigRuleMessage.class, "", ConfigValueMessage.class, "", "", ConfigEntryMessage.class};
            return new ProtoMessageInfo(DEFAULT_INSTANCE, "", objArr);
        }
        return (byte) 1;
    }

    public final List getFirstList() {
        return this.firstList;
    }

    public final List getSecondList() {
        return this.secondList;
    }

    public final List getThirdList() {
        return this.thirdList;
    }

    public final ProtoList getFourthList() {
        return this.fourthList;
    }

    public final boolean getHasFlag() {
        return this.hasFlag;
    }

    public final boolean hasBitField0() {
        if ((this.bitField0 & 1) != 0) {
            return true;
        }
        return false;
    }

    public static ProtoConfigMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
