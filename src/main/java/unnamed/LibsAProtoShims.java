/*
 * Gives lite message copies their builders, empty message types, enum-number verifiers and
 * message-info records. Each builder hands its message's shared default instance to
 * ProtoBuilderBase. Each message type answers runtime operation numbers through
 * LiteMessageShim.dynamicMethod, which builds fresh instances through the subclass's newInstance.
 * Each verifier is a CodeVerifierShim whose count sets the accepted numbers, except
 * EligibilityValidator, which asks UploadEligibility instead.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

// Lite-message names the protobuf copies (EmptyProto, ConfigBuilder, SettingsMessage(2), ScoreMessage,
// ProtoConfig, NonZeroChecker) use and no file held: builders, enum codes and their verifiers, with
// only the members called.

/** Builder of a lite message copy: GeneratedMessageLite.Builder over the message's default instance. */
abstract class LiteBuilderShim extends ProtoBuilderBase {
    /**
     * The given instance goes to ProtoBuilderBase unchanged; subclasses pick it by calling a
     * message's static getDefaultInstance.
     */
    LiteBuilderShim(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}

/** Lite message with no fields of its own beyond what its static setters store. */
abstract class LiteMessageShim extends ProtoMessageBase {
    abstract LiteMessageShim newInstance();

    @Override
    public Object dynamicMethod(int method) {
        // Operation 1 yields the byte 1 and operation 4 a new empty instance of the concrete
        // subclass; any other operation number yields null, so callers must handle null for every
        // other operation.
        switch (method) {
            case 1: return (byte) 1;
            case 4: return newInstance();
            default: return null;
        }
    }
}

/** Enum verifier accepting the numbers 0 .. count-1 (count 0: any non-negative number). */
abstract class CodeVerifierShim implements Internal.EnumVerifier {
    final int count;

    CodeVerifierShim(int count) {
        this.count = count;
    }

    @Override
    public boolean isInRange(int number) {
        // With count 3, the number 2 passes but 3 and -1 fail; with count 0, only the sign is
        // checked, so 7 passes and -1 fails.
        return number >= 0 && (count == 0 || number < count);
    }
}

final class ProtoBuilder extends LiteBuilderShim {
    /**
     * The token is ignored; every ProtoBuilder starts from EmptyProto's default instance.
     */
    ProtoBuilder(Object token) {
        super(EmptyProto.getDefaultInstance());
    }
}

/** The message-info record (RawMessageInfo) of a lite message copy. */
final class ProtoInfo {
    final com.google.protobuf.MessageLite defaultInstance;
    final String info;
    final Object[] objects;

    ProtoInfo(com.google.protobuf.MessageLite defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}

final class ProtoDefaults {
    /**
     * A count of 0 makes this verifier accept any non-negative number.
     */
    static final Internal.EnumVerifier verifier = new CodeVerifierShim(0) { };
}

final class BuilderToken {
}

final class InnerValueMessage extends LiteMessageShim {
    @Override
    LiteMessageShim newInstance() {
        return new InnerValueMessage();
    }
}

final class DetailMessage extends LiteMessageShim {
    /**
     * One shared instance per class; getDefaultInstance returns it each time, so the static
     * setters below can change it for every caller.
     */
    private static final DetailMessage DEFAULT_INSTANCE = new DetailMessage();
    private int version_;
    private InnerValueMessage innerValue_;

    static DetailMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Writes straight into the given message without copying it, including when that message is
     * the shared default.
     */
    static void setVersion(DetailMessage message, int version) {
        message.version_ = version;
    }

    static void setInnerValue(DetailMessage message, InnerValueMessage innerValue) {
        message.innerValue_ = innerValue;
    }

    @Override
    LiteMessageShim newInstance() {
        return new DetailMessage();
    }
}

final class SettingsData {
}

final class SettingsBuilderCompanion {
    /**
     * The marker argument is neither checked nor stored.
     */
    SettingsBuilderCompanion(Object marker) {
    }
}

abstract class BaseSettingsBuilder extends LiteBuilderShim {
    /**
     * The settings argument is unused; the builder always starts from SettingsMessage's default
     * instance.
     */
    BaseSettingsBuilder(SettingsData settings) {
        super(SettingsMessage.getDefaultInstance());
    }
}

final class ConfigMessage extends LiteMessageShim {
    private static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();

    static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    LiteMessageShim newInstance() {
        return new ConfigMessage();
    }
}

final class DataSourceMessage extends LiteMessageShim {
    @Override
    LiteMessageShim newInstance() {
        return new DataSourceMessage();
    }
}

final class PolicyMessage extends LiteMessageShim {
    @Override
    LiteMessageShim newInstance() {
        return new PolicyMessage();
    }
}

/** An enum field's value: its wire number. */
enum LimitMessage {
    /**
     * UNKNOWN is the only constant, so 0 is the only number this enum has.
     */
    UNKNOWN(0);

