/*
 * Wire adapter that maps the protobuf Empty message, identified by its type URL, to Kotlin's Unit.
 * Decoding consumes and discards every field and yields Unit. Encoding writes nothing and reports
 * a size of zero, so Empty always serializes to no bytes.
 */
package unnamed;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

import kotlin.Unit;

public final class EmptyProtoAdapter extends ProtoAdapter {
    public EmptyProtoAdapter(FieldType fieldType, kotlin.reflect.KClass kClassRef, Syntax syntax) {
        super(fieldType.toFieldEncoding(), kClassRef, "type.googleapis.com/google.protobuf.Empty", syntax, null, null);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object decode(ProtoReader protoReader) throws IOException {
        // Reading until nextTag returns -1 skips any fields the sender included, so a non-empty
        // payload still decodes to Unit.
        long beginMessage = protoReader.beginMessage();
        while (true) {
            int nextTag = protoReader.nextTag();
            if (nextTag == -1) {
                protoReader.endMessage(beginMessage);
                return Unit.INSTANCE;
            }
            protoReader.readUnknownField(nextTag);
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(Object obj) {
        ((Unit) obj).getClass();
        // Zero matches both encode methods, neither of which writes anything.
        return 0;
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter protoWriter, Object obj) {
        Unit unit = (Unit) obj;
        protoWriter.getClass();
        unit.getClass();
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) {
        Unit unit = (Unit) obj;
        reverseProtoWriter.getClass();
        unit.getClass();
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object redact(Object obj) {
        // Unit has no fields to redact, so the same value is returned.
        return obj;
    }
}
