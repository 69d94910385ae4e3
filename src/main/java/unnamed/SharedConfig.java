/*
 * Builds a single ScopeRegistry2 when the class loads, from a ClientBuilder given 29, and shares
 * it statically.
 */
package unnamed;

public abstract class SharedConfig {

    public static final ScopeRegistry2 defaultClient;

    static {
        ClientBuilder builder = new ClientBuilder(29);
        defaultClient = new ScopeRegistry2(builder);
    }
}
