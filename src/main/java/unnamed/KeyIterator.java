/*
 * Wraps an iterator over map entries and yields each entry's key; any other element type fails
 * with ClassCastException in a().
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public class KeyIterator extends TransformedIterator {
    public KeyIterator(Iterator iterator) {
        super(iterator);
    }

    @Override
    public final Object a(Object object) {
        return ((Map.Entry<Object, Object>) object).getKey();
    }
}
