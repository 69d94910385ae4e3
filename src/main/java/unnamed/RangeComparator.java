/*
 * Interface that extends Comparator and declares no methods of its own.
 */
package unnamed;

import java.util.Comparator;

public interface RangeComparator extends Comparator {
}
