/*
 * BaseSpec that carries one fixed length, set at construction and never changed.
 */
package unnamed;

public final class FixedLengthSpec extends BaseSpec {
    public final int length;

    public FixedLengthSpec(int length) {
        this.length = length;
    }
}
