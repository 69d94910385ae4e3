/*
 * Static guard checks that throw at once on bad input: NullPointerException naming whichever of
 * key or value is null, IllegalArgumentException for a negative count, IllegalStateException for a
 * remove with no fresh next().
 */
package unnamed;

public final class EntryChecks {
    public static void checkEntryNotNull(Object key, Object value) {
        // The key is tested first, so an entry with both key and value null reports the key.
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        } else if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }

    public static void checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
    }

    public static void checkCanRemove(boolean canRemove) {
        com.google.common.base.Preconditions.checkState(canRemove, "no calls to next() since the last call to remove()");
    }
}
