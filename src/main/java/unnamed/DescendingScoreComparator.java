/*
 * Sorts items by score from highest to lowest by swapping the operands to Double.compare, so 5.0
 * comes before 3.0.
 */
package unnamed;

import java.util.Comparator;

public class DescendingScoreComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        ScoredItem first = (ScoredItem) obj;
        return Double.compare(((ScoredItem) obj2).score, first.score);
    }
}
