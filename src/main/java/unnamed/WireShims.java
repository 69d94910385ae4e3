package unnamed;

// Names of the wire-runtime copy StructValueAdapter: ErrorReporter2 is another object in this
// package, so the copy imports this one.
public final class WireShims {
    private WireShims() {
    }

    public static final class ErrorReporter2 {
        private ErrorReporter2() {
        }

        /** A value of no struct type: the adapter's IllegalArgumentException. */
        public static void unexpectedValue(Object value, String message) {
            throw new IllegalArgumentException(message + value);
        }
    }
}
