/*
 * Sorts SortedEntries.Entry objects by their key field, ascending; compareValues puts null keys
 * first.
 */
package unnamed;

import java.util.Comparator;

public final class SortableEntryComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((SortedEntries.Entry)o1).key, ((SortedEntries.Entry)o2).key);
    }
}
