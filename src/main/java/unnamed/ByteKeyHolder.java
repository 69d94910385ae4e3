/*
 * BaseRequest variant built on the default CertificateMessage instance.
 */
package unnamed;

public final class ByteKeyHolder extends BaseRequest {

    private ByteKeyHolder() {
        super(null);
        // Always throws, so this constructor never yields an instance.
        throw null;
    }

    public ByteKeyHolder(byte[] publicKey) {
        super(CertificateMessage.defaultInstanceForType());
    }
}
