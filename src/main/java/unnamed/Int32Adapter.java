/*
 * Wire protobuf adapter for int32 values, with Integer 0 as the identity value. decode reads a
 * 32-bit varint, and both encode overloads write it to a forward or a reverse writer. encodedSize
 * returns the byte count those writers produce, so sizes and output agree.
 */
package unnamed;

import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import java.io.IOException;
import java.net.ProtocolException;

public final class Int32Adapter extends com.squareup.wire.ProtoAdapter {
   public Int32Adapter(FieldType fieldType, kotlin.reflect.KClass type, Syntax syntax) {
      super(fieldType.toFieldEncoding(), type, null, syntax, Integer.valueOf(0), null);
   }

   @Override
   public final Object decode(ProtoReader reader) throws IOException {
      return reader.readVarint32();
   }

   @Override
   public final void encode(ProtoWriter writer, Object value) throws IOException {
      // Any Number is accepted and narrowed with intValue, so a Long such as 4294967297 becomes 1.
      int intValue = ((Number) value).intValue();
      ProtoWriter protoWriter = (ProtoWriter) writer;
      protoWriter.getClass();
      // Signed writing follows protobuf int32 rules: a non-negative value takes one to five bytes
      // (300 takes two), while a negative value is sign-extended to a ten-byte varint.
      protoWriter.writeSignedVarint32$wire_runtime(intValue);
   }

   @Override
   public final void encode(ReverseProtoWriter writer, Object value) throws IOException {
      int intValue = ((Number) value).intValue();
      ReverseProtoWriter reverseWriter = (ReverseProtoWriter) writer;
      reverseWriter.getClass();
      reverseWriter.writeSignedVarint32$wire_runtime(intValue);
   }

   @Override
   public final int encodedSize(Object value) {
      int intValue = ((Number) value).intValue();
      ProtoWriter.Companion.getClass();
      return ProtoWriter.Companion.int32Size$wire_runtime(intValue);
   }

   @Override
   public final Object redact(Object value) {
      // Values of this type cannot be redacted; every call throws.
      throw new UnsupportedOperationException();
   }
}
