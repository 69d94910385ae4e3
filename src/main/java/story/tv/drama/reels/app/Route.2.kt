package story.tv.drama.reels.app

import kotlinx.serialization.Serializable

/**
 * Sealed, so every Route is declared in this package and module, and a when over Route can be
 * exhaustive.
 */
sealed interface Route {

    @Serializable
    data class PaymentGraph(
        val screenSource: String = "",
        val postPaymentShowId: String = "",
        val postPaymentSectionName: String = ""
    ) : Route {

        /**
         * Has the same three fields as PaymentGraph with the same empty defaults, so it can be
         * built with no arguments.
         */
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

        /**
         * Neither field has a default, so every failure route must state whether the session
         * expired.
         */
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
}
