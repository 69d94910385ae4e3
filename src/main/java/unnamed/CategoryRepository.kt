package unnamed

import story.tv.drama.reels.core.domain.BaseRepository
import story.tv.drama.reels.core.feature.home.data.model.CategoriesDataDto
import story.tv.drama.reels.core.feature.home.data.model.CategoryDto
import story.tv.drama.reels.feature.hometab.data.network.HomeApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.CategoryColors as AppColors

class CategoryRepository(
    internal val api: HomeApiService,
    override val konnectivity: AppDispatcherProvider
) : BaseRepository() {

    suspend fun fetchCategories(): Result<List<TabItem>> {
        // Runs on IO; runCatching turns a thrown exception into a failed Result instead of
        // propagating it.
        val response: Result<CategoriesDataDto?> = withContext(Dispatchers.IO) { runCatching {
            FetchHomeTabCategories(this@CategoryRepository, this@CategoryRepository, null)().getOrThrow()
        } }
        val result: Result<List<TabItem>> = response.map { dto ->
            val list: List<TabItem> =
               dto?.categories?.map { it: CategoryDto ->
                    TabItem(
                        id = it.id,
                        title = it.title,
                        color = when (it.colorCode) {
                            // A null code leaves the color unset; "AD1" and any unrecognized code
                            // both map to RedError.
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
        return result
    }
}
