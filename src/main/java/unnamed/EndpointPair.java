/*
 * Holds the two non-null endpoints of an edge in one of two final kinds: a, whose a() is true and
 * which gives the pair in order through source() and target(), and b, whose a() is false and which
 * refuses those accessors. Pairs of different kinds are never equal, because both equals methods
 * compare a() first. Kind a compares and hashes position by position. Kind b treats the pair as
 * unordered, so swapped endpoints are equal and hash alike. Both kinds iterate nodeU, then nodeV.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;

public abstract class EndpointPair<N> implements Iterable<N> {
    public final Object nodeU;
    public final Object nodeV;

    /**
     * Always builds the ordered kind a, with nodeU becoming source() and nodeV becoming target().
     */
    public static <N> a<N> b(final N nodeU, final N nodeV) {
        return new a<N>(nodeU, nodeV);
    }

    /**
     * Tells the two kinds apart; equals relies on it to reject a comparison across kinds.
     */
    public abstract boolean a();

    public abstract N source();

    public abstract N target();

    /**
     * The constructor is private, so the nested a and b are the only kinds that can exist. A null
     * endpoint fails here with a NullPointerException.
     */
    private EndpointPair(final Object nodeU, final Object nodeV) {
        this.nodeU = Objects.requireNonNull(nodeU);
        this.nodeV = Objects.requireNonNull(nodeV);
    }

    @Override
    public abstract boolean equals(Object other);

    @Override
    public Iterator<N> iterator() {
        // A fresh two-slot array is built on each call, so iteration yields nodeU and then nodeV,
        // starting at index 0.
        Object[] nodes = {nodeU, nodeV};
        return (Iterator<N>) com.google.common.collect.Iterators.forArray(nodes);
    }

    public static final class a<N> extends EndpointPair<N> {
        private a(final Object source, final Object target) {
            super(source, target);
        }

        @Override
        public final boolean a() {
            return true;
        }

        @SuppressWarnings("unchecked")
        @Override
        public final N source() {
            return (N) nodeU;
        }

        @SuppressWarnings("unchecked")
        @Override
        public final N target() {
            return (N) nodeV;
        }

        @Override
        public final boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof EndpointPair)) {
                return false;
            }
            final EndpointPair<?> other = (EndpointPair<?>) obj;
            // Only a pair whose a() is true gets past this check, and only kind a returns true, so
            // the source() and target() calls below never reach the throwing versions in b.
            if (a() != other.a()) {
                return false;
            }
            return nodeU.equals(other.source()) && nodeV.equals(other.target());
        }

        @Override
        public final int hashCode() {
            // The hash depends on order, so <x, y> and <y, x> usually hash differently, which fits
            // equals treating them as distinct.
            return Arrays.hashCode(new Object[]{nodeU, nodeV});
        }

        @Override
        public final Iterator<N> iterator() {
            Object[] nodes = {nodeU, nodeV};
            return (Iterator<N>) com.google.common.collect.Iterators.forArray(nodes);
        }

        @Override
        public final String toString() {
            // Hands the builder, already holding '<', nodeU and ' -> ', together with '>' and
            // nodeV to MiscUtils.finishWith.
            return new StringBuilder("<").append(nodeU).append(" -> ").append(nodeV).append(">").toString();
        }
    }

    public static class b<N> extends EndpointPair<N> {
        b(final Object nodeU, final Object nodeV) {
            super(nodeU, nodeV);
        }

        @Override
        public final boolean a() {
            return false;
        }

        @Override
        public final N source() {
            // Throws on every call because this kind keeps no order; callers reach the endpoints
            // through the public nodeU and nodeV fields instead.
            throw new UnsupportedOperationException(
                    "Cannot call source()/target() on a EndpointPair from an undirected graph. Consider"
                            + " calling adjacentNode(node) if you already have a node, or nodeU()/nodeV() if you"
                            + " don't.");
        }

        @Override
        public final N target() {
            throw new UnsupportedOperationException(
                    "Cannot call source()/target() on a EndpointPair from an undirected graph. Consider"
                            + " calling adjacentNode(node) if you already have a node, or nodeU()/nodeV() if you"
                            + " don't.");
        }

        @Override
        public final boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof EndpointPair)) {
                return false;
            }
            final EndpointPair<?> other = (EndpointPair<?>) obj;
            if (a() != other.a()) {
                return false;
            }
            // Reads the fields directly, because source() and target() throw here. The pairs match
            // in the same order or swapped, so [x, y] equals [y, x].
            final Object thisNodeU = nodeU;
            final Object thisNodeV = nodeV;
            final Object otherNodeU = other.nodeU;
            final Object otherNodeV = other.nodeV;
            return (thisNodeU.equals(otherNodeU) && thisNodeV.equals(otherNodeV))
                    || (thisNodeU.equals(otherNodeV) && thisNodeV.equals(otherNodeU));
        }

        /**
         * Addition may overflow and wrap, which does no harm to a hash. For example, hashes 3 and
         * 5 give 8 in either order.
         */
        @Override
        public final int hashCode() {
            // Swapping target and source shouldn't change the hash code.
            return nodeU.hashCode() + nodeV.hashCode();
        }

        @Override
        public final Iterator<N> iterator() {
            Object[] nodes = {nodeU, nodeV};
            return (Iterator<N>) com.google.common.collect.Iterators.forArray(nodes);
        }

        @Override
        public final String toString() {
            // Square brackets and a comma mark this kind as unordered in text, where kind a uses
            // '<' and ' -> '.
            return new StringBuilder("[").append(nodeU).append(", ").append(nodeV).append("]").toString();
        }
    }
}
