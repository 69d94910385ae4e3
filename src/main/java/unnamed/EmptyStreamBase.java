package unnamed;

public final class EmptyStreamBase extends BaseRequest {
    // Never meant to be called; always throws.
    private EmptyStreamBase() {
        super(null);
        throw null;
    }

    public EmptyStreamBase(byte[] bytes) {
        super(StreamMessage.getDefaultInstance());
    }
}
