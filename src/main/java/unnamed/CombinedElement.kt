/*
 * Joins two modifiers into one chain whose elements are the outer ones followed by the inner ones.
 */
package unnamed

import androidx.compose.ui.Modifier

/**
 * A combined element of two elements.
 */
class CombinedElement(
    val outer: Modifier,
    val inner: Modifier
) : Modifier {
    /**
     * Outer is folded first and its result is fed into inner, which gives front-to-back order.
     */
    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R =
        inner.foldIn(outer.foldIn(initial, operation), operation)

    /**
     * This is the reverse walk: inner is folded first and its result is passed into outer.
     */
    override fun <R> foldOut(initial: R, operation: (Modifier.Element, R) -> R): R =
        outer.foldOut(inner.foldOut(initial, operation), operation)

    override fun any(predicate: (Modifier.Element) -> Boolean): Boolean =
        outer.any(predicate) || inner.any(predicate)

    override fun all(predicate: (Modifier.Element) -> Boolean): Boolean =
        outer.all(predicate) && inner.all(predicate)

    override fun equals(other: Any?): Boolean =
        other is CombinedElement &&
            outer == other.outer &&
            inner == other.inner

    /**
     * The hash uses the same two fields as equals, so equal instances hash alike.
     */
    override fun hashCode(): Int = outer.hashCode() + 31 * inner.hashCode()

    override fun toString(): String = "[" + foldIn("") {
            acc, name ->
                if (acc.isEmpty()) name.toString() else "$acc, $name"
        } + "]"
}
