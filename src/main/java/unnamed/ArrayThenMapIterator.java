package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

/**
 * An iterator that returns all of the array entries followed by all of the map entries, using an
 * {@link Iterator} for the entry set of the overflow map.
 */
public final class ArrayThenMapIterator implements Iterator {
  public int index;
  public boolean canRemove;
  public Iterator mapIterator;
  public final SmallSortedMap map;

  public ArrayThenMapIterator(SmallSortedMap map, byte[] marker) {
    Objects.requireNonNull(map);
    this.map = map;
    // Starts at -1 so the first next() reads array slot 0.
    index = -1;
  }

  @Override
  public final boolean hasNext() {
    // The overflow iterator is created only once the array is used up and the overflow map is
    // non-empty.
    return index + 1 < map.arraySize || !map.overflow.isEmpty() && getOverflowIterator().hasNext();
  }

  @Override
  public final Object next() {
    canRemove = true;
    return ++index < map.arraySize
        ? (SortedMapEntry) map.entries[index]
        : (Map.Entry) getOverflowIterator().next();
  }

  @Override
  public final void remove() {
    // Only one remove() is allowed per next().
    if (!canRemove) {
      StateErrors.illegalState("remove() was called before next()");
      return;
    }

    canRemove = false;
    map.checkMutable();
    if (index < map.arraySize) {
      // Stepping index back makes the next call read this slot again instead of skipping it.
      map.removeArrayEntry(index--);
    } else {
      getOverflowIterator().remove();
    }
  }

  public final Iterator getOverflowIterator() {
    if (mapIterator == null) {
      mapIterator = map.overflow.entrySet().iterator();
    }
    return mapIterator;
  }
}
