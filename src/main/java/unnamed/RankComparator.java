/*
 * Stateless singleton Comparator that orders Compose semantics nodes by their window bounds and
 * breaks each tie with the next edge.
 */
package unnamed;

import java.util.Comparator;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.semantics.SemanticsNode;

public final class RankComparator implements Comparator {
    public static final RankComparator INSTANCE;

    static {
        INSTANCE = new RankComparator();
    }

    private RankComparator() {
    }

    @Override
    public final int compare(Object o, Object o1) {
        SemanticsNode first = (SemanticsNode) o;
        SemanticsNode second = (SemanticsNode) o1;
        Rect firstBounds = first.getBoundsInWindow();
        Rect secondBounds = second.getBoundsInWindow();
        // Arguments are swapped here, so the node with the larger right edge sorts first; e.g.
        // right edges 200 and 100 put the 200 node ahead.
        int compare = Float.compare(secondBounds.getRight(), firstBounds.getRight());
        if (compare != 0) {
            return compare;
        }
        // Only for equal right edges, the smaller top sorts first, then the smaller bottom.
        int compare1 = Float.compare(firstBounds.getTop(), secondBounds.getTop());
        if (compare1 != 0) {
            return compare1;
        }
        int compare2 = Float.compare(firstBounds.getBottom(), secondBounds.getBottom());
        if (compare2 != 0) {
            return compare2;
        }
        // Last tie-break reverses again, so the larger left edge sorts first; it returns 0 only
        // when all four edges match.
        return Float.compare(secondBounds.getLeft(), firstBounds.getLeft());
    }
}
