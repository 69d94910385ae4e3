package unnamed;

import java.net.ProtocolException;

public final class Int32Adapter extends com.squareup.wire.a {
   public Int32Adapter(FieldType fieldType, RouteSerializer type, Syntax syntax) {
      super(fieldType, type, null, syntax, Integer.valueOf(0), null, 32, null);
   }

   @Override
   public final Object a(ProtoReader reader) throws ProtocolException {
      return reader.j();
   }

   @Override
   public final void b(ProtoWriter writer, Object value) {
      int intValue = ((Number) value).intValue();
      ProtoWriter protoWriter = (ProtoWriter) writer;
      protoWriter.getClass();
      protoWriter.a(intValue);
   }

   @Override
   public final void c(ReverseProtoWriter writer, Object value) {
      int intValue = ((Number) value).intValue();
      ReverseProtoWriter reverseWriter = (ReverseProtoWriter) writer;
      reverseWriter.getClass();
      reverseWriter.g(intValue);
   }

   @Override
   public final int f(Object value) {
      int intValue = ((Number) value).intValue();
      ProtoWriter.Companion.getClass();
      return ((ProtoWriter.Companion) null).a(intValue);
   }
}
