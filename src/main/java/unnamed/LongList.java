package unnamed;

import java.util.Arrays;

/**
 * {@code LongList} is a light-weight, auto-expanding list of primitive longs.
 */
public final class LongList {

  public int size;
  public long[] values;

  /** Creates an instance with initial capacity of 32. */
  public LongList() {
    this(32);
  }

  /** Creates an instance with the specified initial capacity. */
  public LongList(int initialCapacity) {
    values = new long[initialCapacity];
  }

  /** Adds a value to the end of the list. */
  public void add(long value) {
    if (size == values.length) {
      // Capacity doubles when full, so a run of appends costs amortized constant time each.
      values = Arrays.copyOf(values, size * 2);
    }
    values[size++] = value;
  }

  /** Adds multiple values to the end of the list. */
  public void addAll(long[] array) {
    int newSize = size + array.length;
    if (newSize > values.length) {
      // Grows to double, or to exactly the needed size if one bulk add exceeds that. For example,
      // with capacity 32 and size 30, adding 40 grows capacity to 70.
      values = Arrays.copyOf(values, Math.max(2 * values.length, newSize));
    }
    System.arraycopy(array, 0, values, size, array.length);
    size = newSize;
  }

  /** Returns the value at the specified index. */
  public long get(int index) {
    if (index >= 0 && index < size) {
      return values[index];
    }
    // An out-of-range index is reported with both the index and the current size.
    StringBuilder builder = new StringBuilder("Invalid index ").append(index).append(", size is ");
    throw new IndexOutOfBoundsException(builder.append(size).toString());
  }
}
