/*
 * Reads, writes and sizes int32 protobuf values. a reads with readInt32, b and c write to the
 * forward and reverse sinks with identical logic, and f returns the byte count those writers
 * produce.
 */
package unnamed;

import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import java.io.IOException;
import java.net.ProtocolException;

/**
 * Adapter for int32 values: non-negative values are written as varint32,
 * negative ones as varint64 (ten bytes).
 */
public final class IntAdapter extends com.squareup.wire.ProtoAdapter {

    public IntAdapter(FieldType fieldType, kotlin.reflect.KClass kClass, Syntax syntax) {
        super(fieldType.toFieldEncoding(), kClass, null, syntax, Integer.valueOf(0), null);
    }

    @Override
    public final Object decode(ProtoReader reader) throws IOException {
        return reader.readVarint32();
    }

    @Override
    public final void encode(ProtoWriter writer, Object value) throws IOException {
        int intValue = ((Number) value).intValue();
        if (intValue >= 0) {
            writer.writeVarint32(intValue);
            return;
        }
        // A negative int is sign-extended to long here, so, for example, -1 becomes all ones and
        // always takes ten varint bytes.
        writer.writeVarint64(intValue);
    }

    @Override
    public final void encode(ReverseProtoWriter writer, Object value) throws IOException {
        int intValue = ((Number) value).intValue();
        if (intValue >= 0) {
            writer.writeVarint32(intValue);
            return;
        }
        writer.writeVarint64(intValue);
    }

    @Override
    public final int encodedSize(Object value) {
        int intValue = ((Number) value).intValue();
        ProtoWriter.Companion companion = ProtoWriter.Companion;
        if (intValue >= 0) {
            return companion.varint32Size$wire_runtime(intValue);
        }
        // The fixed 10 matches the ten-byte varint64 that b and c write for every negative value.
        return 10;
    }

    @Override
    public final Object redact(Object value) {
        throw new UnsupportedOperationException();
    }
}
