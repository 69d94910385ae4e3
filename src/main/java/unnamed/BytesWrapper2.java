/*
 * A BaseRequest subclass whose public constructor always hands the superclass the default
 * RequestMessage instance.
 */
package unnamed;

public final class BytesWrapper2 extends BaseRequest {
    // Never meant to be called.
    private BytesWrapper2() {
        super((RequestMessage) null);
        throw null;
    }

    public BytesWrapper2(byte[] bytes) {
        super(RequestMessage.getDefaultInstance());
    }
}
