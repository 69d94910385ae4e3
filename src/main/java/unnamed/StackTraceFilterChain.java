/*
 * Shortens stack traces to at most depth entries. It tries each filter in order and stops as soon
 * as a result fits. If no filter gets the trace short enough, the last result is cut by a
 * TrimmerFactory built for the same depth.
 */
package unnamed;

public class StackTraceFilterChain implements StackTraceFilter {
    public final int depth;

    public final StackTraceFilter[] filters;

    public final TrimmerFactory trimmer;

    public StackTraceFilterChain(int depth, StackTraceFilter... filters) {
        this.depth = depth;
        this.filters = filters;
        this.trimmer = new TrimmerFactory(depth);
    }

    @Override
    public final StackTraceElement[] filterStackTrace(StackTraceElement[] stackTrace) {
        if (stackTrace.length <= this.depth) {
            // A trace already within depth is returned as it is, and no filter runs.
            return stackTrace;
        }
        
        StackTraceElement[] filtered = stackTrace;
        
        // Each filter runs on the original trace until a result is short enough.
        outer:
        for (int i = 0; i < filters.length; i++) {
            StackTraceFilter filter = filters[i];
            
            if (filtered.length <= depth) {
                break outer;
            }

            filtered = filter.filterStackTrace(stackTrace);
        }
        
        // Example with depth 10 and 30 frames: the first filter gives 15 and the second gives 8,
        // so the loop stops and 8 frames return. With no filters, the whole trace goes to trim.
        return filtered.length > depth ? trimmer.trim(filtered) : filtered;
    }
}
