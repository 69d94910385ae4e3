/*
 * Abstracts where the home layout comes from; the layout is an untyped Any wrapped in a Result.
 */
package story.tv.drama.reels.feature.hometab.domain.repo

interface HomeRepository {
    suspend fun getHomeLayout(): Result<Any>
}
