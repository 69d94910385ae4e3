/*
 * Orders RankedEntry objects from highest rank to lowest by comparing the second argument's rank
 * against the first's.
 */
package unnamed;

import java.util.Comparator;

public final class DescendingComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((RankedEntry) obj2).rank, ((RankedEntry) obj).rank);
    }
}
