/*
 * Lazily obtains the payment SDK manager and turns each callback result it emits into a
 * `PaymentState` reducer or a navigation side effect. The holder keeps no payment state itself; it
 * hands reducers to `onStateUpdate` and navigation events to `onSideEffect`. Both start as no-ops,
 * so they must be set before `observePaymentResults` runs, or the results it collects are dropped.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import story.tv.drama.reels.feature.payment.domain.IDortaRixEcManager
import story.tv.drama.reels.feature.payment.domain.model.DortaRixCallbackResult

/** Holds the DortaRix payment SDK manager for the payment screens and turns its results into payment state. */
class DortaRixEcHolder(
    private val managerLazy: Lazy<IDortaRixEcManager>,
    val paymentMethodsHolder: PaymentMethodsHolder,
) {
    /**
     * `SupervisorJob` keeps one failing child coroutine from cancelling the others in this scope.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    var isInitialized = false
    /**
     * Receives a reducer, not a state: the owner applies it to its current `PaymentState`.
     */
    var onStateUpdate: ((PaymentState) -> PaymentState) -> Unit = {}
    var onSideEffect: (PaymentSideEffect) -> Unit = {}

    /**
     * The first read of `managerLazy.value` creates the manager; `paymentServices` goes through
     * the same call.
     */
    fun manager(): IDortaRixEcManager = managerLazy.value
    val paymentServices: IDortaRixEcManager get() = manager()

    /**
     * Each call builds a new `DortaRixInitializer` around this holder.
     */
    suspend fun initiateDortaRix() = DortaRixInitializer(this).run()

    suspend fun observePaymentResults() {
        // `collect` suspends until the flow completes or the calling coroutine is cancelled.
        // Analytics and `UNKNOWN` results change nothing.
        manager().dortaRixCallbackResult.collect { result ->
            when (result) {
                is DortaRixCallbackResult.InitSuccess -> onStateUpdate { it.copy(isDortaRixInitialized = result.isSuccess) }
                is DortaRixCallbackResult.UpiAppsReceived -> onStateUpdate { it.copy(isLoadingUpiApps = false, availableUpiApps = result.apps) }
                is DortaRixCallbackResult.PaymentSuccess -> {
                    // The loader is cleared before navigation, so the state is final when the
                    // success screen opens.
                    onStateUpdate { it.copy(isCreatingOrder = false) }
                    onSideEffect(PaymentSideEffect.NavigateToSuccess)
                }
                is DortaRixCallbackResult.PaymentFailure -> {
                    // The message is stored before navigation, so the failure route can read it.
                    onStateUpdate { it.copy(isCreatingOrder = false, errorMessage = result.message) }
                    onSideEffect(PaymentSideEffect.NavigateToFailure())
                }
                is DortaRixCallbackResult.PaymentPending -> onSideEffect(PaymentSideEffect.NavigateToPaymentProcessingLoader("UPI"))
                is DortaRixCallbackResult.UserExitedDuringInit -> onStateUpdate { it.copy(isCreatingOrder = false, errorMessage = result.message) }
                DortaRixCallbackResult.HideLoader -> onStateUpdate { it.copy(isCreatingOrder = false) }
                is DortaRixCallbackResult.AnalyticsPayload, DortaRixCallbackResult.UNKNOWN -> Unit
            }
        }
    }
}
