/*
 * Adapts a list and a mapper into an index-to-value function. invoke truncates the Number it
 * receives with intValue, looks up that list element and returns the mapper's result for it. An
 * index outside the list throws IndexOutOfBoundsException.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListItemMapper2 implements Function1 {
    public final List<?> items;
    public final Function1 mapper;

    public ListItemMapper2(Function1<Object, ? extends Object> function1, List<? extends Object> list) {
        this.mapper = function1;
        this.items = list;
    }

    @Override
    public final Object invoke(Object param) {
        int index = ((Number) param).intValue();
        return mapper.invoke(items.get(index));
    }
}
