/*
 * Resolves every status holder to null, whatever it contains.
 */
package unnamed;

public final class EmptyResolver implements Resolver {
    @Override
    public final Object resolve(StatusHolder value) {
        return null;
    }
}
