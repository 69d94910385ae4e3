/*
 * A Flag that only forwards its name and default value upward.
 */
package unnamed;

public class ConfigFlag extends Flag {
    public ConfigFlag(String name, Object defaultValue) {
        super(name, defaultValue);
    }
}
