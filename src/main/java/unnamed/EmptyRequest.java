/*
 * Request type whose payload is the default EmptyProto instance, passed up to BaseRequest.
 */
package unnamed;

public final class EmptyRequest extends BaseRequest {

    private EmptyRequest() {
        super(null);
        throw null;
    }

    public EmptyRequest(byte[] nonce) {
        super(EmptyProto.getDefaultInstance());
    }
}
