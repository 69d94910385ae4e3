/*
 * Stateless ItemClickPayload singleton with no data, shared through INSTANCE.
 */
package unnamed;

public final class NoOpStrategy implements ItemClickPayload {
    public static final NoOpStrategy INSTANCE = new NoOpStrategy();

    private NoOpStrategy() {
    }
}
