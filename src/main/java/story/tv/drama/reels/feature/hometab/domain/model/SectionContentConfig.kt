/*
 * Holds optional display settings for one home section; every field defaults to null except
 * showBgGradient, which defaults to false.
 */
package story.tv.drama.reels.feature.hometab.domain.model

data class SectionContentConfig(
    val sectionId: String? = null,
    val text: String? = null,
    val actionText: String? = null,
    val buttonOverlay: String? = null,
    val isSelected: Boolean? = null,
    val showBgGradient: Boolean?= false,
    val sectionBackgroundImageUrl: String? = null
)
