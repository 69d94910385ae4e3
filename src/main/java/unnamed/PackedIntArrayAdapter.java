/*
 * Wire adapter that encodes an int[] as a packed repeated field and hands every element to
 * elementAdapter.
 */
package unnamed;

import java.io.IOException;

import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;

// Adapts an adapter of single ints to int[] values
public final class PackedIntArrayAdapter extends com.squareup.wire.a {
    @Override
    public final Object a(ProtoSource reader) throws IOException {
        // Decodes one element per call and returns it in a new one-element array; for example, a
        // read value of 7 gives {7}.
        int value = ((Number) this.elementAdapter.a(reader)).intValue();
        return new int[]{value};
    }

    @Override
    public final void b(ProtoSink writer, Object value) {
        // A null writer fails here with a NullPointerException before anything is written.
        writer.getClass();
        int[] array = (int[]) value;
        for (int element : array) {
            Integer boxed = element;
            this.elementAdapter.b(writer, boxed);
        }
    }

    @Override
    public final void c(ReverseProtoSink writer, Object value) {
        writer.getClass();
        int[] array = (int[]) value;
        // Walks from the last element to the first because a reverse sink is filled from back to
        // front, so the encoded bytes still follow array order.
        for (int i = array.length - 1; -1 < i; --i) {
            Integer boxed = array[i];
            this.elementAdapter.c(writer, boxed);
        }
    }

    @Override
    public final void d(ProtoSink writer, int tag, Object value) {
        writer.getClass();
        int[] array = (int[]) value;
        // A null or empty array writes nothing, not even the tag, so an empty field is left out of
        // the message.
        if (array != null && array.length != 0) {
            super.d(writer, tag, array);
        }
    }

    @Override
    public final void e(ReverseProtoSink writer, int tag, Object value) {
        writer.getClass();
        int[] array = (int[]) value;
        if (array != null && array.length != 0) {
            super.e(writer, 1, array);
        }
    }

    @Override
    public final int f(Object value) {
        int[] array = (int[]) value;
        // Gives the payload size as the sum of each element's encoded size; for example, three
        // elements of 1 byte each give 3.
        int sum = 0;
        for (int element : array) {
            Integer boxed = element;
            sum += this.elementAdapter.f(boxed);
        }
        return sum;
    }

    @Override
    public final int g(int tag, Object value) {
        int[] array = (int[]) value;
        // A null or empty array counts as 0 bytes, which matches the write methods that leave it
        // out.
        if (array != null && array.length != 0) {
            return super.g(1, array);
        }
        return 0;
    }

    @NotNull
    public final com.squareup.wire.a elementAdapter;

    public PackedIntArrayAdapter(@NotNull com.squareup.wire.a elementAdapter) {
        // Declared LENGTH_DELIMITED because the packed elements share one length-prefixed field.
        // An empty int[] is among the arguments passed to the base adapter.
        super(FieldType.LENGTH_DELIMITED, Reflection.getOrCreateKotlinClass(int[].class), null,
              elementAdapter.c, new int[0], null, 32, null);
        this.elementAdapter = elementAdapter;
    }
}