    final int number;

    LimitMessage(int number) {
        this.number = number;
    }
}

final class CountVerifier extends CodeVerifierShim {
    static final CountVerifier INSTANCE = new CountVerifier();

    private CountVerifier() {
        // Count 0, so any non-negative number is accepted.
        super(0);
    }
}

final class LevelVerifier extends CodeVerifierShim {
    static final LevelVerifier INSTANCE = new LevelVerifier();

    private LevelVerifier() {
        super(0);
    }
}

/** Maps a stored code 0..2 to its enum number 1..3; 0 for an unknown code. */
final class TypeCodes {
    static int fromNumber(int code) {
        // Code 0 gives 1 and 2 gives 3; code 3 or -1 falls outside 0..2 and gives 0.
        return code >= 0 && code <= 2 ? code + 1 : 0;
    }
}

final class ModeCodes {
    /**
     * Same mapping as TypeCodes.fromNumber, so 1 gives 2 and 5 gives 0.
     */
    static int forNumber(int code) {
        return code >= 0 && code <= 2 ? code + 1 : 0;
    }
}

final class TypeCodeVerifier extends CodeVerifierShim {
    static final TypeCodeVerifier INSTANCE = new TypeCodeVerifier();

    private TypeCodeVerifier() {
        // Count 3 accepts 0, 1 and 2, the same codes TypeCodes maps to non-zero numbers.
        super(3);
    }
}

final class RoleCodeVerifier extends CodeVerifierShim {
    static final RoleCodeVerifier INSTANCE = new RoleCodeVerifier();

    private RoleCodeVerifier() {
        super(3);
    }
}

final class ModeCodeVerifier extends CodeVerifierShim {
    static final ModeCodeVerifier INSTANCE = new ModeCodeVerifier();

    private ModeCodeVerifier() {
        super(3);
    }
}

final class SettingsMessageBuilder extends LiteBuilderShim {
    SettingsMessageBuilder(Object token) {
        // Starts from SettingsMessage2's default instance, unlike BaseSettingsBuilder, which uses
        // SettingsMessage.
        super(SettingsMessage2.getDefaultInstance());
    }
}

final class ScoreMessageBuilder extends LiteBuilderShim {
    ScoreMessageBuilder(Object token) {
        super(ScoreMessage.getDefaultInstance());
    }
}

enum UploadEligibility {
    CLIENT_UPLOAD_ELIGIBILITY_UNKNOWN(0);

    final int number;

    UploadEligibility(int number) {
        this.number = number;
    }

    /**
     * A linear scan over values(); with UNKNOWN the only constant, every number but 0 returns
     * null.
     */
    static UploadEligibility forNumber(int number) {
        for (UploadEligibility value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}

final class EligibilityValidator implements Internal.EnumVerifier {
    static final EligibilityValidator INSTANCE = new EligibilityValidator();

    @Override
    public boolean isInRange(int number) {
        // So this accepts only 0, and a negative number is rejected as well.
        return UploadEligibility.forNumber(number) != null;
    }
}

final class ModeValidator extends CodeVerifierShim {
    static final ModeValidator INSTANCE = new ModeValidator();

    private ModeValidator() {
        // Count 6 accepts the numbers 0 through 5.
        super(6);
    }
}

final class ConfigBuilderProto extends LiteBuilderShim {
    ConfigBuilderProto(Object token) {
        super(ProtoConfig.getDefaultInstance());
    }
}

final class Field4Message extends LiteMessageShim {
    @Override
    LiteMessageShim newInstance() {
        return new Field4Message();
    }
}

final class Field6Message extends LiteMessageShim {
    @Override
    LiteMessageShim newInstance() {
        return new Field6Message();
    }
}

final class Field7Message extends LiteMessageShim {
    /**
     * getDefaultInstance returns this same instance on each call, while newInstance builds a
     * separate one.
     */
    private static final Field7Message DEFAULT_INSTANCE = new Field7Message();

    static Field7Message getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    LiteMessageShim newInstance() {
        return new Field7Message();
    }
}

final class LimitVerifier extends CodeVerifierShim {
    static final LimitVerifier INSTANCE = new LimitVerifier();

    private LimitVerifier() {
        // Count 0, so any non-negative number is accepted.
        super(0);
    }
}

final class RevisionVerifier extends CodeVerifierShim {
    static final RevisionVerifier INSTANCE = new RevisionVerifier();

    private RevisionVerifier() {
        super(0);
    }
}

/** ProtoConfig's message-info record, as ProtoInfo. */
final class MessageSchemaInfo {
    /**
     * The three fields keep the constructor's arguments as given, with no checks on them.
     */
    final com.google.protobuf.MessageLite defaultInstance;
    final String info;
    final Object[] objects;

    MessageSchemaInfo(com.google.protobuf.MessageLite defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
