/*
 * Protocol-buffer-style message holding an enabled flag, an enum status, a name, a repeated item
 * list and presence bits. The static initializer creates the single default instance and registers
 * it with the base class. The base class then gets the parser, the schema info, new instances and
 * the default instance through dynamicMethod.
 */
package unnamed;

public final class CertificateMessage extends GeneratedMessageBase {
    private static final CertificateMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    /**
     * Presence bits: 1 backs hasVersion, 2 backs hasLabel and 4 backs hasTimestamp, and each bit
     * is tested independently.
     */
    private int bitField;
    private boolean enabled_;
    private int status_;
    private String name_ = "";
    /**
     * Starts as the shared empty list, so getItemCount returns 0 on a fresh or default instance.
     */
    private ProtoList itemList_ = DefaultInstanceHolder.EMPTY_LIST;

    static {
        CertificateMessage certificateMessage = new CertificateMessage();
        DEFAULT_INSTANCE = certificateMessage;
        // Registration happens once, during class initialization, so the base class can look up
        // this type's default before any parse.
        GeneratedMessageBase.registerDefaultInstance(CertificateMessage.class, certificateMessage);
    }

    private CertificateMessage() {
    }

    public static CertificateMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CertificateMessage defaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public final boolean isEnabled() {
        return this.enabled_;
    }

    public final ProtoList getItemList() {
        return this.itemList_;
    }

    public final int getItemCount() {
        return this.itemList_.size();
    }

    /**
     * Maps stored values 0 to 6 onto 1 to 7. Any other value becomes 0 in the switch and is then
     * reported as 1, the same as a stored 0. For example, status_ 3 gives 4 and status_ 9 gives 1.
     */
    public final int getStatusCode() {
        int i;
        switch (this.status_) {
            case 0:
                i = 1;
                break;
            case 1:
                i = 2;
                break;
            case 2:
                i = 3;
                break;
            case 3:
                i = 4;
                break;
            case 4:
                i = 5;
                break;
            case 5:
                i = 6;
                break;
            case 6:
                i = 7;
                break;
            default:
                i = 0;
                break;
        }
        return i == 0 ? 1 : i;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Method codes from the base class start at 1, so after subtracting 1: code 1 returns byte
        // 1, code 3 returns schema info, code 4 a new empty message, code 5 a ByteKeyHolder, code
        // 6 the default instance and code 7 the parser.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", StatusValueVerifier.INSTANCE, "", "", ""});
            case 3:
                return new CertificateMessage();
            case 4:
                return new ByteKeyHolder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                int i2 = 0 | 6;
                if (i - 1 == 6) {
                    // Double-checked lazy creation: because PARSER is volatile, the unlocked read
                    // sees only a fully built parser, and the second read under the class lock
                    // stops two threads from each creating one.
                    MessageParser messageParser = PARSER;
                    if (messageParser == null) {
                        synchronized (CertificateMessage.class) {
                            MessageParser messageParser2 = PARSER;
                            if (messageParser2 == null) {
                                messageParser2 = new LazyParserWrapper(DEFAULT_INSTANCE);
                                PARSER = messageParser2;
                            }
                            messageParser = messageParser2;
                        }
                    }
                    return messageParser;
                }
                throw null;
        }
    }

    public final boolean hasVersion() {
        return (this.bitField & 1) != 0;
    }

    public final boolean hasLabel() {
        return (this.bitField & 2) != 0;
    }

    public final String getName() {
        return this.name_;
    }

    public final boolean hasTimestamp() {
        return (this.bitField & 4) != 0;
    }
}
