/*
 * FIFO ring of primitive longs whose capacity is a power of two, so head wraps with a bitwise mask
 * instead of a modulo. poll removes from head and decrements size.
 */
package unnamed;
import androidx.media3.common.util.Assertions;

public final class LongRingBuffer {
    public int head;
    public long[] array;

    public int mask;
    public int tail;

    public int size;

    public LongRingBuffer() {
        this(16);
    }

    public LongRingBuffer(int capacity) {

        // Capacity 0 becomes 1, 20 rounds to highestOneBit(19) << 1 = 32, and 16 stays 16; the
        // 2^30 cap keeps the shift from overflowing.
        Assertions.checkArgument(capacity >= 0 && capacity <= 1073741824);
        if (capacity == 0) capacity = 1;
        // Round up to the next power of two so the index can be wrapped with a mask
        if (Integer.bitCount(capacity) != 1) {
            capacity = Integer.highestOneBit(capacity - 1) << 1;
        }
        head = 0;
        tail = -1;
        this.size = 0;
        this.array = new long[capacity];
        mask = this.array.length - 1;
    }

    public final long poll() {

        // An empty buffer throws NoSuchElementException rather than returning a sentinel value.
        if (size != 0) {
            long[] array2 = this.array;
            int head = this.head;
            long j = array2[head];
            this.head = (head + 1) & this.mask;
            size--;
            return j;
        }
        throw new java.util.NoSuchElementException();
    }


}
