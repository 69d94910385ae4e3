package unnamed;

public class RangeUtils {
    public static final void checkToIndex(int toIndex, int size) {
        if (toIndex <= size) {
            return;
        }
        ArgumentErrors.fail(StringConcat.wrapPair(toIndex, size, "toIndex (", ") is greater than size (", ")."));
    }
}
