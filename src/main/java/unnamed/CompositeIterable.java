/*
 * Iterates over the edges touching one node of a graph view, built on demand from the view's
 * adjacency sets rather than stored. For a directed view it chains the node's predecessors and
 * then its successors, each mapped through SwitchingFunction2 with its own mode. For an undirected
 * view it maps the neighbors with mode 2. The node and the graph come from the NodeEdgeSet
 * superclass.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public class CompositeIterable extends NodeEdgeSet {
    public CompositeIterable(GraphBase intSortedSet, GraphView graphView, Object dex) {
        super(graphView, dex);
    }

    @Override
    public final Iterator iterator() {
        Object obj = this.node;
        GraphView graphView = this.graph;

        // The branch decides which adjacency sets are read; the result is wrapped in
        // IteratorAdapter either way.
        if (graphView.isDirected()) {
            Iterator predecessors = graphView.predecessors(obj).iterator();
            int i = 3 >> 0;
            FunctionIterator incoming = new FunctionIterator(predecessors, new SwitchingFunction2(this, 0));
            Set successors = graphView.successors(obj);
            SingleElementSet self = new SingleElementSet(obj);
            Checks.checkNotNull(successors, "set1");
            // successors without the node itself, so self-loops are not reported twice
            com.google.common.collect.Sets.SetView others = com.google.common.collect.Sets.difference(successors, self);
            FunctionIterator outgoing = new FunctionIterator(new SetIterator(others), new SwitchingFunction2(this, 1));
            // Concat walks the array in order, so every incoming item is returned before any
            // outgoing one.
            return new IteratorAdapter(new IteratorSupport.Concat(new ConsumingArrayIterator(new Iterator[]{incoming, outgoing})));
        }
        return new IteratorAdapter(new FunctionIterator(graphView.neighbors(obj).iterator(), new SwitchingFunction2(this, 2)));
    }

    public static final int defaultMode;

    static {
        defaultMode = 0;
    }
}
