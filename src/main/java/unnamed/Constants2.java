/*
 * Holds DEFAULT_MODE, always 0, and constructs two mode entries when the class loads.
 */
package unnamed;

public abstract class Constants2 {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
        new DefaultModeEntry();
        new FallbackModeEntry();
    }
}
