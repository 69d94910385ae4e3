/*
 * Set arithmetic that returns new LinkedHashSets. Each result keeps the receiver's iteration
 * order, and plusAll and plusElement place the added elements after the receiver's. The minus
 * method turns a non-collection iterable into a list once so that it can be tested for emptiness
 * and searched. The plus methods presize the result from the expected element count.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public class SetOperations extends SetBuilders {

    public static Set minus(Set $this$minus, Iterable elements) {
        $this$minus.getClass();
        elements.getClass();

        Collection other;
        if (elements instanceof Collection) {
            other = (Collection) elements;
        } else {
            other = CollectionsKt.toList(elements);
        }

        // Nothing to remove, so the result is a plain copy of the receiver.
        if (other.isEmpty()) {
            return CollectionsKt.toSet((Iterable) $this$minus);
        }
        // A Set argument gives fast contains checks, so the receiver is filtered element by
        // element in its own order.
        if (other instanceof Set) {
            Iterable source = (Iterable) $this$minus;
            LinkedHashSet result = new LinkedHashSet();
            for (Object element : source) {
                if (!((Set) other).contains(element)) {
                    result.add(element);
                }
            }
            return result;
        }
        // Other collections, such as lists, are handled by copying the receiver and calling
        // removeAll.
        LinkedHashSet result = new LinkedHashSet((Collection) $this$minus);
        result.removeAll(other);
        return result;
    }

    public static LinkedHashSet plusAll(Set $this$plus, Iterable elements) {
        $this$plus.getClass();
        elements.getClass();
        Integer elementCount;
        if (elements instanceof Collection) {
            elementCount = ((Collection) elements).size();
        } else {
            elementCount = null;
        }

        int expectedSize;
        if (elementCount != null) {
            int i = elementCount;
            // Example: a receiver of 3 plus a 2-element list gives expectedSize 5, and mapCapacity
            // turns that into a capacity that holds 5 entries without rehashing.
            expectedSize = $this$plus.size() + i;
        } else {
            // When the size is unknown, the result is presized to double the receiver's size as a
            // guess.
            expectedSize = $this$plus.size() * 2;
        }

        LinkedHashSet result = new LinkedHashSet(kotlin.collections.MapsKt.mapCapacity(expectedSize));
        result.addAll((Collection) $this$plus);
        // Duplicates already in the receiver are ignored, so the result can be smaller than
        // expectedSize.
        CollectionsKt.addAll(result, elements);
        return result;
    }

    public static LinkedHashSet plusElement(Set $this$plusElement, Object element) {
        $this$plusElement.getClass();
        LinkedHashSet result = new LinkedHashSet(kotlin.collections.MapsKt.mapCapacity($this$plusElement.size() + 1));
        result.addAll((Collection) $this$plusElement);
        result.add(element);
        return result;
    }
}
