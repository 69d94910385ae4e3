/*
 * Event holding the tapped tab category, a source string and isFromAllDramaMixedSection, false by
 * default.
 */
package unnamed

data class OnCategoryClick(
    val homeTabCategory: TabItem,
    val isFromAllDramaMixedSection: Boolean = false,
    val source: String
) : PopUpInterface
