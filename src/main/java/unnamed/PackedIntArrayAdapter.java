/*
 * Wire adapter that encodes an int[] as a packed repeated field and hands every element to
 * elementAdapter.
 */
package unnamed;

import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import java.io.IOException;

import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;

// Adapts an adapter of single ints to int[] values
public final class PackedIntArrayAdapter extends com.squareup.wire.ProtoAdapter {
    @Override
    public final Object decode(ProtoReader reader) throws IOException {
        // Decodes one element per call and returns it in a new one-element array; for example, a
        // read value of 7 gives {7}.
        int value = ((Number) this.elementAdapter.decode(reader)).intValue();
        return new int[]{value};
    }

    @Override
    public final void encode(ProtoWriter writer, Object value) throws IOException {
        // A null writer fails here with a NullPointerException before anything is written.
        writer.getClass();
        int[] array = (int[]) value;
        for (int element : array) {
            Integer boxed = element;
            this.elementAdapter.encode(writer, boxed);
        }
    }

    @Override
    public final void encode(ReverseProtoWriter writer, Object value) throws IOException {
        writer.getClass();
        int[] array = (int[]) value;
        // Walks from the last element to the first because a reverse sink is filled from back to
        // front, so the encoded bytes still follow array order.
        for (int i = array.length - 1; -1 < i; --i) {
            Integer boxed = array[i];
            this.elementAdapter.encode(writer, boxed);
        }
    }

    @Override
    public final void encodeWithTag(ProtoWriter writer, int tag, Object value) throws IOException {
        writer.getClass();
        int[] array = (int[]) value;
        // A null or empty array writes nothing, not even the tag, so an empty field is left out of
        // the message.
        if (array != null && array.length != 0) {
            super.encodeWithTag(writer, tag, array);
        }
    }

    @Override
    public final void encodeWithTag(ReverseProtoWriter writer, int tag, Object value) throws IOException {
        writer.getClass();
        int[] array = (int[]) value;
        if (array != null && array.length != 0) {
            super.encodeWithTag(writer, tag, array);
        }
    }

    @Override
    public final int encodedSize(Object value) {
        int[] array = (int[]) value;
        // Gives the payload size as the sum of each element's encoded size; for example, three
        // elements of 1 byte each give 3.
        int sum = 0;
        for (int element : array) {
            Integer boxed = element;
            sum += this.elementAdapter.encodedSize(boxed);
        }
        return sum;
    }

    @Override
    public final int encodedSizeWithTag(int tag, Object value) {
        int[] array = (int[]) value;
        // A null or empty array counts as 0 bytes, which matches the write methods that leave it
        // out.
        if (array != null && array.length != 0) {
            return super.encodedSizeWithTag(tag, array);
        }
        return 0;
    }

    @NotNull
    public final com.squareup.wire.ProtoAdapter elementAdapter;

    public PackedIntArrayAdapter(@NotNull com.squareup.wire.ProtoAdapter elementAdapter) {
        // Declared LENGTH_DELIMITED because the packed elements share one length-prefixed field.
        // An empty int[] is among the arguments passed to the base adapter.
        super(FieldType.LENGTH_DELIMITED.toFieldEncoding(), Reflection.getOrCreateKotlinClass(int[].class), null,
              elementAdapter.getSyntax(), new int[0], null);
        this.elementAdapter = elementAdapter;
    }

    @Override
    public final Object redact(Object value) {
        return new int[0];
    }
}
