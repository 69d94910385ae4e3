/*
 * Models each home screen section as one variant of a closed set, where every variant carries an
 * id and a SectionContentConfig. Because the class is sealed, a `when` over HomeSection with no
 * `else` branch must cover every variant, so adding a variant makes each such `when` fail to
 * compile until it is updated.
 */
package story.tv.drama.reels.feature.hometab.domain.model

/**
 * sealed domain model - đại diện cho section trên Home
 */
sealed class HomeSection {
    abstract val id: String
    abstract val config: SectionContentConfig

    /**
     * Generic, GenericV2 and GenericV3 hold the same fields, yet data class equality also compares
     * the class, so two of them with equal id and config are still not equal.
     */
    data class Generic(
        override val id: String,
        override val config: SectionContentConfig,
    ) : HomeSection()

    data class GenericV2(
        override val id: String,
        override val config: SectionContentConfig,
    ) : HomeSection()

    data class GenericV3(
        override val id: String,
        override val config: SectionContentConfig,
    ) : HomeSection()

    /**
     * Banner is the only variant with extra data, and its bannerContent defaults to null, which is
     * distinct from an empty list.
     */
    data class Banner(
        override val id: String,
        override val config: SectionContentConfig,
        val bannerContent: List<BannerContent>? = null,
    ) : HomeSection()

    data class ContinueWatching(
        override val id: String,
        override val config: SectionContentConfig,
    ) : HomeSection()

    data class TopShows(
        override val id: String,
        override val config: SectionContentConfig,
    ) : HomeSection()

    data class Featured(
        override val id: String,
        override val config: SectionContentConfig,
    ) : HomeSection()

    data class AllDrama(
        override val id: String,
        override val config: SectionContentConfig,
    ) : HomeSection()

    data class AllDramaMixed(
        override val id: String,
        override val config: SectionContentConfig,
    ) : HomeSection()

    data class Vertical3GridCard(
        override val id: String,
        override val config: SectionContentConfig,
    ) : HomeSection()

    /**
     * The variant type alone tells this section apart from Vertical3GridCard and
     * VerticalGridTopShows, since all three hold the same fields.
     */
    data class Vertical3GridCardx2(
        override val id: String,
        override val config: SectionContentConfig,
    ) : HomeSection()

    data class VerticalGridTopShows(
        override val id: String,
        override val config: SectionContentConfig,
    ) : HomeSection()
}
