package unnamed;

import com.google.common.collect.Iterators;
import com.google.common.collect.UnmodifiableIterator;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Fewest-lines names for the guava copies ApplyFunction, CompositeIterable and
 * MapEntryList: the com.google.common.base.Function they implement, the graph views they read
 * (guava keeps these package-private in com.google.common.graph) and the immutable collection
 * bases (ImmutableSet/ImmutableList/ImmutableMap, whose constructors guava keeps package-private).
 */
public final class LibsAS6JavaShims {
    private LibsAS6JavaShims() {
    }
}

interface ApplyFunction2 extends com.google.common.base.Function<Object, Object> {
}

/** guava Network.incidentNodes(edge). */
interface EndpointGraph {
    EndpointPair endpointsOf(Object edge);
}

/** guava StandardNetwork: its per-node connections. */
abstract class AdjacencyGraph {
    public final Map nodeConnections;

    AdjacencyGraph(Map nodeConnections) {
        this.nodeConnections = nodeConnections;
    }
}

/** guava NetworkConnections.adjacentNode(edge). */
interface NodeConnections {
    Object lookup(Object edge);
}

/**
 * guava ImmutableSet as the RegularImmutableMap.EntrySet copy (MapEntryList) extends it: the list
 * view is built once by createAsList and kept.
 */
abstract class FrozenSet extends java.util.AbstractSet {
    private transient FrozenList asList;

    public FrozenList asList() {
        FrozenList list = asList;
        return list == null ? (asList = createAsList()) : list;
    }

    public abstract FrozenList createAsList();

    public abstract int copyIntoArray(Object[] dst);

    public abstract FrozenIterator unmodifiableIterator();
}

/** guava ImmutableMap as MapEntryList reads it (get only). */
abstract class FrozenMap extends java.util.AbstractMap {
}

/** guava ImmutableList: copyIntoArray and iterators that refuse changes. */
abstract class FrozenList extends java.util.AbstractList {
    public int copyIntoArray(Object[] dst) {
        int size = size();
        for (int i = 0; i < size; i++) {
            dst[i] = get(i);
        }
        return size;
    }

    @Override
    public FrozenIterator listIterator(int index) {
        return new FrozenIterator(super.listIterator(index));
    }
}

/** guava UnmodifiableListIterator over a list iterator. */
final class FrozenIterator implements java.util.ListIterator {
    private final java.util.ListIterator iterator;

    FrozenIterator(java.util.ListIterator iterator) {
        this.iterator = iterator;
    }

    public boolean hasNext() { return iterator.hasNext(); }
    public Object next() { return iterator.next(); }
    public boolean hasPrevious() { return iterator.hasPrevious(); }
    public Object previous() { return iterator.previous(); }
    public int nextIndex() { return iterator.nextIndex(); }
    public int previousIndex() { return iterator.previousIndex(); }
    public void remove() { throw new UnsupportedOperationException(); }
    public void set(Object element) { throw new UnsupportedOperationException(); }
    public void add(Object element) { throw new UnsupportedOperationException(); }
}

/**
 * The entry list guava's RegularImmutableMap.EntrySet.createAsList builds: entry i pairs
 * elements[2i] (key) with elements[2i + 1] (value).
 */
final class MapEntryListView extends FrozenList {
    private final MapEntryList entries;

    MapEntryListView(MapEntryList entries) {
        this.entries = entries;
    }

    @Override
    public Object get(int index) {
        com.google.common.base.Preconditions.checkElementIndex(index, entries.length);
        return new java.util.AbstractMap.SimpleImmutableEntry(entries.elements[2 * index], entries.elements[2 * index + 1]);
    }

    @Override
    public int size() {
        return entries.length;
    }
}

/** guava BaseGraph as the IncidentEdgeSet copy (CompositeIterable) reads it. */
interface GraphView {
    boolean isDirected();

    Set predecessors(Object node);

    Set successors(Object node);

    Set neighbors(Object node);
}

/** guava AbstractBaseGraph, the graph an incident-edge set is made for. */
interface GraphBase extends GraphView {
}

/**
 * guava IncidentEdgeSet: the edges at one node (SwitchingFunction2 reads that node as delegate).
 * A directed self-loop is counted once.
 */
abstract class NodeEdgeSet extends AbstractSet {
    public final GraphView graph;
    public final Object node;
    public final Object delegate;

    NodeEdgeSet(GraphView graph, Object node) {
        this.graph = graph;
        this.node = node;
        this.delegate = node;
    }

    @Override
    public int size() {
        if (graph.isDirected()) {
            Set successors = graph.successors(node);
            return graph.predecessors(node).size() + successors.size() - (successors.contains(node) ? 1 : 0);
        }
        return graph.neighbors(node).size();
    }
}

/** guava ImmutableSet.of(element). */
final class SingleElementSet extends AbstractSet {
    private final Object element;

    SingleElementSet(Object element) {
        this.element = element;
    }

    @Override
    public Iterator iterator() {
        return Iterators.singletonIterator(element);
    }

    @Override
    public int size() {
        return 1;
    }
}

/** The iterator of a guava Sets.SetView. */
final class SetIterator implements Iterator {
    private final Iterator iterator;

    SetIterator(Set set) {
        this.iterator = set.iterator();
    }

    public boolean hasNext() { return iterator.hasNext(); }
    public Object next() { return iterator.next(); }
}

/** guava Iterators.unmodifiableIterator. */
final class IteratorAdapter extends UnmodifiableIterator {
    private final Iterator iterator;

    IteratorAdapter(Iterator iterator) {
        this.iterator = iterator;
    }

    public boolean hasNext() { return iterator.hasNext(); }
    public Object next() { return iterator.next(); }
}

/** guava Iterators.concat over an iterator of iterators. */
final class IteratorSupport {
    static final class Concat implements Iterator {
        private final Iterator iterator;

        Concat(Iterator inputs) {
            this.iterator = Iterators.concat(inputs);
        }

        public boolean hasNext() { return iterator.hasNext(); }
        public Object next() { return iterator.next(); }
        public void remove() { iterator.remove(); }
    }
}

/** guava EndpointPair.ordered (concat) and the unordered pair (Node) as SwitchingFunction2 builds them. */
final class ConcatSupport {
    static Object concat(Object source, Object target) {
        return EndpointPair.b(source, target);
    }

    static final class Node extends EndpointPair.b {
        Node(Object nodeU, Object nodeV, Object unused) {
            super(nodeU, nodeV);
        }
    }
}
