package unnamed

/** A show as the screens use it (mapped from ShowDtoResponse by toShow). */
data class Show(
    val id: String,
    val title: String,
    val imageUrl: String,
    val genre: String? = null,
    val tags: List<String> = emptyList(),
    val isOriginal: Boolean = false,
    val episodeUrl: String? = null,
    val isBookmarked: Boolean = false,
    val bookmarkCount: String? = null,
    val lastWatchedIndex: Int? = null,
) {
    val showId: String get() = id
}

/** The suggested pop-up: the show to offer, and whether it may be dismissed. */
data class SuggestedPopUpState(val show: Show?, val dismissVisible: Boolean?)
