package unnamed

/**
 * Event carrying the section id and title for a see-all tap.
 */
data class OnSeeAllClick(val sectionId: String, val title: String) : TrialEvent
