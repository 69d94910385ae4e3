package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

// R8 names of the phenotype flag-blob parser copy ParsedFlags: gpc, crc and ypc are protobuf's
// CodedInputStream, InvalidProtocolBufferException and ExtensionRegistryLite (gpc and ypc delegate);
// h4e/w3e are the flag set and value table messages (their fields appear nowhere: read as unknown
// fields); d4e, a4e and y3e are the inflater and the streams the blob is read through.

/** CodedInputStream under its R8 name. */
final class gpc {
    final CodedInputStream input;

    gpc(CodedInputStream input) {
        this.input = input;
    }

    static gpc h(int bufferSize, InputStream stream) {
        return new gpc(CodedInputStream.newInstance(stream, bufferSize));
    }

    int C() throws IOException {
        return input.readUInt32();
    }

    int A() throws IOException {
        return input.readRawVarint32();
    }

    int a(int byteLimit) throws InvalidProtocolBufferException {
        return input.pushLimit(byteLimit);
    }

    void b(int oldLimit) {
        input.popLimit(oldLimit);
    }

    int c() {
        return input.getBytesUntilLimit();
    }

    byte[] z() throws IOException {
        return input.readByteArray();
    }
}

final class crc extends InvalidProtocolBufferException {
    crc(String message) {
        super(message);
    }
}

/** ExtensionRegistryLite under its R8 name (b and c: the empty registry). */
final class ypc {
    static final ypc b = new ypc(ExtensionRegistryLite.getEmptyRegistry());
    static final ypc c = b;
    final ExtensionRegistryLite registry;

    ypc(ExtensionRegistryLite registry) {
        this.registry = registry;
    }
}

/** Class-initialization markers the parser reads. */
final class soc {
    static final int a = 1;
}

final class c5e {
    static final int a = 1;
}

final class e5e {
    static final int a = 1;
}

/** A lite message whose fields are not known here: parsed into unknown fields. */
abstract class OpaqueMessage extends ProtoMessageBase {
    abstract OpaqueMessage newInstance();

    @Override
    public Object dynamicMethod(int method) {
        switch (method) {
            case 1: return (byte) 1;
            case 3: return newMessageInfo(this, "\u0000\u0000", null);
            case 4: return newInstance();
            default: return null;
        }
    }
}

/** The flag set of a blob. */
final class h4e extends OpaqueMessage {
    static final h4e b = new h4e();

    static {
        registerDefaultInstance(h4e.class, b);
    }

    static h4e a(gpc parser) throws InvalidProtocolBufferException {
        return (h4e) GeneratedMessageLite.parseFrom(b, parser.input);
    }

    @Override
    OpaqueMessage newInstance() {
        return new h4e();
    }
}

/** The value table of a blob. */
final class w3e extends OpaqueMessage {
    private static final w3e DEFAULT = new w3e();

    static {
        registerDefaultInstance(w3e.class, DEFAULT);
    }

    static w3e D() {
        return DEFAULT;
    }

    static w3e C(gpc parser, ypc registry) throws InvalidProtocolBufferException {
        return (w3e) GeneratedMessageLite.parseFrom(DEFAULT, parser.input, registry.registry);
    }

    @Override
    OpaqueMessage newInstance() {
        return new w3e();
    }
}

/** The inflater a blob is decompressed with; close ends it. */
final class d4e implements AutoCloseable {
    final Inflater a = new Inflater();

    static d4e e() {
        return new d4e();
    }

    @Override
    public void close() {
        a.end();
    }
}

/** The compressed bytes left under the parser's current limit. */
final class a4e extends InputStream {
    final d4e pool;
    final gpc parser;

    a4e(d4e pool, gpc parser) {
        this.pool = pool;
        this.parser = parser;
    }

    @Override
    public int read() throws IOException {
        return parser.c() <= 0 ? -1 : parser.input.readRawByte() & 0xff;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int count = Math.min(length, parser.c());
        if (count <= 0) {
            return -1;
        }
        System.arraycopy(parser.input.readRawBytes(count), 0, buffer, offset, count);
        return count;
    }
}

/** The inflated bytes of the input set on the pool's inflater. */
final class y3e extends InputStream {
    final d4e pool;

    y3e(d4e pool) {
        this.pool = pool;
    }

    @Override
    public int read() throws IOException {
        byte[] one = new byte[1];
        return read(one, 0, 1) == -1 ? -1 : one[0] & 0xff;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        try {
            int count = pool.a.inflate(buffer, offset, length);
            if (count == 0 && (pool.a.finished() || pool.a.needsInput())) {
                return -1;
            }
            return count;
        } catch (DataFormatException e) {
            throw new IOException(e);
        }
    }
}
