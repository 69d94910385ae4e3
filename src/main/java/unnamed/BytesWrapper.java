package unnamed;

public final class BytesWrapper extends BaseRequest {
    // Not meant to be called; always throws.
    private BytesWrapper() {
        super(null);
        throw null;
    }

    /**
     * The bytes argument is not used. The base is always built with WrappedMessage's default
     * instance.
     */
    public BytesWrapper(byte[] bytes) {
        super(WrappedMessage.defaultInstance());
    }
}
