/*
 * Context-menu entry with a label, an optional icon id and a session click handler.
 */
package unnamed

class TextContextMenuItem(
    key: Any,
    val label: String,
    val leadingIcon: Int = 0,
    val onClick: (ContextMenuSession) -> Unit,
) : ContextMenuComponent(key) {
    /**
     * onClick is left out.
     */
    override fun toString(): String =
        "TextContextMenuItem(key=$key, label=\"$label\", leadingIcon=$leadingIcon)"
}
