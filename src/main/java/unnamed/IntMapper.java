/*
 * Interface of int-to-int index lookups plus a getter for an untyped target object; it defines no
 * behavior itself.
 */
package unnamed;

public interface IntMapper {

    public int getVariantIndex(int index);

    public Object getTarget();

    public int getApiIndex(int index);

    public int getStartIndex(int index);

    public int getEndIndex(int index);
}
