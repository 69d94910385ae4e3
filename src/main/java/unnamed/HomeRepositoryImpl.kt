package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import story.tv.drama.reels.core.domain.BaseRepository
import story.tv.drama.reels.feature.hometab.data.network.HomeApiService
import story.tv.drama.reels.feature.hometab.domain.model.HomeSection
import story.tv.drama.reels.feature.hometab.domain.model.SectionContentConfig
import story.tv.drama.reels.feature.hometab.domain.repo.HomeRepository

class HomeRepositoryImpl(
    private val apiService: HomeApiService,
    override val konnectivity: ContentRepository
) : HomeRepository, BaseRepository() {


    /**
     * Only the network call runs on Dispatchers.IO. The mapping below runs after withContext
     * returns, on the caller's dispatcher.
     */
    override suspend fun getHomeLayout(): Result<List<HomeSection>> = withContext(Dispatchers.IO) {
        // An exception thrown by the call becomes a failed Result instead of propagating.
        // Result.map does not catch, so an exception thrown while mapping sections is rethrown to
        // the caller. A null data or null sections yields a successful empty list.
        runCatching { apiService.getHomeLayout().data }
    }.map {
        // Each section's layout type code selects its domain section; unknown codes become Generic
        it?.sections?.map { dto ->
            val config = SectionContentConfig(
                titleAlt = dto.sectionIdAlt,
                text = dto.text,
                actionTextAlt = dto.actionTextAlt,
                buttonOverlayAlt = dto.buttonOverlayAlt,
                showBgGradient = dto.showBgGradient,
                sectionBgImageAlt = dto.sectionBgImageAlt
            )
            // Codes are matched exactly and are case-sensitive. A null, unknown or differently
            // cased code falls through to Generic, the same as "G1".
            when (dto.layoutTypeAlt) {
                "B1" -> HomeSection.Banner(
                    id = dto.sectionIdAlt,
                    config = config,
                    banners = dto.bannersAlt?.map { it.toDomain() }
                )
                "F1" -> HomeSection.Featured(
                    id = dto.sectionIdAlt,
                    config = config
                )
                "G1" -> HomeSection.Generic(
                    id = dto.sectionIdAlt,
                    config = config
                )
                "G2" -> HomeSection.GenericV2(
                    id = dto.sectionIdAlt,
                    config = config
                )
                "G3" -> HomeSection.GenericV3(
                    id = dto.sectionIdAlt,
                    config = config
                )
                "AD1" -> HomeSection.AllDrama(
                    id = dto.sectionIdAlt,
                    config = config
                )
                "AD2" -> HomeSection.AllDramaMixed(
                    id = dto.sectionIdAlt,
                    config = config
                )
                "CW1" -> HomeSection.ContinueWatching(
                    id = dto.sectionIdAlt,
                    config = config
                )
                "TS1" -> HomeSection.TopShows(
                    id = dto.sectionIdAlt,
                    config = config
                )
                "VG1" -> HomeSection.VerticalGridTopShows(
                    id = dto.sectionIdAlt,
                    config = config
                )
                "VG2" -> HomeSection.Vertical3GridCard(
                    id = dto.sectionIdAlt,
                    config = config
                )
                "VG3" -> HomeSection.Vertical3GridCardx2(
                    id = dto.sectionIdAlt,
                    config = config
                )
                else -> HomeSection.Generic(
                    id = dto.sectionIdAlt,
                    config = config
                )
            }
        } ?: emptyList()
    }
}
