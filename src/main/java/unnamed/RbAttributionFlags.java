/*
 * A FlagsHolder subclass that adds nothing; all behaviour comes from FlagsHolder.
 */
package unnamed;

public class RbAttributionFlags extends FlagsHolder {
}
