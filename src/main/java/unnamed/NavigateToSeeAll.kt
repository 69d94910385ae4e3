/*
 * Pop-up payload asking to open a section's see-all view with its title.
 */
package unnamed

data class NavigateToSeeAll(
        val sectionId: String,
        val title: String
) : PopUpInterface
