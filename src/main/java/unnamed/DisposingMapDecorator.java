/*
 * Layout result that reports the delegate's size, alignment lines and rulers unchanged, and also
 * prunes precomposed slot handles when children are placed. placeChildren records the active index
 * in the shared SubcompositionState and lets cleanupDelegate place its children. It then walks
 * every occupied entry of the handle map, removing those whose key is not among the composed slot
 * ids below that index. Finally it asks the state to dispose from its current index.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class DisposingMapDecorator implements LayoutResult {
    public final LayoutResult cleanupDelegate;
    public final LayoutResult delegate;
    public final SubcompositionState table;
    public final int capacity;

    public DisposingMapDecorator(LayoutResult delegate, SubcompositionState table, int capacity, LayoutResult cleanupDelegate) {
        this.table = table;
        this.capacity = capacity;
        this.cleanupDelegate = cleanupDelegate;
        this.delegate = delegate;
    }

    @Override
    public final int getWidth() {
        return this.delegate.getWidth();
    }

    @Override
    public final int getHeight() {
        return this.delegate.getHeight();
    }

    @Override
    public final Map getAlignmentLines() {
        return this.delegate.getAlignmentLines();
    }

    @Override
    public final void placeChildren() {
        SubcompositionState table = this.table;
        // This must be set before cleanupDelegate places children; the scan below then uses it as
        // the cutoff, treating positions at or past it as unused.
        table.activeIndex = this.capacity;
        this.cleanupDelegate.placeChildren();
        SlotIdList slotIds = table.composedSlotIds;
        SlotHandleMap handles = table.precomposedHandles;
        long[] metadata = handles.metadata;
        // Each metadata word packs eight one-byte slot tags, and the scan covers words 0 through
        // length minus 2. An array shorter than two words skips the scan entirely.
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                // skip groups whose slots are all empty or deleted
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    // For every group before lastGroup, ~(negative) >>> 31 is 0, giving 8 slots.
                    // At group == lastGroup, ~0 >>> 31 is 1, giving 7 slots. With a metadata
                    // length of 3, for example, group 0 scans 8 slots and group 1 scans 7.
                    int slotsInGroup = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotsInGroup; slot++) {
                        // the slot is occupied
                        if ((0xffL & word) < 128L) {
                            // Entry index is group * 8 + slot, so group 2, slot 3 reads keys[19]
                            // and values[19].
                            int index = (group << 3) + slot;
                            Object key = handles.keys[index];
                            PrecomposedHandle handle = (PrecomposedHandle) handles.values[index];
                            int position = slotIds.indexOf(key);
                            // drop handles that are not used before the active index
                            if (position < 0 || position >= table.activeIndex) {
                                // A key still in slotIds at or past activeIndex has its list entry
                                // overwritten with REUSED in place, while a key absent from
                                // slotIds skips this step.
                                if (position >= 0) {
                                    Object marker = SlotMarkers.REUSED;
                                    Object[] content = slotIds.content;
                                    Object previous = content[position];
                                    content[position] = marker;
                                }
                                // The handle is disposed only if its key was still pending, but
                                // the map entry is removed either way.
                                if (table.pendingSlots.remove(key)) {
                                    handle.dispose();
                                }
                                handles.removeValueAt(index);
                            }
                        }
                        // Moves the next slot's tag byte into the low eight bits that the
                        // occupancy test reads.
                        word >>= 8;
                    }
                    // A short group can only be the last one, so the loop stops after it.
                    if (slotsInGroup != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        // Runs after stale handles have been removed from the map.
        table.disposeFromIndex(table.currentIndex);
    }

    @Override
    public final Function1 getRulers() {
        return this.delegate.getRulers();
    }
}
