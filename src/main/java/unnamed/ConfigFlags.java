/*
 * A FlagsHolder subclass with nothing beyond what it inherits.
 */
package unnamed;

public class ConfigFlags extends FlagsHolder {
}
