/*
 * Message class holding a repeated string list and one string value. A single default instance is
 * registered at class load, and the parser is created on first request. dynamicMethod answers
 * numbered requests from the base class, and addString copies an immutable list before its first
 * write.
 */
package unnamed;

import java.util.List;

public final class StringListMessage extends GeneratedMessageBase {
    private static volatile MessageParser PARSER;
    private static final StringListMessage DEFAULT_INSTANCE = new StringListMessage();
    private int bitField0;
    private ProtoList strings = DefaultInstanceHolder.EMPTY_LIST;
    private String value = "";

    static {
        // Runs after DEFAULT_INSTANCE is assigned, because static initializers run in textual
        // order.
        GeneratedMessageBase.registerDefaultInstance(StringListMessage.class, DEFAULT_INSTANCE);
    }

    public static StringListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // Requests are shifted down by one. Request 1 returns byte 1, 3 the message info, 4 a new
        // message, 5 a builder, 6 the default instance and 7 the parser. Request 2 and any other
        // number reach throw null, which raises a NullPointerException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                ProtoMessageInfo protoMessageInfo = new ProtoMessageInfo(getDefaultInstance(), "", new Object[]{"", "", ""});
                return protoMessageInfo;
            case 3:
                return new StringListMessage();
            case 4:
                return new MessageBuilder(null);
            case 5:
                return getDefaultInstance();
            case 6:
                MessageParser parser = PARSER;
                // Double-checked locking on the volatile field, so concurrent first calls create
                // only one parser.
                if (parser == null) {
                    synchronized (StringListMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultMessageParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
        throw null;
    }

    public final List getStringList() {
        return this.strings;
    }

    public final void addString(String string) {
        ProtoList list;
        ProtoList list2 = list = this.strings;
        if (!((AbstractProtoList) list).isMutable) {
            this.strings = HashCombiner.mutableCopy(list2);
        }
        this.strings.add(string);
    }

    public final void setValue(String string) {
        // Bit 0 of bitField0 records that the value was set explicitly.
        this.bitField0 |= 1;
        this.value = string;
    }

    public static StringListMessage getInstance() {
        return DEFAULT_INSTANCE;
    }

    private StringListMessage() {
    }
}
