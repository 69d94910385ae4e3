package unnamed;

import java.util.Comparator;

public final class RankComparator implements Comparator {
    public static final RankComparator INSTANCE;

    static {
        INSTANCE = new RankComparator();
    }

    private RankComparator() {
    }

    /**
     * Sorts by right edge descending, then top ascending, then bottom ascending, then left
     * descending. Float.compare keeps the order total even with NaN or signed zeros.
     */
    @Override
    public final int compare(Object o, Object o1) {
        ItemUpdate first = (ItemUpdate) o;
        ItemUpdate second = (ItemUpdate) o1;
        BoundsRect firstBounds = first.getBounds();
        BoundsRect secondBounds = second.getBounds();
        int compare = Float.compare(secondBounds.right, firstBounds.right);
        if (compare != 0) {
            return compare;
        }
        int compare1 = Float.compare(firstBounds.top, secondBounds.top);
        if (compare1 != 0) {
            return compare1;
        }
        int compare2 = Float.compare(firstBounds.bottom, secondBounds.bottom);
        if (compare2 != 0) {
            return compare2;
        }
        return Float.compare(secondBounds.left, firstBounds.left);
    }
}
