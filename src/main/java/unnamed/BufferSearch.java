/*
 * Finds bytes in a buffered source within an index bound. It reads more data from upstream in
 * 8192-byte steps until a match is found, the bound is passed or the source is exhausted.
 */
package unnamed;

public abstract class
BufferSearch {
    public static final long indexOfInRange(BufferedSource source, ByteString bytes, int length, long start, long fromIndex) {
        bytes.getClass();
        long byteCount = bytes.size();
        long window = length;
        ComposeUtils.checkBounds(byteCount, 0L, window);

        boolean closed = source.closed;
        Buffer2 buffer = source.buffer;
        if (!closed) {
            while (true) {
                long found = Searcher.indexOf(source.buffer, bytes, start, fromIndex, length);
                if (found != -1L) {
                    return found;
                }

                long size = buffer.size;
                // This is the first index where a match could still begin but not yet fit in the
                // buffer; e.g. a size of 10 and a window of 4 give 7.
                long nextStart = size - window + 1L;
                // No candidate start is left below the bound, so the search ends without a match.
                if (nextStart >= fromIndex) {
                    return -1L;
                }

                // The buffer reaches the bound: check the partial matches that cross it.
                if (size >= fromIndex) {
                    int lowest = (int) Math.max(1L, size - fromIndex + 1L);
                    int offset = (int) Math.min(window, buffer.size - start + 1L) - 1;
                    if (lowest > offset) {
                        return -1L;
                    }
                    for (; !buffer.rangeEquals(offset, bytes, buffer.size - offset); offset--) {
                        if (offset == lowest) {
                            return -1L;
                        }
                    }
                }

                if (source.upstream.read(buffer, 8192L) == -1L) {
                    break;
                }
                // Moves start forward so that positions already scanned in full are not searched
                // again after the read.
                start = Math.max(start, nextStart);
            }
            return -1L;
        }
        // A closed source cannot be read, so it is reported as an illegal state.
        ByteArrayOutput.illegalState("closed");
        return 0L;
    }
}
