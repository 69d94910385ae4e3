/*
 * Builds Flag, ConfigFlag and FlagValue objects from a name and a default value, and the int index
 * argument is accepted but not stored.
 */
package unnamed;

// Builds measurement flags; the copies call it under several names (FlagProvider, ConfigFlagFactory).
public class FlagFactory {
    /**
     * instance, factory and INSTANCE are one object, so every name reaches the same factory.
     */
    public static final FlagFactory instance = new FlagFactory(), factory = instance, INSTANCE = instance;

    public Flag create(int index, String name, Object defaultValue) {
        return new Flag(name, defaultValue);
    }

    /**
     * These helpers all forward to create; long and boolean defaults are boxed, so Flag.get()
     * returns a Long or Boolean.
     */
    public Flag buildFlag(int index, String name, long defaultValue) {
        return create(index, name, defaultValue);
    }

    public Flag createLongFlag(int index, String name, long defaultValue) {
        return create(index, name, defaultValue);
    }

    public Flag longFlag(int index, String name, long defaultValue) {
        return create(index, name, defaultValue);
    }

    public Flag stringFlag(int index, String name, String defaultValue) {
        return create(index, name, defaultValue);
    }

    /**
     * Takes the name before the index, unlike the other index helpers.
     */
    public Flag define(String name, int index, boolean defaultValue) {
        return create(index, name, defaultValue);
    }

    /**
     * Without an index this overload builds a ConfigFlag, not a Flag.
     */
    public ConfigFlag create(String name, boolean defaultValue) {
        return new ConfigFlag(name, defaultValue);
    }

    public ConfigFlag createBoolean(String name, boolean defaultValue) {
        return new ConfigFlag(name, defaultValue);
    }

    /**
     * Unlike create(String, boolean), this returns a FlagValue, which is a Flag.
     */
    public FlagValue createFlag(String name, boolean defaultValue) {
        return new FlagValue(name, defaultValue);
    }
}
