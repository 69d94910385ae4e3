/*
 * Loads the home screen layout and the home tab categories, and turns their DTOs into domain
 * HomeSections and TabItems. Each method runs its fetch inside withContext(Dispatchers.IO), then
 * maps the result after returning to the caller's context. Both fetch helpers are built fresh on
 * each call and receive this repository for both of their first two arguments. The repository,
 * with its apiService and konnectivity, is the only state the two methods share.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import story.tv.drama.reels.core.domain.BaseRepository
import story.tv.drama.reels.core.feature.home.data.model.CategoriesDataDto
import story.tv.drama.reels.core.feature.home.data.model.CategoryDto
import story.tv.drama.reels.feature.hometab.data.network.HomeApiService
import story.tv.drama.reels.feature.hometab.domain.model.HomeSection
import story.tv.drama.reels.feature.hometab.domain.model.SectionContentConfig
import story.tv.drama.reels.feature.hometab.domain.repo.HomeRepository
import unnamed.CategoryColors as AppColors

/**
 * konnectivity is typed ContentRepository and overrides a member declared by BaseRepository; both
 * constructor values are fixed for the repository's whole life.
 */
class HomeRepositoryImpl(
    internal val apiService: HomeApiService,
    override val konnectivity: ContentRepository
) : HomeRepository, BaseRepository() {


    override suspend fun getHomeLayout(): Result<List<HomeSection>> = withContext(Dispatchers.IO) {
        // A failed call (offline, HTTP or envelope error) comes back as a failed Result.
        // Result.map does not catch, so an exception thrown while mapping sections is rethrown to
        // the caller. A null data or null sections yields a successful empty list.
        HomeLayoutFetcher(this@HomeRepositoryImpl, this@HomeRepositoryImpl).fetch()
    }.map {
        // Each section's layout type code selects its domain section; unknown codes become Generic
        it?.sections?.map { dto ->
            val config = SectionContentConfig(
                sectionId = dto.id,
                text = dto.text,
                actionText = dto.actionText,
                buttonOverlay = dto.buttonOverlay,
                showBgGradient = dto.showBgGradient,
                sectionBackgroundImageUrl = dto.sectionBgImage
            )
            // Matching is exact and case-sensitive, so "b1" also falls to Generic. Only B1 carries
            // content: its bannerContent maps cnt item by item through toBannerContent, and stays
            // null when cnt is null. Every other type gets just id and config. Example: layoutType
            // "VG2" becomes Vertical3GridCard, while "X9" becomes Generic just like "G1".
            when (dto.layoutType) {
                "B1" -> HomeSection.Banner(
                    id = dto.id,
                    config = config,
                    bannerContent = dto.cnt?.map { it.toBannerContent() }
                )
                "F1" -> HomeSection.Featured(
                    id = dto.id,
                    config = config
                )
                "G1" -> HomeSection.Generic(
                    id = dto.id,
                    config = config
                )
                "G2" -> HomeSection.GenericV2(
                    id = dto.id,
                    config = config
                )
                "G3" -> HomeSection.GenericV3(
                    id = dto.id,
                    config = config
                )
                "AD1" -> HomeSection.AllDrama(
                    id = dto.id,
                    config = config
                )
                "AD2" -> HomeSection.AllDramaMixed(
                    id = dto.id,
                    config = config
                )
                "CW1" -> HomeSection.ContinueWatching(
                    id = dto.id,
                    config = config
                )
                "TS1" -> HomeSection.TopShows(
                    id = dto.id,
                    config = config
                )
                "VG1" -> HomeSection.VerticalGridTopShows(
                    id = dto.id,
                    config = config
                )
                "VG2" -> HomeSection.Vertical3GridCard(
                    id = dto.id,
                    config = config
                )
                "VG3" -> HomeSection.Vertical3GridCardx2(
                    id = dto.id,
                    config = config
                )
                else -> HomeSection.Generic(
                    id = dto.id,
                    config = config
                )
            }
        } ?: emptyList()
    }

    suspend fun fetchCategories(): Result<List<TabItem>> {
        // runCatching turns both a thrown exception and a failed Result, rethrown by getOrThrow,
        // into a failed Result, so the mapping below never sees an exception from the fetch.
        val response: Result<CategoriesDataDto?> = withContext(Dispatchers.IO) { runCatching {
            // The helper is built with null as its third argument and invoked at once, and its
            // Result is unwrapped here.
            FetchHomeTabCategories(this@HomeRepositoryImpl, this@HomeRepositoryImpl, null)().getOrThrow()
        } }
        // This mapping runs only on success; a null dto or a null categories list yields a
        // successful empty list.
        val result: Result<List<TabItem>> = response.map { dto ->
            val list: List<TabItem> =
               dto?.categories?.map { it: CategoryDto ->
                    TabItem(
                        id = it.id,
                        title = it.title,
                        color = when (it.colorCode) {
                            // A null colorCode yields a null color. Otherwise only "VG1" maps to
                            // Pink, and every other code, "AD1" or unknown, maps to RedError.
                            // Example: "TS1" gives RedError.
                            null -> null
                            "VG1" -> AppColors.Pink
                            "AD1" -> AppColors.RedError
                            else -> AppColors.RedError
                        }
                    )
                } ?: emptyList()

            list.size
            list
        }
        val failure = result.exceptionOrNull()
        failure?.message
        // The Result is returned unchanged, so callers see the fetch failure itself.
        return result
    }
}
