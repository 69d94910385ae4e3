package unnamed

/** The loaded content of one home section (or of a plan's featured section): its shows and load state. */
data class FeaturedContent @JvmOverloads constructor(
    val sectionId: String? = null,
    val items: List<Show> = emptyList(),
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    /** Set by the subscription settings reducer (SwitchingFunction1 case 3); nothing reads it yet. */
    val isVisible: Boolean = false,
)

/** The same section content, as the home tab and subscription settings states hold it per section. */
typealias SectionData = FeaturedContent
