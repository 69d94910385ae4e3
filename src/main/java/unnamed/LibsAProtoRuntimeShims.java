package unnamed;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

// Package-level protobuf runtime names of the same copies (see ProtoShims).

/** CodedOutputStream's byte sink (com.google.protobuf.ByteOutput). */
abstract class ProtoWriterBase extends com.google.protobuf.ByteOutput {
}

/** The Writer view over a CodedOutputStream (CodedOutputStreamWriter). */
final class OutputWrapper {
    final ProtoWriter2 output;

    OutputWrapper(ProtoWriter2 output) {
        this.output = output;
    }
}

final class UnsafeAccess {
    static final boolean supported = false;
}

/** CodedOutputStream.OutOfSpaceException. */
class WriteException extends IOException {
    WriteException(String message) {
        super(message);
    }
}

/** A length-delimited field's bytes. */
final class ProtoBytes {
    final ByteString bytes;

    ProtoBytes(ByteString bytes) {
        this.bytes = bytes;
    }
}

final class ProtoParseException extends InvalidProtocolBufferException {
    ProtoParseException(String message) {
        super(message);
    }
}

final class ProtoErrors {
    static void fail(String message) throws ProtoParseException {
        throw new ProtoParseException(message);
    }

    static void invalidWireType() throws ProtoParseException {
        throw new ProtoParseException("Protocol message tag had invalid wire type.");
    }
}

/** The unknown fields of a message under construction. */
final class UnknownFields {
}

/** The raw input under a field reader (CodedInputStream); read failures come as ProtoParseException. */
final class ProtoInput {
    final CodedInputStream input;

    ProtoInput(CodedInputStream input) {
        this.input = input;
    }

    static ProtoParseException wrap(IOException e) {
        ProtoParseException wrapped = new ProtoParseException(e.getMessage());
        wrapped.initCause(e);
        return wrapped;
    }

    long readVarint64() throws ProtoParseException {
        try {
            return input.readRawVarint64();
        } catch (IOException e) {
            throw wrap(e);
        }
    }

    long readFixed64() throws ProtoParseException {
        try {
            return input.readRawLittleEndian64();
        } catch (IOException e) {
            throw wrap(e);
        }
    }

    int readFixed32() throws ProtoParseException {
        try {
            return input.readRawLittleEndian32();
        } catch (IOException e) {
            throw wrap(e);
        }
    }
}

/** Reads fields one tag at a time (CodedInputStreamReader). */
final class ProtoFieldReader {
    final ProtoInput input;
    int tag;

    ProtoFieldReader(CodedInputStream input) {
        this.input = new ProtoInput(input);
    }

    /** The next field number; Integer.MAX_VALUE at the end of input or of a group. */
    int readFieldNumber() throws ProtoParseException {
        try {
            tag = input.input.readTag();
        } catch (IOException e) {
            throw ProtoInput.wrap(e);
        }
        if (tag == 0 || (tag & 7) == 4) {
            return Integer.MAX_VALUE;
        }
        return tag >>> 3;
    }

    void requireWireType(int wireType) throws ProtoParseException {
        if ((tag & 7) != wireType) {
            ProtoErrors.invalidWireType();
        }
    }

    ProtoBytes readBytes() throws ProtoParseException {
        requireWireType(2);
        try {
            return new ProtoBytes(input.input.readBytes());
        } catch (IOException e) {
            throw ProtoInput.wrap(e);
        }
    }
}

/** Extension registries of the lite runtime. */
final class ExtensionRegistry {
    static final ExtensionRegistry EMPTY_REGISTRY = new ExtensionRegistry(ExtensionRegistryLite.getEmptyRegistry());
    static final ExtensionRegistry DEFAULT_REGISTRY = EMPTY_REGISTRY;
    final ExtensionRegistryLite lite;

    ExtensionRegistry(ExtensionRegistryLite lite) {
        this.lite = lite;
    }
}

/** A message parser that reads a whole stream (AbstractParser.parseFrom). */
abstract class AbstractMessageParser extends AbstractParser implements MessageParser {
    final Object parseFrom(InputStream input, ExtensionRegistry registry) throws InvalidProtocolBufferException {
        return parseFrom(input, registry.lite);
    }
}

final class Versions {
    static final int CURRENT = 1;
}

/** A message's per-operation answers (GeneratedMessageLite.dynamicMethod by number). */
interface ReaderFactory {
    Object get(int operation);
}

final class StreamOpener {
    static InputStream open(ProtoShims.DataSource source) throws IOException {
        return source.open();
    }
}
