/*
 * Immutable pop-up payload holding a section id and a screen title.
 */
package unnamed

data class SetInitialData(
    val sectionId: String,
    val screenTitle: String
) : PopUpInterface
