/*
 * Picks the screen to open after payment, reading PaymentState fresh on each invoke. Mode 0 hands
 * off to PaymentRouter without refreshing the source. Any other mode opens the purchased show's
 * episode screen if postPaymentShowId is set. Otherwise it tries a deep-link show, then home or
 * PaymentRouter.
 */
package unnamed

import story.tv.drama.reels.app.Route
import androidx.compose.runtime.State as PlayerHolder
import androidx.compose.runtime.State as ReadableState
import androidx.navigation.NavHostController as EffectHandler
import unnamed.PaymentExitNavOptions as Canvas
import unnamed.PaymentExitNavOptions as DdlRedirectLambda

class PaymentNavAction(val navigator: EffectHandler, val source: String, state: PlayerHolder<PaymentState>, val mode: Int) : (() -> Unit) {
    val state: ReadableState<PaymentState> = state

    override fun invoke() {
        when (mode) {
            0 -> {

                PaymentRouter.navigate(navigator, source, paymentState.postPaymentShowId, paymentState.postPaymentSectionName, false)
            }

            else -> {
                if (paymentState.postPaymentShowId.isNotEmpty()) {
                    navigator.navigateTo(Route.EpisodeGraph.EpisodeRouteScreen(episodeId = paymentState.postPaymentShowId, episodeTitle = paymentState.postPaymentSectionName, from = source, source = "payment", isPaymentSuccess = true), Canvas(29))
                } else {
                    // The deep-link redirect needs one of these four sources and the flag on; a
                    // null ddlShowId falls through to the branches below.
                    if (listOf("onboarding", "home", "profile", "subscribe_tab").contains(source) && paymentState.isPostPaymentDDLRedirectEnabled) {
                        val ddlShowId = paymentState.ddlShowId
                        if (ddlShowId != null) {
                            navigator.navigateTo(Route.EpisodeGraph.EpisodeRouteScreen(episodeId = ddlShowId, from = source, episodeTitle = source, source = "payment"), DdlRedirectLambda(0))
                            return
                        }
                    }
                    if (source == "onboarding" || source == "profile") {
                        navigator.navigateTo(Route.HomeGraph.HomePage(), NavRouteRegistrar(navigator, 11))
                    } else {
                        // Example: source "home", no show id and no deep-link show reaches here;
                        // it goes through PaymentRouter with refresh only when a current entry
                        // exists.
                        if (navigator.currentEntry() != null) {
                            PaymentRouter.navigate(navigator, source, paymentState.postPaymentShowId, paymentState.postPaymentSectionName, shouldRefreshSource = true)
                        } else {
                            navigator.navigateTo(Route.HomeGraph.HomePage(), NavRouteRegistrar(navigator, 12))
                        }
                    }
                }
            }
        }
    }

    /**
     * A getter, so every read sees the State's latest value rather than one captured at
     * construction.
     */
    private val paymentState: PaymentState
        get() = state.value
}
