/*
 * Keeps three depth-sorted sets of layout nodes, all built with the same constructor flag. track
 * files a node by its Invalidation ordinal, needsDispatch checks an attached node against the
 * local and remote sets, and hasPending reports whether any set holds a node.
 */
package unnamed;

import androidx.compose.ui.node.DepthSortedSet;
import androidx.compose.ui.node.Invalidation;
import androidx.compose.ui.node.LayoutNode;

/**
 * Sorts nodes into local, remote and combined trackers by Invalidation ordinal and by whether the
 * node has an owner.
 */
public final class DeliveryTrackerSet {
    public final DepthSortedSet localTracker;
    public final DepthSortedSet remoteTracker;
    public final DepthSortedSet combinedTracker;

    public DeliveryTrackerSet(final boolean b) {
        this.localTracker = new DepthSortedSet(b);
        this.remoteTracker = new DepthSortedSet(b);
        this.combinedTracker = new DepthSortedSet(b);
    }

    /**
     * Ordinals 0 and 1 add the node to local or remote and also to combined. Ordinals 2 and 3 add
     * it only to combined when it has an owner, and otherwise only to local or remote. Any other
     * ordinal throws.
     */
    public final void track(final LayoutNode node, final Invalidation mode) {
        switch (mode.ordinal()) {
            case 0: {
                this.localTracker.add(node);
                this.combinedTracker.add(node);
                return;
            }
            case 1: {
                this.remoteTracker.add(node);
                this.combinedTracker.add(node);
                return;
            }
            case 2: {
                if (node.getOwner$ui_release() != null) {
                    this.combinedTracker.add(node);
                    return;
                }
                this.localTracker.add(node);
                return;
            }
            case 3: {
                if (node.getOwner$ui_release() != null) {
                    this.combinedTracker.add(node);
                    return;
                }
                this.remoteTracker.add(node);
                return;
            }
            default: {
                throw new kotlin.NoWhenBranchMatchedException();
            }
        }
    }

    /**
     * A node tracked with ordinal 2 while attached lands only in combined, so this returns false
     * for it. A true result needs both an owner and membership of local or remote.
     */
    public final boolean needsDispatch(final LayoutNode node) {
        final boolean b = node.getOwner$ui_release() == null;
        final boolean accepted = this.localTracker.contains(node) || this.remoteTracker.contains(node);
        return !b && accepted;
    }

    public final boolean hasPending() {
        return !(this.localTracker.isEmpty() && this.combinedTracker.isEmpty() && this.remoteTracker.isEmpty());
    }
}
