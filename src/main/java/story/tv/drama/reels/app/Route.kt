package story.tv.drama.reels.app

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

sealed interface Route {
    @Serializable
    sealed interface LoginGraph {
        @Serializable
        object Principal : LoginGraph
        @Serializable
        object VerifyOtp : LoginGraph
    }

    @Serializable
    sealed interface HomeGraph : Route {
        @Serializable
        @SerialName("home_tab")
        data object HomeTab : HomeGraph
        @Serializable
        @SerialName("explore_tab")
        data object ExploreTab : HomeGraph
        @Serializable
        @SerialName("premium_tab")
        data object PremiumTab : HomeGraph
        @Serializable
        @SerialName("subscribe_tab")
        data object SubscribeTab : HomeGraph
        @Serializable
        @SerialName("my_list_tab")
        data object MyListTab : HomeGraph
        @Serializable
        @SerialName("profile_tab")
        data object ProfileTab : HomeGraph
        @Serializable
        data class HomePage(
            val source: String = "",
            val targetTab: String? = null,
        ) : HomeGraph
    }

    @Serializable
    data object PrivacyAndPolicy : Route

    /**
     * Every field has a default, so this builds with no arguments; id is then 0 and section is
     * Section.Cloudfront's value.
     */
    @Serializable
    data class MovieTvSeries(
        val event: String = "",
        val id: Int = 0,
        val section: String = Section.Cloudfront.value
    ) : Route

    @Serializable
    object CompanyDetails : Route

    @Serializable
    object SearchScreen : Route
}
