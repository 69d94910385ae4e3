/*
 * Abstract supplier of a count as a boxed Integer, left to subclasses.
 */
package unnamed;

public abstract class CountSource {

    public abstract Integer getCount();
}
