/*
 * Holds a protocol-buffer lite style message with three enum fields: kind, mode and client upload
 * eligibility. Each setter stores its value and sets a presence bit in bitField: 1 for kind, 2 for
 * eligibility and 4 for mode. Kind and mode are stored one below their public number and shifted
 * back by the getters, while eligibility stores its number directly. dynamicMethod answers the
 * base class's requests for message info, new instances, builders, the default instance and the
 * parser, and one default instance is created and registered when the class loads.
 */
package unnamed;

public final class ScoreMessage extends GeneratedMessageBase {


    private ScoreMessage() {
    }

    private static final ScoreMessage DEFAULT_INSTANCE;

    static {
        ScoreMessage message = new ScoreMessage();
        DEFAULT_INSTANCE = message;

        // Registering lets the base class find this default instance by class.
        GeneratedMessageBase.registerDefaultInstance(ScoreMessage.class, message);
    }

    public static ScoreMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private int bitField;
    private int kind;
    private int mode;
    private int eligibility;


    /**
     * Stored 0 to 4 map to 1 to 5, and any other stored value falls back to 1: setKind(3) stores 2
     * and reads back 3, while setKind(9) stores 8 and reads back 1.
     */
    public final int getKindNumber() {
        int result;
        switch (this.kind) {
            case 0:
                result = 1;
                break;
            case 1:
                result = 2;
                break;
            case 2:
                result = 3;
                break;
            case 3:
                result = 4;
                break;
            case 4:
                result = 5;
                break;
            default:
                result = 0;
                break;
        }
        if (result == 0) {
            return 1;
        }
        return result;
    }

    /**
     * Same scheme as getKindNumber over stored 0 to 5, giving 1 to 6 and falling back to 1.
     */
    public final int getModeNumber() {
        int result;
        switch (this.mode) {
            case 0:
                result = 1;
                break;
            case 1:
                result = 2;
                break;
            case 2:
                result = 3;
                break;
            case 3:
                result = 4;
                break;
            case 4:
                result = 5;
                break;
            case 5:
                result = 6;
                break;
            default:
                result = 0;
                break;
        }
        if (result == 0) {
            return 1;
        }
        return result;
    }

    /**
     * No range check is made; an out-of-range value is stored and later read back as 1.
     */
    public final void setKind(int value) {
        this.kind = value - 1;
        this.bitField |= 1;
    }

    public final void setMode(int value) {
        this.mode = value - 1;
        this.bitField |= 4;
    }

    /**
     * Numbers that forNumber does not know read back as CLIENT_UPLOAD_ELIGIBILITY_UNKNOWN.
     */
    public final UploadEligibility getClientUploadEligibility() {
        UploadEligibility eligibility = UploadEligibility.forNumber(this.eligibility);
        return (eligibility == null) ? UploadEligibility.CLIENT_UPLOAD_ELIGIBILITY_UNKNOWN : eligibility;
    }

    /**
     * A null value throws NullPointerException when its number is read.
     */
    public final void setClientUploadEligibility(UploadEligibility value) {
        this.eligibility = value.number;
        this.bitField |= 2;
    }

    @Override
    public final Object dynamicMethod(int methodId) {
        Object newParser;
        // Method ids are one-based here; id 1 always returns the byte 1.
        switch (methodId - 1) {
            default:
                throw null;
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[7];
                objects[0] = "";
                objects[1] = "";
                objects[2] = RangeValidator.INSTANCE;
                objects[3] = "";
                objects[4] = EligibilityValidator.INSTANCE;
                objects[5] = "";
                objects[6] = ModeValidator.INSTANCE;
                ScoreMessage defaultInstance = DEFAULT_INSTANCE;
                // Builds the field table from the default instance and the three validators.
                return new ProtoMessageInfo(defaultInstance, "", objects);
            case 3:
                return new ScoreMessage();
            case 4:
                return new ScoreMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    // Double-checked locking on the volatile PARSER means threads asking at once
                    // all end up with the same parser.
                    synchronized (ScoreMessage.class) {
                        newParser = PARSER;
                        if (newParser == null) {
                            newParser = new LazyParserWrapper(DEFAULT_INSTANCE);
                            PARSER = (MessageParser) newParser;
                        }
                    }
                    return newParser;
                }
                return parser;
        }
    }

    public static ScoreMessageBuilder newBuilder() {
        // Builders start from the shared default instance.
        return (ScoreMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    private static volatile MessageParser PARSER;

    public static ScoreMessage getInstance() {
        return DEFAULT_INSTANCE;
    }

}
