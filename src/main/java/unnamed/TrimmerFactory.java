package unnamed;

/** Keeps the first and last frames of a stack trace that is longer than depth, up to depth frames. */
public final class TrimmerFactory {
    public final int depth;

    public TrimmerFactory(int depth) {
        this.depth = depth;
    }

    public final StackTraceElement[] trim(StackTraceElement[] stackTrace) {
        if (stackTrace.length <= depth) {
            return stackTrace;
        }
        int back = depth / 2;
        int front = depth - back;
        StackTraceElement[] trimmed = new StackTraceElement[depth];
        System.arraycopy(stackTrace, 0, trimmed, 0, front);
        System.arraycopy(stackTrace, stackTrace.length - back, trimmed, front, back);
        return trimmed;
    }
}
