/*
 * Joins child timelines end to end into one timeline. The constructor records, for each child, the
 * global index of its first period and first window, and sums the counts. It also maps each child
 * uid to its index. Lookups from a global index to a child use a binary search over these start
 * arrays. cloneWithNewShuffleOrder wraps every child and rebuilds with the same uids.
 */
package unnamed;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.AbstractConcatenatedTimeline;
import androidx.media3.exoplayer.source.ShuffleOrder;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public final class ConcatenatedTimeline extends AbstractConcatenatedTimeline {
    /**
     * Maps each uid to its child position. If uids repeat, the last position wins.
     */
    public final HashMap childIndexByUid;
    public final int[] firstPeriodIndices;
    public final int[] firstWindowIndices;
    public final int periodCount;
    public final Timeline[] timelines;
    public final Object[] uids;
    public final int windowCount;

    /**
     * timelinesOf and uidsOf each walk the collection once. Slot i of both arrays belongs to the
     * same holder only if both walks see the same order.
     */
    static Timeline[] timelinesOf(Collection<? extends TimelineUidHolder> collection) {
        Timeline[] timelines = new Timeline[collection.size()];
        Iterator<? extends TimelineUidHolder> iterator = collection.iterator();
        int i = 0;
        while (iterator.hasNext()) {
            timelines[i] = iterator.next().getTimeline();
            i++;
        }
        return timelines;
    }

    static Object[] uidsOf(Collection<? extends TimelineUidHolder> collection) {
        Object[] uids = new Object[collection.size()];
        Iterator<? extends TimelineUidHolder> iterator = collection.iterator();
        int i = 0;
        while (iterator.hasNext()) {
            uids[i] = iterator.next().getUid();
            i++;
        }
        return uids;
    }

    @Override
    public final int getChildIndexByPeriodIndex(int i) {
        // Finds the last child whose first period is below i + 1, that is at most i. With children
        // of 2, 3 and 1 periods, the starts are [0, 2, 5], and period 4 maps to child 1.
        return Util.binarySearchFloor(this.firstPeriodIndices, i + 1, false, false);
    }

    @Override
    public final int getChildIndexByWindowIndex(int i) {
        return Util.binarySearchFloor(this.firstWindowIndices, i + 1, false, false);
    }

    @Override
    public final int getFirstPeriodIndexByChildIndex(int i) {
        return this.firstPeriodIndices[i];
    }

    @Override
    public final int getFirstWindowIndexByChildIndex(int i) {
        return this.firstWindowIndices[i];
    }

    @Override
    public final int getChildIndexByChildUid(Object obj) {
        // An unknown uid gives -1, not an exception.
        Integer index = (Integer) this.childIndexByUid.get(obj);
        if (index == null) {
            return -1;
        }
        return index;
    }

    @Override
    public final int getPeriodCount() {
        return this.periodCount;
    }

    @Override
    public final Timeline getTimelineByChildIndex(int i) {
        return this.timelines[i];
    }

    @Override
    public final int getWindowCount() {
        return this.windowCount;
    }

    @Override
    public final Object getChildUidByChildIndex(int i) {
        return this.uids[i];
    }

    private ConcatenatedTimeline(Timeline[] timelines, Object[] uids, ShuffleOrder shuffleOrder) {
        // Passes false as AbstractConcatenatedTimeline's isAtomic, so the parent class sees the
        // children as separate parts.
        super(false, shuffleOrder);
        int length = timelines.length;
        this.timelines = timelines;
        this.firstWindowIndices = new int[length];
        this.firstPeriodIndices = new int[length];
        this.uids = uids;
        this.childIndexByUid = new HashMap<>();
        int length2 = timelines.length;
        int i = 0;
        int periodIndex = 0;
        int windowIndex = 0;
        int childIndex = 0;
        while (i < length2) {
            Timeline timeline = timelines[i];
            this.timelines[childIndex] = timeline;
            this.firstPeriodIndices[childIndex] = periodIndex;
            this.firstWindowIndices[childIndex] = windowIndex;
            // The running sums become the next child's start offsets. After the loop they are the
            // totals for the whole timeline.
            periodIndex += timeline.getPeriodCount();
            windowIndex += this.timelines[childIndex].getWindowCount();
            this.childIndexByUid.put(uids[childIndex], Integer.valueOf(childIndex));
            i++;
            childIndex++;
        }
        this.periodCount = periodIndex;
        this.windowCount = windowIndex;
    }

    public final ConcatenatedTimeline cloneWithNewShuffleOrder(ShuffleOrder shuffleOrder) {
        Timeline[] current = this.timelines;
        Timeline[] wrapped = new Timeline[current.length];
        for (int i = 0; i < current.length; i++) {
            // Each child is wrapped with a link back to this timeline. The new instance gets the
            // wrappers together with the same uid array.
            wrapped[i] = new ChildTimelineWrapper(this, current[i]);
        }
        return new ConcatenatedTimeline(wrapped, this.uids, shuffleOrder);
    }

    public ConcatenatedTimeline(Collection<? extends TimelineUidHolder> collection, ShuffleOrder shuffleOrder) {
        this(timelinesOf(collection), uidsOf(collection), shuffleOrder);
    }
}
