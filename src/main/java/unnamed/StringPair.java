/*
 * Immutable pair of two strings; the constructor throws NullPointerException if either one is
 * null.
 */
package unnamed;

public final class StringPair {
    public final String first;
    public final String second;

    public StringPair(String first2, String second2) {
        first2.getClass();
        second2.getClass();
        this.first = first2;
        this.second = second2;
    }
}
