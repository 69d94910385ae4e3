/*
 * Holds shared static defaults behind a private constructor: an order config, a remember scope,
 * two SortComparators built with 15 and 16, and mutable priority and step counters.
 */
package unnamed;

public final class ViewOrderComparators {
    private ViewOrderComparators() {
    }

    public static final OrderConfig defaultConfig = new OrderConfig(0, 1, null);
    public static int priority;
    public static final ViewOrderComparators INSTANCE = new ViewOrderComparators();
    public static int step = 1;
    public static final RememberScope defaultScope = RememberStore.create();
    public static final SortComparator primaryPool = new SortComparator(15);
    public static final SortComparator secondaryPool = new SortComparator(16);
}
