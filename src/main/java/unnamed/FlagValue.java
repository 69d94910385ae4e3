/*
 * A Flag subclass with no added behaviour; get() returns its default.
 */
package unnamed;

public class FlagValue extends Flag {
    public FlagValue(String name, Object defaultValue) {
        super(name, defaultValue);
    }
}
