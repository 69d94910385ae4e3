/*
 * Sorts AnnotatedString ranges by start offset, ascending, using Kotlin's compareValues; ranges
 * with equal starts compare as equal.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;

import java.util.Comparator;

public final class RangeStartComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((AnnotatedString.Range) o1).getStart(), ((AnnotatedString.Range) o2).getStart());
    }
}
