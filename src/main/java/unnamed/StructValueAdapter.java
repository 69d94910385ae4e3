package unnamed;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * Adapter for google.protobuf.Value. Null, number, string, boolean, map and list each use one of
 * fields 1 to 6.
 */
public final class StructValueAdapter extends com.squareup.wire.a {
    public StructValueAdapter(FieldType fieldType, RouteSerializer cat, Syntax syntax) {
        super(fieldType, cat, "type.googleapis.com/google.protobuf.Value", syntax, null, null, 48, null);
    }

    /**
     * The last field read wins and unknown tags are skipped. Field 1 or an empty message yields
     * null.
     */
    @Override
    public final Object a(ProtoReader reader) throws IOException {
        long token = reader.beginMessage();
        Object result = null;
        while (true) {
            int tag = reader.nextTag();
            if (tag == -1) {
                break;
            }
            switch (tag) {
                case 1:
                    com.squareup.wire.a.p.a(reader);
                    result = null;
                    break;
                case 2:
                    result = com.squareup.wire.a.k.a(reader);
                    break;
                case 3:
                    result = com.squareup.wire.a.m.a(reader);
                    break;
                case 4:
                    result = com.squareup.wire.a.e.a(reader);
                    break;
                case 5:
                    result = com.squareup.wire.a.n.a(reader);
                    break;
                case 6:
                    result = com.squareup.wire.a.o.a(reader);
                    break;
                default:
                    reader.skipField();
                    break;
            }
        }
        reader.endMessage(token);
        return result;
    }

    @Override
    public final void b(ProtoWriter writer, Object value) {
        // Null is written explicitly as field 1 rather than omitted.
        if (value == null) {
            com.squareup.wire.a.p.d(writer, 1, value);
        } else {
            // Every Number is widened to double, so a Long of 2^53+1 comes back as
            // 9007199254740992.
            if (value instanceof Number) {
                com.squareup.wire.a.k.d(writer, 2, ((Number) value).doubleValue());
                return;
            }
            if (value instanceof String) {
                com.squareup.wire.a.m.d(writer, 3, value);
            } else if (value instanceof Boolean) {
                com.squareup.wire.a.e.d(writer, 4, value);
            } else if (value instanceof Map) {
                com.squareup.wire.a.n.d(writer, 5, (Map) value);
            } else if (value instanceof List) {
                com.squareup.wire.a.o.d(writer, 6, value);
            } else {
                // Any other type goes to ErrorReporter2.unexpectedValue.
                ErrorReporter2.unexpectedValue(value, "unexpected struct value: ");
            }
        }
    }

    /**
     * Mirrors b, field for field, for the back-to-front writer.
     */
    @Override
    public final void c(ReverseProtoWriter writer, Object value) {
        if (value == null) {
            com.squareup.wire.a.p.e(writer, 1, value);
        } else if (value instanceof Number) {
            com.squareup.wire.a.k.e(writer, 2, ((Number) value).doubleValue());
        } else if (value instanceof String) {
            com.squareup.wire.a.m.e(writer, 3, value);
        } else if (value instanceof Boolean) {
            com.squareup.wire.a.e.e(writer, 4, value);
        } else if (value instanceof Map) {
            com.squareup.wire.a.n.e(writer, 5, (Map) value);
        } else if (value instanceof List) {
            com.squareup.wire.a.o.e(writer, 6, value);
        } else {
            ErrorReporter2.unexpectedValue(value, "unexpected struct value: ");
        }
    }

    @Override
    public final void d(ProtoWriter writer, int tag, Object value) {
        // A null value is still written: the tag, then the body length from f, then the body from
        // b. The tag is (tag << 3) | wire type; for example, tag 2 with wire type 2 gives 18.
        if (value == null) {
            FieldType fieldType = this.a_4;
            fieldType.getClass();
            ProtoWriter.Companion.getClass();
            writer.writeVarint32((tag << 3) | fieldType.tag);
            writer.writeVarint32(f(value));
            b(writer, value);
            return;
        }
        super.d(writer, tag, value);
    }

    @Override
    public final void e(ReverseProtoWriter writer, int tag, Object value) {
        // The reverse writer emits bytes back to front, so the body goes first, then its length,
        // then the tag.
        if (value == null) {
            int i = writer.position();
            c(writer, value);
            writer.writeVarint32(writer.position() - i);
            FieldType fieldType = this.a_4;
            fieldType.getClass();
            ProtoWriter.Companion.getClass();
            writer.writeVarint32(fieldType.tag | (tag << 3));
            return;
        }
        super.e(writer, tag, value);
    }

    @Override
    public final int f(Object value) {
        if (value == null) {
            return com.squareup.wire.a.p.g(1, value);
        }
        if (value instanceof Number) {
            double d = ((Number) value).doubleValue();
            return com.squareup.wire.a.k.g(2, d);
        }
        if (value instanceof String) {
            return com.squareup.wire.a.m.g(3, value);
        }
        if (value instanceof Boolean) {
            return com.squareup.wire.a.e.g(4, value);
        } else if (value instanceof Map) {
            return com.squareup.wire.a.n.g(5, (Map) value);
        } else if (value instanceof List) {
            return com.squareup.wire.a.o.g(6, value);
        } else {
            ErrorReporter2.unexpectedValue(value, "unexpected struct value: ");
        }
        // Reached only after unexpectedValue has been reported.
        return 0;
    }

    @Override
    public final int g(int tag, Object value) {
        if (value == null) {
            int valueSize = f(value);
            ProtoWriter.Companion.getClass();
            FieldType varint = FieldType.VARINT;
            varint.getClass();
            int tagSize = ((ProtoWriter.Sizer) null).computeVarint32Size(tag << 3 | varint.tag);
            return ((ProtoWriter.Sizer) null).computeVarint32Size(valueSize) + tagSize + valueSize;
        }
        return super.g(tag, value);
    }
}
