/*
 * Holds a byte array with a name. The two-argument constructor passes Integer.MIN_VALUE as the
 * third argument, which is not stored.
 */
package unnamed;

public final class BytesPayload {
    public final byte[] data;
    public final String name;

    public BytesPayload(byte[] bArr, String str) {
        this(bArr, str, Integer.MIN_VALUE);
    }

    public BytesPayload(byte[] bArr, String str, int i) {
        this.data = bArr;
        this.name = str;
    }
}
