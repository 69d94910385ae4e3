/*
 * Maps an input to a node related to a fixed node, with the behavior chosen by mode. Mode 0 treats
 * the input as an edge of an EndpointGraph and returns the endpoint that is not the fixed node.
 * Any other mode looks the input up in the fixed node's NodeConnections within an AdjacencyGraph.
 */
package unnamed;

import java.util.Objects;

public final class ApplyFunction implements ApplyFunction2 {

    public final int mode;

    public final Object source;

    public final Object node;

    public ApplyFunction(int mode, Object source, Object node) {
        this.mode = mode;
        this.source = source;
        this.node = node;
    }

    @Override
    public final Object apply(Object input) {
        Object targetNode;
        Object firstNode;
        EndpointPair endpointPair;
        int mode = this.mode;
        Object node = this.node;
        Object source = this.source;
        switch (mode) {
            case 0:
                endpointPair = ((EndpointGraph) source).endpointsOf(input);
                firstNode = endpointPair.nodeU;
                // If node equals nodeU the result is nodeV, and if it equals nodeV the result is
                // nodeU; for example, pair (A, B) with node B gives A.
                if (!node.equals(firstNode)) {
                    if (node.equals(endpointPair.nodeV)) {
                        return firstNode;
                    }
                    // Reached only when node matches neither endpoint; invalidArgument is called
                    // and null is returned after it.
                    ArgumentChecks.invalidArgument("EndpointPair ", endpointPair, " does not contain node ", node);
                    return null;
                }
                targetNode = endpointPair.nodeV;
                return targetNode;
            default:
                AdjacencyGraph adjacencyGraph = (AdjacencyGraph) source;
                // These getClass calls throw NullPointerException for a null node or input before
                // the map is touched.
                node.getClass();
                input.getClass();
                NodeConnections connections = (NodeConnections) adjacencyGraph.nodeConnections.get(node);
                // A node with no entry in nodeConnections gives null here, and that null then
                // fails requireNonNull below.
                targetNode = connections == null ? null : connections.lookup(input);
                if (targetNode != null) {
                    return targetNode;
                }
                Objects.requireNonNull(targetNode);
                return targetNode;
        }
    }
}
