/*
 * Function1 that reads the list element at the given Number index, discards it and returns null;
 * an out-of-range index throws from List.get.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListIndexInvoker implements Function1 {
    public final List items;

    public ListIndexInvoker(List list) {
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        this.items.get(intValue);
        return null;
    }
}
