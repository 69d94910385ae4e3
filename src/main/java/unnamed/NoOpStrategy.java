/*
 * Stateless SearchInteraction singleton with no data, shared through INSTANCE.
 */
package unnamed;

public final class NoOpStrategy implements SearchInteraction {
    public static final NoOpStrategy INSTANCE = new NoOpStrategy();

    private NoOpStrategy() {
    }
}
