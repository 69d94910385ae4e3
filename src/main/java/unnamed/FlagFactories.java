/*
 * Exposes one shared ConfigFlagFactory through the static field factory.
 */
package unnamed;

public final class FlagFactories {
    public static final ConfigFlagFactory factory = new ConfigFlagFactory();
}
