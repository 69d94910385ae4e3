/*
 * A value of bits compared by size and content, with hashing and lowercase hex rendering built on
 * asInt and toByteArray. Two hashes are equal only if their bit sizes match and matches reports
 * equal content.
 */
package unnamed;

public abstract class BinaryHash {
    public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    public abstract int asInt();

    public abstract int bitSize();

    public abstract boolean matches(BinaryHash object);

    public byte[] toByteArray() {
        // The base version throws NullPointerException. Any subclass used with toString, or with
        // hashCode below 32 bits, must override it.
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof BinaryHash) {
            BinaryHash binaryHash = (BinaryHash) obj;
            return bitSize() == binaryHash.bitSize() && matches(binaryHash);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Hashes of 32 bits or more use asInt directly.
        if (bitSize() >= 32) {
            return asInt();
        }
        byte[] byteArray = toByteArray();
        // Packs the bytes little-endian: the bytes {0x12, 0x34} give 0x3412. An empty array throws
        // ArrayIndexOutOfBoundsException here.
        int b = byteArray[0] & 255;
        for (int i = 1; i < byteArray.length; i++) {
            b |= (byteArray[i] & 255) << (i * 8);
        }
        return b;
    }

    @Override
    public final String toString() {
        byte[] byteArray = toByteArray();
        int length = byteArray.length;
        StringBuilder sb = new StringBuilder(length + length);
        for (byte b : byteArray) {
            char[] cArr = HEX_DIGITS;
            // Masking with 15 undoes sign extension: byte 0xA5 is -91, -91 >> 4 is -6, and -6 & 15
            // is 10, which gives 'a'. The byte is written as "a5".
            sb.append(cArr[(b >> 4) & 15]);
            sb.append(cArr[b & 15]);
        }
        return sb.toString();
    }
}
