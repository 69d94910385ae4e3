/*
 * Holds two process-wide BufferPool instances, created when the class loads and reached as static
 * fields; the private constructor blocks further instances.
 */
package unnamed;

public final class SharedBuffers {
    public static final SharedBuffers INSTANCE = new SharedBuffers();
    public static final BufferPool primaryPool = new BufferPool();
    public static final BufferPool secondaryPool = new BufferPool();

    private SharedBuffers() {
    }
}
