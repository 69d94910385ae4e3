/*
 * Static precondition helpers: null references raise NullPointerException, while empty or null
 * strings and explicit failures raise IllegalArgumentException.
 */
package unnamed;

public final class Checks {
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * Throws the same IllegalArgumentException as illegalArgument, so callers cannot tell the two
     * apart by type.
     */
    public static void error(String message) {
        throw new IllegalArgumentException(message);
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    /** guava Preconditions.checkNotNull(reference, errorMessage), as the graph copy (CompositeIterable) calls it. */
    public static <T> T checkNotNull(T reference, Object errorMessage) {
        // String.valueOf renders the message, so a null message gives the text "null".
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    public static <T> T requireNonNull(T reference) {
        return checkNotNull(reference);
    }

    /**
     * A string made only of spaces is not empty, so it passes.
     */
    public static String checkString(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }
}
