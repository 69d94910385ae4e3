/*
 * Entry point for loading the home layout, returning a Result whose success value is untyped.
 */
package story.tv.drama.reels.feature.hometab.domain.usecase

interface  GetHomeLayoutUseCase {

    suspend fun getHomeLayout() : Result<Any>

}
