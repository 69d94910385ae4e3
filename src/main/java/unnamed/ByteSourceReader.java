/*
 * Copies bytes from a read session's segmented buffer into a ByteBuffer, at most one head segment
 * per call, and returns the count copied or -1 when no data is left. An empty buffer first asks
 * the session for 8192 bytes, and copied bytes are then skipped in the buffer so the next call
 * starts after them.
 */
package unnamed;

import java.nio.ByteBuffer;

public abstract class ByteSourceReader {
    public static final int readInto(ReadSession readSession, ByteBuffer byteBuffer) {
        readSession.getClass();
        byteBuffer.getClass();
        // The second size check after request tells a drained buffer apart from the end of input;
        // -1 means nothing arrived.
        if (readSession.getBuffer().size == 0) {
            readSession.request(8192L);
            if (readSession.getBuffer().size == 0) {
                return -1;
            }
        }
        SegmentedBuffer buffer = readSession.getBuffer();
        buffer.getClass();
        if (!buffer.exhausted()) {
            int zero = ZeroConstants2.ZERO;
            if (buffer.exhausted()) {
                StateChecks.fail("Buffer is empty");
                return 0;
            }
            BufferSegment segment = buffer.head;
            segment.getClass();
            byte[] data = segment.data;
            int pos = segment.pos;
            // Only the head segment is read, so one call may copy less than the room left: with
            // 100 bytes free and a segment at pos 10, limit 50, 40 bytes are copied.
            int min = Math.min(byteBuffer.remaining(), segment.limit - pos);
            byteBuffer.put(data, pos, min);
            // Zero means the target had no room, so nothing is skipped.
            if (min == 0) {
                return min;
            }
            if (min < 0) {
                Logger2.error("Returned negative read bytes count");
                return 0;
            }
            // skip must follow put so the consumed bytes are not returned again.
            if (min <= segment.size()) {
                buffer.skip(min);
                return min;
            }
            Logger2.error("Returned too many bytes");
            return 0;
        }
        return -1;
    }
}
