package unnamed;

import com.google.common.collect.ImmutableSet;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;

/**
 * Base class for iterators over the pairs formed by each node of a {@link NodeGraph} and the
 * nodes returned by {@link NodeGraph#successors(Object)} for it.
 */
public abstract class AbstractPairIterator extends AbstractIterator {
  public final NodeGraph source;

  public Iterator currentIterator;
  public final Iterator keyIterator;
  public Object current = null;

  private AbstractPairIterator(NodeGraph source) {
    int setConstant = ImmutableSet.c;
    // advanceKey requires this iterator to be exhausted, so it must start with no elements. The
    // first computeNext then loads the first key.
    currentIterator = com.google.common.collect.x.j.h_4();
    this.source = source;
    keyIterator = source.nodes().iterator();
  }

  public AbstractPairIterator(NodeGraph source, IteratorConstructorMarker marker) {
    this(source);
  }

  /**
   * Moves to the next key and its successors once the current ones are used up.
   *
   * <p>Returns {@code false} when no keys remain.
   */
  public final boolean advanceKey() {
    // Replacing currentIterator while successors remain would lose them, so this throws instead.
    Assertions.checkState(!currentIterator.hasNext());
    Iterator keyIterator = this.keyIterator;
    if (!keyIterator.hasNext()) {
      return false;
    }
    Object key = current = keyIterator.next();
    currentIterator = source.successors(key).iterator();
    return true;
  }

  public static final class AllPairsIterator extends AbstractPairIterator {
    private AllPairsIterator(NodeGraph source) {
      super(source, null);
    }

    public AllPairsIterator(NodeGraph source, IteratorConstructorMarker marker) {
      this(source);
    }

    @Override
    public final Object computeNext() {
      do {
        if (currentIterator.hasNext()) {
          Object current = this.current;
          Objects.requireNonNull(current);
          // A key with no successors yields no pair.
          return NodePair.of(current, currentIterator.next());
        }
      } while (advanceKey());
      state = AbstractIterator.State.DONE;
      return null;
    }
  }

  public static final class DistinctPairsIterator extends AbstractPairIterator {
    public HashSet seenValues;

    private DistinctPairsIterator(NodeGraph source) {
      super(source, null);
      int capacity = source.nodes().size() + 1;
      seenValues = new HashSet<>(com.google.common.collect.n.a(capacity));
    }

    public DistinctPairsIterator(NodeGraph source, IteratorConstructorMarker marker) {
      this(source);
    }

    @Override
    public final Object computeNext() {
      do {
        Objects.requireNonNull(seenValues);
        while (currentIterator.hasNext()) {
          Object value = currentIterator.next();
          if (!seenValues.contains(value)) {
            Object current = this.current;
            Objects.requireNonNull(current);
            // The successor comes first and the key second, the reverse of the order
            // AllPairsIterator uses.
            return new NodePair.Distinct(value, current, null);
          }
        }
        // A key is marked seen only after all its successors are handled, so an edge between a and
        // b is emitted once. While a is current, b is still unseen and the pair is emitted. When b
        // is current, a is skipped. A self-loop on a is emitted as well, since a is marked
        // afterwards.
        seenValues.add(this.current);
      } while (advanceKey());
      // Released once iteration ends, because the set can hold every node.
      seenValues = null;
      state = AbstractIterator.State.DONE;
      return null;
    }
  }
}
