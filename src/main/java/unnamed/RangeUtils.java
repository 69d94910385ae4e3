/*
 * Checks an exclusive end index: a toIndex equal to size passes, and anything larger throws
 * IndexOutOfBoundsException.
 */
package unnamed;

public class RangeUtils {
    public static final void checkToIndex(int toIndex, int size) {
        if (toIndex <= size) {
            return;
        }
        throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
    }
}
