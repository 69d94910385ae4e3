package unnamed

/** The loaded content of one home section (or of a plan's featured section): its shows and load state. */
data class FeaturedContent(
    val sectionId: String? = null,
    val items: List<Show> = emptyList(),
    val isLoading: Boolean = false,
    val isError: Boolean = false,
)

/** The same section content, as the home tab and subscription settings states hold it per section. */
typealias SectionData = FeaturedContent
