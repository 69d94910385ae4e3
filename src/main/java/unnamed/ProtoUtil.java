/*
 * Static protobuf helpers: a UTF-8 charset, a shared zero-length byte array, a null check with a
 * caller-supplied message, a long hash, and a list view that turns stored integers into vs9
 * values.
 */
package unnamed;


import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.AbstractList;
import java.util.List;

public final class ProtoUtil {
    public static final byte[] EMPTY_BYTES;
    public static final Charset UTF8;

    /* Read-only view that maps stored integers to session verbosity values. */
    public static class EnumIntList extends AbstractList {
        /**
         * Holds the caller's list itself, not a copy, so later changes show through get and size.
         */
        public final List rawValues;
        public final m35 converter;

        public EnumIntList(List<Object> list, m35 converter) {
            this.rawValues = list;
            this.converter = converter;
        }

        @Override
        public final Object get(int index) {
            Object rawValue = this.rawValues.get(index);
            this.converter.getClass();
            vs9 verbosity = vs9.a((Integer) rawValue);
            // A raw value that is not an Integer fails the cast; a null from vs9.a becomes
            // SESSION_VERBOSITY_NONE, so get never returns null.
            return verbosity == null ? vs9.SESSION_VERBOSITY_NONE : verbosity;
        }

        @Override
        public final int size() {
            return this.rawValues.size();
        }
    }

    static {
        Charset.forName("US-ASCII");
        UTF8 = Charset.forName("UTF-8");
        Charset.forName("ISO-8859-1");
        byte[] bytes = new byte[0];
        EMPTY_BYTES = bytes;
        ByteBuffer.wrap(bytes);
        com.google.protobuf.CodedInputStream.newInstance(bytes, 0, 0);
    }

    private ProtoUtil() {
    }

    public static void checkNotNull(Object ref, String errMsg) {
        if (ref != null) {
            return;
        }
        throw new NullPointerException(errMsg);
    }

    public static int hashLong(long value) {
        // Same formula as Long.hashCode: 4294967297 has both 32-bit halves equal to 1, so it
        // hashes to 0.
        return (int) (value ^ (value >>> 32));
    }
}
