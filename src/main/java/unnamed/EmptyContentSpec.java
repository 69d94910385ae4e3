/*
 * A stateless PopUpInterface singleton; the private constructor leaves instance as its only
 * object.
 */
package unnamed;

public final class EmptyContentSpec implements PopUpInterface {
    public static final EmptyContentSpec instance = new EmptyContentSpec();

    private EmptyContentSpec() {
    }
}
