package unnamed;

public interface StreamListener {

    /**
     * Malformed frame data is reported by throwing ParserException.
     */
    void onFrame(int flags, ParsableBytes data) throws ParserException;

    void onHeaders(Headers2 headers, Response2 response, Sink sink);

    void onClose();
}
