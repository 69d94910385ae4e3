/*
 * Holds a zero DEFAULT constant and builds a DefaultsEntry with null when the class loads.
 */
package unnamed;

public abstract class EmptyDefaults
{
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
        new DefaultsEntry(null);
    }
}
