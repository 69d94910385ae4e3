package unnamed

import androidx.compose.ui.graphics.Color

/** The home tab's categories (Koin's DeviceInfoProvider slot): HomeRepositoryImpl.fetchCategories. */
class CategoryDetailsUseCase(private val repository: HomeRepositoryImpl) {
    suspend operator fun invoke(): Result<List<TabItem>> = repository.fetchCategories()
}

/** The category tabs' tints by colour code (HomeRepositoryImpl names them AppColors). */
object CategoryColors {
    val Pink = Color(0xFFFF5C9A)
    val RedError = Color(ThemeColorPalette.paletteColor11.toULong())
}
