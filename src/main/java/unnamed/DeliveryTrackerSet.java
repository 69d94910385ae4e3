package unnamed;

/**
 * Sorts nodes into local, remote and combined trackers by TrackingMode ordinal and by whether the
 * node has an owner.
 */
public final class DeliveryTrackerSet {
    public final EventTracker3 localTracker;
    public final EventTracker3 remoteTracker;
    public final EventTracker3 combinedTracker;

    public DeliveryTrackerSet(final boolean b) {
        this.localTracker = new EventTracker3(b);
        this.remoteTracker = new EventTracker3(b);
        this.combinedTracker = new EventTracker3(b);
    }

    public final void track(final ComposeFactory node, final TrackingMode mode) {
        // Ordinals 0 and 1 add to one side and to combined. Ordinals 2 and 3 add only to combined
        // when the node has an owner, otherwise only to local or remote.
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
                if (node.owner != null) {
                    this.combinedTracker.add(node);
                    return;
                }
                this.localTracker.add(node);
                return;
            }
            case 3: {
                if (node.owner != null) {
                    this.combinedTracker.add(node);
                    return;
                }
                this.remoteTracker.add(node);
                return;
            }
            default: {
                Errors.unreachable();
                return;
            }
        }
    }

    public final boolean needsDispatch(final ComposeFactory node) {
        // True only for owned nodes that the local or remote tracker accepts. The combined tracker
        // is not consulted.
        final boolean b = node.owner == null;
        final boolean accepted = this.localTracker.accepts(node) || this.remoteTracker.accepts(node);
        return !b && accepted;
    }

    public final boolean hasPending() {
        // True when any of the three trackers has pending entries.
        return !(this.localTracker.pending.isEmpty() && this.combinedTracker.pending.isEmpty() && this.remoteTracker.pending.isEmpty());
    }
}
