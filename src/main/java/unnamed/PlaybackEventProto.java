/*
 * Lite message with four fields whose presence is tracked in bitField0; a shared default instance
 * is registered at class load, and dynamicMethod hands out builders, new instances, the default
 * and a lazily built parser.
 */
package unnamed;

public final class PlaybackEventProto extends GeneratedMessageBase {
    private static volatile MessageParser PARSER;
    private static final PlaybackEventProto defaultInstance;
    /**
     * Presence bits: 1 identifier_, 2 flag_, 4 label_, 8 timestamp_; each setter ORs in its bit,
     * and none clears one.
     */
    private int bitField0;
    private String identifier_ = "";
    private boolean flag_ = false;
    private String label_ = "";
    private long timestamp_ = 0;

    static {
        PlaybackEventProto defaultInstance2 = new PlaybackEventProto();
        defaultInstance = defaultInstance2;
        GeneratedMessageBase.registerDefaultInstance(PlaybackEventProto.class, defaultInstance2);
    }

    private PlaybackEventProto() {
    }

    public static PlaybackEventProto getDefaultInstance() {
        return defaultInstance;
    }

    public static PlaybackEventProtoBuilder newBuilder() {
        return (PlaybackEventProtoBuilder) defaultInstance.createBuilder();
    }

    public final void setTimestamp(long j) {
        this.bitField0 |= 8;
        this.timestamp_ = j;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The selector is shifted down by one, so 7 reaches case 6 and returns the parser; 2 lands
        // on no case and, like any unmatched value, throws.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoMessageInfo(defaultInstance, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new PlaybackEventProto();
            case 4:
                return new PlaybackEventProtoBuilder(null);
            case 5:
                return defaultInstance;
            case 6:
                MessageParser parser = PARSER;
                // Double-checked locking on the volatile PARSER, so only one LazyParserWrapper is
                // published even when threads race.
                if (parser == null) {
                    synchronized (PlaybackEventProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParserWrapper(defaultInstance);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public final void setIdentifier(String str) {
        this.bitField0 |= 1;
        this.identifier_ = str;
    }

    /**
     * Only sets true; this class offers no way to set the flag back to false.
     */
    public final void setFlag() {
        this.bitField0 |= 2;
        this.flag_ = true;
    }

    public final void setLabel(String str) {
        this.bitField0 |= 4;
        this.label_ = str;
    }
}
