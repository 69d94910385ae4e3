/*
 * Holder pairing an encrypted byte payload with its key alias and algorithm name; the array
 * reference is stored as passed.
 */
package unnamed;

public final class EncryptedPayload {
    public final String algorithm;
    public final String keyAlias;
    public final byte[] payload;

    public EncryptedPayload(byte[] payload, String keyAlias, String algorithm) {
        this.payload = payload;
        this.keyAlias = keyAlias;
        this.algorithm = algorithm;
    }
}
