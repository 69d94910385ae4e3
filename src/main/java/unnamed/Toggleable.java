/*
 * Semantics scope whose defaults report an item as selectable but not clickable or focusable.
 */
package unnamed;

public interface Toggleable extends SemanticsScope {
    default boolean isClickable() {
        return false;
    }

    default boolean isFocusable() {
        return false;
    }

    default boolean isSelectable() {
        return true;
    }

    void setListener(FlowRegistry registry);
}
