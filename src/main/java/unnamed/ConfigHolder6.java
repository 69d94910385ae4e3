/*
 * Eagerly builds one je1 constant wrapping ConfigLambda variant 2, alongside a singleton instance.
 */
package unnamed;

public final class ConfigHolder6 {
    public static final ConfigHolder6 instance;
    public static final je1 content;
    
    static {
        instance = new ConfigHolder6();
        final ConfigLambda lambda = new ConfigLambda(2);
        content = new je1(2107451500, false, lambda);
    }
}
