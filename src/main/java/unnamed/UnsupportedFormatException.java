package unnamed;

public final class UnsupportedFormatException extends Exception {
    public UnsupportedFormatException(StreamFormat format) {
        this("Unhandled input format:", format);
    }

    /**
     * The message is the given text, a space, then the format's toString, e.g. "Unhandled input
     * format: X".
     */
    public UnsupportedFormatException(String message, StreamFormat format) {
        super(message + " " + format);
    }
}
