package unnamed

/**
 * "See All" click for the section [sectionId], titled [title].
 */
internal data class OnSeeAllClick(
    val sectionId: String?,
    val title: String,
) : PopUpInterface
