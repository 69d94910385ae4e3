/*
 * Reads, writes and sizes int32 protobuf values. a reads with readInt32, b and c write to the
 * forward and reverse sinks with identical logic, and f returns the byte count those writers
 * produce.
 */
package unnamed;

import java.net.ProtocolException;

/**
 * Adapter for int32 values: non-negative values are written as varint32,
 * negative ones as varint64 (ten bytes).
 */
public final class IntAdapter extends com.squareup.wire.a {

    public IntAdapter(FieldType fieldType, KClassRef kClass, ProtoSyntax syntax) {
        super(fieldType, kClass, null, syntax, Integer.valueOf(0), null, 32, null);
    }

    @Override
    public final Object a(ProtoSource reader) throws ProtocolException {
        return reader.readInt32();
    }

    @Override
    public final void b(ProtoSink writer, Object value) {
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
    public final void c(ReverseProtoSink writer, Object value) {
        int intValue = ((Number) value).intValue();
        if (intValue >= 0) {
            writer.writeVarint32(intValue);
            return;
        }
        writer.writeVarint64(intValue);
    }

    @Override
    public final int f(Object value) {
        int intValue = ((Number) value).intValue();
        ProtoSink.Companion companion = ProtoSink.Companion;
        if (intValue >= 0) {
            return companion.varint32Size(intValue);
        }
        // The fixed 10 matches the ten-byte varint64 that b and c write for every negative value.
        return 10;
    }
}
