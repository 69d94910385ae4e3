/*
 * Converts a list index to the matching index in reverse order. Both methods check the bounds
 * first and throw IndexOutOfBoundsException with the allowed range when the index is outside it.
 */
package unnamed;

import java.util.List;

import kotlin.ranges.IntRange;

@SuppressWarnings("FunctionName")
public class CollectionIndices extends BaseCollectionUtils {

    /**
     * Accepts an index in [0, size-1]. For example, size 5 and index 1 give 3. An empty list
     * reports the range [0, -1], so every index throws.
     */
    public static final int reverseElementIndex(int index, List list) {

        if (index < 0 || index > list.size() - 1) {
            throw new IndexOutOfBoundsException(new StringBuilder("Element index ").append(index).append(" must be in range [")
                    .append(new IntRange(0, list.size() - 1)).append("].").toString());
        }

        return list.size() - 1 - index;

    }


    /**
     * Also accepts size itself, one past the last element. For size 5, index 5 gives 0 and index 0
     * gives 5.
     */
    public static final int reversePositionIndex(int index, List<?> list) {
        if (index < 0 || index > list.size()) {
            throw new IndexOutOfBoundsException(new StringBuilder("Position index ").append(index).append(" must be in range [")
                    .append(new IntRange(0, list.size())).append("].").toString());
        }

        return list.size() - index;

    }

}
