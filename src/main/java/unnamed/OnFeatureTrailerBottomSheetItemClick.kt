/*
 * Data class carrying an optional section name, a show id and a section id as a FeatureItemClick,
 * with value equality and copy.
 */
package unnamed

data class OnFeatureTrailerBottomSheetItemClick(
    val sectionName: String?,
    val showId: String,
    val sectionId: String
) : FeatureItemClick
