package story.tv.drama.reels.core.feature.home.data.model

import kotlinx.serialization.Serializable

/** feedservice/v1/category/details: the home tab's category tabs. */
@Serializable
data class CategoriesDataDto(val categories: List<CategoryDto>? = null)

/** One category tab; colorCode names its tint (null: none). */
@Serializable
data class CategoryDto(val id: String, val title: String, val colorCode: String? = null)
