/*
 * Declares the app's navigation destinations as one sealed hierarchy of kotlinx.serialization
 * types, so each screen or graph is a serializable value and its constructor properties are its
 * arguments. Graph types group the screen routes nested inside them. Screens under HomeGraph,
 * WebViewGraph, SeeAllSectionGraph and ProfileGraph implement their graph. The nested payment,
 * subscription, episode and search screens implement Route directly. Defaults let many routes be
 * built with few or no arguments.
 */
package story.tv.drama.reels.app

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Sealed, so its direct implementations must sit in this package and module, and a when over a
 * Route value can be checked for exhaustiveness.
 */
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

    @Serializable
    data class PaymentGraph(
        val screenSource: String = "",
        val postPaymentShowId: String = "",
        val postPaymentSectionName: String = ""
    ) : Route {

        @Serializable
        data class PaymentPlansRouteScreen(
            val screenSource: String = "",
            val postPaymentShowId: String = "",
            val postPaymentSectionName: String = ""
        ) : Route

        @Serializable
        data class PaymentMethodsRouteScreen(
            val planId: String,
            val title: String,
            val originalPrice: Double,
            val discountedPrice: Double,
            val screenSource: String
        ) : Route

        @Serializable
        data class PaymentLoaderRouteScreen(
            val paymentMethod: String,
            val screenSource: String = ""
        ) : Route

        @Serializable
        data class PaymentSuccessScreenRoute(
            val screenSource: String
        ) : Route

        @Serializable
        data class PaymentFailureScreenRoute(
            val screenSource: String,
            val isSessionExpire: Boolean
        ) : Route

        @Serializable
        data class PaymentUsingUPIScreenRoute(
            val planId: String,
            val screenSource: String
        ) : Route

        @Serializable
        data class PaymentUsingQRCodeScreenRoute(
            val planId: String,
            val screenSource: String
        ) : Route
    }

    @Serializable
    data class SubscriptionSettingsGraph(
        val source: String = "",
    ) : Route {

        @Serializable
        data class SubscriptionSettingsRouteScreen(
            val screenSource: String = "",
        ) : Route

        @Serializable
        data class CancellationReasonRouteScreen(
            val screenSource: String = "",
        ) : Route

        @Serializable
        data class CancelPlanConfirmationScreen(
            val title: String,
            val subTitle: String,
            val source: String,
            val isRenewEnable: Boolean,
        ) : Route
    }

    /**
     * Represents WebView graph routes
     * This sealed interface defines routes for the WebView feature
     */
    @Serializable
    @SerialName("story.tv.drama.reels.app.Route.WebViewGraph")
    sealed interface WebViewGraph : Route {


        /**
         * WebView screen with its page type and an optional custom URL
         */
        @Serializable
        @SerialName("story.tv.drama.reels.app.Route.WebViewGraph.WebView")
        data class WebView(
            val webPageType: Int,
            val customURL: String = ""
        ) : WebViewGraph
    }

    @Serializable
    @SerialName("story.tv.drama.reels.app.Route.EpisodeGraph")
    data object EpisodeGraph : Route {
        @Serializable
        @SerialName("story.tv.drama.reels.app.Route.EpisodeGraph.EpisodeRouteScreen")
        data class EpisodeRouteScreen(
            val showId: String,
            val sectionName: String? = null,
            val source: String = "",
            val sectionId: String = "",
            val startOffset: Int? = 0,
            val isPaymentSuccess: Boolean = false
        ) : Route
    }

    // Serial names follow the nested Route.* navigation hierarchy.
    @Serializable
    @SerialName("story.tv.drama.reels.app.Route.SearchSectionGraph")
    data class SearchSectionGraph(
        val source: String = "",
    ) : Route {

        @Serializable
        @SerialName("story.tv.drama.reels.app.Route.SearchSectionGraph.SearchScreen")
        data class SearchScreen(val source: String = "") : Route
    }

    // Serial names follow the nested Route.* navigation hierarchy.
    @Serializable
    @SerialName("story.tv.drama.reels.app.Route.SeeAllSectionGraph")
    sealed interface SeeAllSectionGraph : Route {

        @Serializable
        @SerialName("story.tv.drama.reels.app.Route.SeeAllSectionGraph.SeeAllScreen")
        data class SeeAllScreen(
            val sectionId: String,
            val title: String,
            val source: String,
        ) : SeeAllSectionGraph
    }

    @SerialName("story.tv.drama.reels.app.Route.ProfileGraph")
    @Serializable
    sealed interface ProfileGraph: Route{
        @SerialName("story.tv.drama.reels.app.Route.ProfileGraph.ProfileScreen")
        @Serializable
        data object ProfileScreen: ProfileGraph

        @SerialName("story.tv.drama.reels.app.Route.ProfileGraph.VideoPlayerSettings")
        @Serializable
        data object VideoPlayerSettings: ProfileGraph
    }
}
