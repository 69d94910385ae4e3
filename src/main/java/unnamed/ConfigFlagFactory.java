/*
 * A FlagFactory subclass that adds no members of its own.
 */
package unnamed;

public class ConfigFlagFactory extends FlagFactory {
}
