/*
 * Wire adapter for google.protobuf.Value that maps plain Java values to its oneof fields: null to
 * 1, Number to 2, String to 3, Boolean to 4, Map to 5 and List to 6. decode, both encode forms and
 * encodedSize share this tag table, so a change must be made in all four. The encodeWithTag and
 * encodedSizeWithTag overrides handle null themselves and pass every other value to the base
 * adapter.
 */
package unnamed;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import unnamed.WireShims.ErrorReporter2;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public final class StructValueAdapter extends com.squareup.wire.ProtoAdapter {
    public StructValueAdapter(FieldType fieldType, RouteSerializer cat, Syntax syntax) {
        // Registers the type URL for google.protobuf.Value and the field encoding derived from
        // fieldType.
        super(fieldType.toFieldEncoding(), cat, "type.googleapis.com/google.protobuf.Value", syntax, null, null);
    }

    @Override
    public final Object decode(ProtoReader reader) throws IOException {
        // beginMessage returns a token that endMessage needs in order to close the same nested
        // message.
        long token = reader.beginMessage();
        Object result = null;
        // Fields are read until nextTag returns -1; if several oneof fields appear, the last one
        // wins, so a string followed by a bool decodes as the Boolean.
        while (true) {
            int tag = reader.nextTag();
            if (tag == -1) {
                break;
            }
            switch (tag) {
                case 1:
                    // The null field's payload is still consumed so the reader stays aligned, and
                    // the result is then reset to null.
                    com.squareup.wire.ProtoAdapter.STRUCT_NULL.decode(reader);
                    result = null;
                    break;
                case 2:
                    result = com.squareup.wire.ProtoAdapter.DOUBLE.decode(reader);
                    break;
                case 3:
                    result = com.squareup.wire.ProtoAdapter.STRING.decode(reader);
                    break;
                case 4:
                    result = com.squareup.wire.ProtoAdapter.BOOL.decode(reader);
                    break;
                case 5:
                    result = com.squareup.wire.ProtoAdapter.STRUCT_MAP.decode(reader);
                    break;
                case 6:
                    result = com.squareup.wire.ProtoAdapter.STRUCT_LIST.decode(reader);
                    break;
                default:
                    // Unknown tags are skipped, so a Value holding only unknown fields decodes as
                    // null.
                    reader.skip();
                    break;
            }
        }
        reader.endMessage(token);
        return result;
    }

    @Override
    public final void encode(ProtoWriter writer, Object value) throws IOException {
        // A null value still writes field 1 rather than nothing, so decode gets null back.
        if (value == null) {
            com.squareup.wire.ProtoAdapter.STRUCT_NULL.encodeWithTag(writer, 1, value);
        } else {
            if (value instanceof Number) {
                // Every Number is widened to double, so an Integer 3 is written as 3.0 and decodes
                // as a Double, and longs beyond 2^53 lose precision.
                com.squareup.wire.ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, ((Number) value).doubleValue());
                return;
            }
            if (value instanceof String) {
                com.squareup.wire.ProtoAdapter.STRING.encodeWithTag(writer, 3, (String) value);
            } else if (value instanceof Boolean) {
                com.squareup.wire.ProtoAdapter.BOOL.encodeWithTag(writer, 4, (Boolean) value);
            } else if (value instanceof Map) {
                com.squareup.wire.ProtoAdapter.STRUCT_MAP.encodeWithTag(writer, 5, (Map) value);
            } else if (value instanceof List) {
                com.squareup.wire.ProtoAdapter.STRUCT_LIST.encodeWithTag(writer, 6, (List) value);
            } else {
                // Other types, such as a Set or a custom object, go to unexpectedValue with this
                // message prefix.
                ErrorReporter2.unexpectedValue(value, "unexpected struct value: ");
            }
        }
    }

    /**
     * Mirrors encode(ProtoWriter, Object), field for field, for the back-to-front writer.
     */
    @Override
    public final void encode(ReverseProtoWriter writer, Object value) throws IOException {
        if (value == null) {
            com.squareup.wire.ProtoAdapter.STRUCT_NULL.encodeWithTag(writer, 1, value);
        } else if (value instanceof Number) {
            com.squareup.wire.ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, ((Number) value).doubleValue());
        } else if (value instanceof String) {
            com.squareup.wire.ProtoAdapter.STRING.encodeWithTag(writer, 3, (String) value);
        } else if (value instanceof Boolean) {
            com.squareup.wire.ProtoAdapter.BOOL.encodeWithTag(writer, 4, (Boolean) value);
        } else if (value instanceof Map) {
            com.squareup.wire.ProtoAdapter.STRUCT_MAP.encodeWithTag(writer, 5, (Map) value);
        } else if (value instanceof List) {
            com.squareup.wire.ProtoAdapter.STRUCT_LIST.encodeWithTag(writer, 6, (List) value);
        } else {
            ErrorReporter2.unexpectedValue(value, "unexpected struct value: ");
        }
    }

    @Override
    public final void encodeWithTag(ProtoWriter writer, int tag, Object value) throws IOException {
        // A null value is still written: the tag, then the body length from encodedSize, then the body from
        // encode. The tag is (tag << 3) | wire type; for example, tag 2 with wire type 2 gives 18.
        if (value == null) {
            FieldType fieldType = FieldType.valueOf(getFieldEncoding$wire_runtime().name());
            fieldType.getClass();
            ProtoWriter.Companion.getClass();
            writer.writeVarint32((tag << 3) | fieldType.tag);
            writer.writeVarint32(encodedSize(value));
            encode(writer, value);
            return;
        }
        // Non-null values take the base adapter's path for writing tag, length and body.
        super.encodeWithTag(writer, tag, value);
    }

    @Override
    public final void encodeWithTag(ReverseProtoWriter writer, int tag, Object value) throws IOException {
        if (value == null) {
            // A ReverseProtoWriter fills from the back, so the body is written first, its length
            // is measured as the growth in byte count, and then the length and the tag go in
            // front; read forward, the bytes are tag, length, body.
            int i = writer.getByteCount();
            encode(writer, value);
            writer.writeVarint32(writer.getByteCount() - i);
            FieldType fieldType = FieldType.valueOf(getFieldEncoding$wire_runtime().name());
            fieldType.getClass();
            ProtoWriter.Companion.getClass();
            // This is the same key as on the forward path; for example, tag 1 with wire type 2
            // gives 10.
            writer.writeVarint32(fieldType.tag | (tag << 3));
            return;
        }
        super.encodeWithTag(writer, tag, value);
    }

    @Override
    public final int encodedSize(Object value) {
        if (value == null) {
            // The size of a null Value is that of field 1 holding STRUCT_NULL's encoding.
            return com.squareup.wire.ProtoAdapter.STRUCT_NULL.encodedSizeWithTag(1, value);
        }
        if (value instanceof Number) {
            double d = ((Number) value).doubleValue();
            return com.squareup.wire.ProtoAdapter.DOUBLE.encodedSizeWithTag(2, d);
        }
        if (value instanceof String) {
            return com.squareup.wire.ProtoAdapter.STRING.encodedSizeWithTag(3, (String) value);
        }
        if (value instanceof Boolean) {
            return com.squareup.wire.ProtoAdapter.BOOL.encodedSizeWithTag(4, (Boolean) value);
        } else if (value instanceof Map) {
            return com.squareup.wire.ProtoAdapter.STRUCT_MAP.encodedSizeWithTag(5, (Map) value);
        } else if (value instanceof List) {
            return com.squareup.wire.ProtoAdapter.STRUCT_LIST.encodedSizeWithTag(6, (List) value);
        } else {
            ErrorReporter2.unexpectedValue(value, "unexpected struct value: ");
        }
        return 0;
    }

    @Override
    public final int encodedSizeWithTag(int tag, Object value) {
        if (value == null) {
            // A null field's size is the key varint plus the length varint plus the body; for
            // example, tag 2 with a 2-byte body has key 16, which takes one byte, so the size is 1
            // + 1 + 2 = 4.
            int valueSize = encodedSize(value);
            ProtoWriter.Companion.getClass();
            FieldType varint = FieldType.VARINT;
            varint.getClass();
            int tagSize = ProtoWriter.Companion.varint32Size$wire_runtime(tag << 3 | varint.tag);
            return ProtoWriter.Companion.varint32Size$wire_runtime(valueSize) + tagSize + valueSize;
        }
        return super.encodedSizeWithTag(tag, value);
    }

    /** The served ProtoAdapter also asks for redact; a Value has nothing to redact by field. */
    @Override
    public final Object redact(Object value) {
        throw new UnsupportedOperationException();
    }
}
