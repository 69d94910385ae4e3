/*
 * A FlagFactory under another type name; it adds no members.
 */
package unnamed;

public class FlagProvider extends FlagFactory {
}
