/*
 * Walks a Guava graph's edges as endpoint pairs for Guava's AbstractIterator. The base class holds
 * a cursor over the graph's nodes and one over the current node's successors. advanceKey moves to
 * the next node once the successors run out. AllPairsIterator returns an ordered pair for every
 * node and successor. DistinctPairsIterator returns unordered pairs and skips successors whose own
 * lists were already walked, so each connection appears once.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;

/**
 * Base class for iterators over the pairs formed by each node of a {@link com.google.common.graph.Graph} and the
 * nodes returned by {@link com.google.common.graph.Graph#successors(Object)} for it.
 */
public abstract class AbstractPairIterator extends com.google.common.collect.AbstractIterator {
  public final com.google.common.graph.Graph source;

  public Iterator currentIterator;
  public final Iterator keyIterator;
  public Object current = null;

  private AbstractPairIterator(com.google.common.graph.Graph source) {
    // Starts empty so that the first computeNext calls advanceKey before current, which is still
    // null, is read.
    currentIterator = ImmutableSet.of().iterator();
    this.source = source;
    keyIterator = source.nodes().iterator();
  }

  public AbstractPairIterator(com.google.common.graph.Graph source, kotlin.jvm.internal.DefaultConstructorMarker marker) {
    this(source);
  }

  /**
   * Moves to the next key and its successors once the current ones are used up.
   *
   * <p>Returns {@code false} when no keys remain.
   */
  public final boolean advanceKey() {
    // Throws IllegalStateException if the current key still has successors, so moving on early
    // cannot drop a pair.
    com.google.common.base.Preconditions.checkState(!currentIterator.hasNext());
    Iterator keyIterator = this.keyIterator;
    if (!keyIterator.hasNext()) {
      return false;
    }
    Object key = current = keyIterator.next();
    currentIterator = source.successors(key).iterator();
    return true;
  }

  public static final class AllPairsIterator extends AbstractPairIterator {
    private AllPairsIterator(com.google.common.graph.Graph source) {
      super(source, null);
    }

    public AllPairsIterator(com.google.common.graph.Graph source, kotlin.jvm.internal.DefaultConstructorMarker marker) {
      this(source);
    }

    @Override
    public final Object computeNext() {
      // Empty successor sets are passed over by looping. With nodes a→{} and b→{c}, the first pair
      // is (b, c).
      do {
        if (currentIterator.hasNext()) {
          Object current = this.current;
          Objects.requireNonNull(current);
          return com.google.common.graph.EndpointPair.ordered(current, currentIterator.next());
        }
      } while (advanceKey());
      return endOfData();
    }
  }

  public static final class DistinctPairsIterator extends AbstractPairIterator {
    /**
     * Holds the nodes whose successors have been fully walked; it is set to null once data ends.
     */
    public HashSet seenValues;

    private DistinctPairsIterator(com.google.common.graph.Graph source) {
      super(source, null);
      int capacity = source.nodes().size() + 1;
      seenValues = com.google.common.collect.Sets.newHashSetWithExpectedSize(capacity);
    }

    public DistinctPairsIterator(com.google.common.graph.Graph source, kotlin.jvm.internal.DefaultConstructorMarker marker) {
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
            return com.google.common.graph.EndpointPair.unordered(value, current);
          }
        }
        // The node is added only after its successors are drained, so a self-loop on it is still
        // returned once. For an edge a–b, key a yields {b, a}, and key b then skips a.
        seenValues.add(this.current);
      } while (advanceKey());
      // Guava's AbstractIterator does not call computeNext again after endOfData, so the null
      // check above never sees this null.
      seenValues = null;
      return endOfData();
    }
  }
}
