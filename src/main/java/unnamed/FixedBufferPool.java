/*
 * Builds the base pool with exactly eight fresh SimplePoolBuffer instances, passing the callback
 * through unchanged.
 */
package unnamed;

public final class FixedBufferPool extends BaseBufferPool {
    public FixedBufferPool(BufferPoolCallback callback) {
        super(callback, createBuffers());
    }

    private static PoolBuffer[] createBuffers() {
        PoolBuffer[] buffers = new PoolBuffer[8];
        for (int i = 0; i < 8; i++) {
            buffers[i] = new SimplePoolBuffer();
        }
        return buffers;
    }
}
