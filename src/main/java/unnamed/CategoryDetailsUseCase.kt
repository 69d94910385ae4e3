package unnamed

import androidx.compose.ui.graphics.Color

/** The home tab's categories (Koin's DeviceInfoProvider slot): CategoryRepository.fetchCategories. */
class CategoryDetailsUseCase(private val repository: CategoryRepository) {
    suspend operator fun invoke(): Result<List<TabItem>> = repository.fetchCategories()
}

/** The category tabs' tints by colour code (CategoryRepository names them AppColors). */
object CategoryColors {
    val Pink = Color(0xFFFF5C9A)
    val RedError = Color(ThemeColorPalette.paletteColor11.toULong())
}
