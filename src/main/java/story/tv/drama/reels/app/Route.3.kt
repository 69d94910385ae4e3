package story.tv.drama.reels.app

import kotlinx.serialization.Serializable

sealed interface Route {
    /**
     * The empty-string default lets this graph route be built without arguments.
     */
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

        /**
         * No defaults here, so all four fields must be passed when building this route.
         */
        @Serializable
        data class CancelPlanConfirmationScreen(
            val title: String,
            val subTitle: String,
            val source: String,
            val isRenewEnable: Boolean,
        ) : Route
    }
}
