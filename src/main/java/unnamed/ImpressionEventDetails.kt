/*
 * Carries one drama impression's section, genre, position and timestamp fields; only source may be
 * null.
 */
package unnamed

data class ImpressionEventDetails(
    val sectionName: String,
    val dramaId: String,
    val dramaName: String,
    val primaryGenre: String,
    val genreAppTag: String,
    val posId: String,
    val sectionId: String,
    val source: String? = null,
    val timestamp: Long,

    )
