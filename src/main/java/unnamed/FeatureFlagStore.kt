/*
 * Runs the payment screens' purchase cycle. startConnection collects the billing manager's events,
 * and onBillingEvent turns each one into a BillingState on the events flow. launchPurchase first
 * creates a backend order and stores its order id, the sku and the deferred show id in fields. It
 * then opens the Play flow with an offer token taken from the product details cached by the last
 * products result. The PurchaseUpdate that follows verifies against that stored order id, so a
 * purchase launched before any products result has a null offer token.
 */
package unnamed

import billing.kratos.data.BillingEvent
import billing.kratos.data.InAppBillingInitParams
import billing.kratos.domain.InAppProductDetails
import billing.kratos.domain.InAppProductType
import billing.kratos.domain.InAppPurchaseState
import com.android.billingclient.api.Purchase.PurchaseState.PURCHASED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onSubscription
import story.tv.drama.reels.core.feature.kratos.data.model.VerifyOrderRequestDto
import story.tv.drama.reels.core.feature.kratos.domain.usecase.CreateOrderUseCase
import story.tv.drama.reels.core.feature.kratos.domain.usecase.RestorePurchaseUseCase
import story.tv.drama.reels.core.feature.kratos.domain.usecase.VerifyOrderUseCase

/**
 * The in-app billing handler of the payment screens: connects Play billing, loads products, buys
 * through a backend order and has the backend verify or restore the purchase. Results go out as
 * BillingState events.
 */
class FeatureFlagStore(
    val billingHolder: BillingHolder,
    private val createOrderUseCase: CreateOrderUseCase,
    private val verifyOrderUseCase: VerifyOrderUseCase,
    private val restorePurchaseUseCase: RestorePurchaseUseCase,
) {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * Replay is zero, so states emitted while nothing collects are dropped. Emit suspends only
     * when collectors lag more than 16 states behind.
     */
    val events = MutableSharedFlow<BillingState>(extraBufferCapacity = 16)
    var connectionJob: Job? = null
    var pendingSkuId: String? = null
    var pendingDeferredShowId: String? = null
    var cachedProductDetails: List<InAppProductDetails>? = null
    private var pendingOrderId: String? = null

    /**
     * Suspends for as long as the manager's events flow runs. initialize is called in
     * onSubscription, after the collector is attached, so the setup result cannot be missed. The
     * context is null if reading MainActivityHolder throws.
     */
    suspend fun startConnection() {
        val manager = billingHolder.billingManager
        manager.events
            .onSubscription { manager.initialize(InAppBillingInitParams(runCatching { MainActivityHolder.mainActivityContext }.getOrNull())) }
            .collect { onBillingEvent(it) }
    }

    suspend fun loadProducts(skuIds: List<String>) {
        // An empty list returns at once without calling subscriptionSyncCoroutine.
        if (skuIds.isEmpty()) return
        subscriptionSyncCoroutine(skuIds)
    }

    suspend fun launchPurchase(skuId: String, freeTrialExperimentDDL: String?) {
        // Loading goes out before the backend order call, so the screen shows progress for that
        // whole round trip.
        events.emit(BillingState.Loading)
        pendingSkuId = skuId
        pendingDeferredShowId = freeTrialExperimentDDL
        createOrderUseCase.createOrder(CreateOrderRequest(skuId, "GPLAY", freeTrialExperimentDDL))
            .onSuccess { order ->
                pendingOrderId = order.orderId
                // Uses the first subscription offer of the cached product with this id. No cached
                // list, no matching product or no offers gives a null token.
                val offerToken = cachedProductDetails?.find { it.productId == skuId }?.subscriptionOfferDetails?.firstOrNull()?.offerToken
                billingHolder.billingManager.launchPurchaseFlow(skuId, offerToken, order.orderId)
            }
            .onFailure { events.emit(BillingState.BillingError.CreateOrderFailed()) }
    }

    suspend fun restorePurchases() = RestorePurchasesAction(this)

    suspend fun checkPurchaseStatus() {
        billingHolder.billingManager.queryActivePurchases(InAppProductType.SUBS)
    }

    private suspend fun onBillingEvent(event: BillingEvent) {
        when (event) {
            is BillingEvent.SetupResult -> events.emit(
                if (event.result.isSuccess) BillingState.BillingResult2.BillingReady else BillingState.BillingError.BillingSetupFailed()
            )
            is BillingEvent.ProductDetailsResult -> event.result
                .onSuccess { cachedProductDetails = it; events.emit(BillingState.BillingResult2.ProductsLoaded(it)) }
                .onFailure { events.emit(BillingState.BillingError.BillingSetupFailed(it.message ?: "Billing setup failed")) }
            is BillingEvent.PurchaseError -> events.emit(
                when (event.error.code) {
                    // Codes other than 1 and 7 become Generic, carrying the error's own message.
                    1 -> BillingState.BillingError.PurchaseCancelled()
                    7 -> BillingState.BillingError.PurchaseAlreadyOwned()
                    else -> BillingState.BillingError.Generic(event.error.message)
                }
            )
            is BillingEvent.PurchaseUpdate -> {
                val purchase = event.purchase
                // A pending purchase only emits PurchasePending, and no verification runs for that
                // update.
                if (purchase.purchaseState == InAppPurchaseState.PENDING) return events.emit(BillingState.PurchasePending)
                // PurchaseSuccess reports the Play result before backend verification;
                // VerifySuccess or VerifyFailed follows later.
                events.emit(BillingState.BillingResult2.PurchaseSuccess(purchase))
                // The sku falls back from the purchase's first product id to the sku of the last
                // launch, then to an empty string.
                val skuId = purchase.productIds.firstOrNull() ?: pendingSkuId.orEmpty()
                // The order id from the last launchPurchase wins over the Play order id. Only a
                // backend state equal to PURCHASED counts as VerifySuccess.
                verifyOrderUseCase.verifyOrder(VerifyOrderRequestDto(purchase.purchaseToken, skuId, pendingOrderId ?: purchase.orderId.orEmpty()))
                    .onSuccess { events.emit(if (it.purchaseState == PURCHASED) BillingState.BillingResult2.VerifySuccess(it) else BillingState.BillingError.VerifyFailed()) }
                    .onFailure { events.emit(BillingState.BillingError.VerifyFailed()) }
            }
            is BillingEvent.RestoredPurchases -> {
                // Only the first purchase that has a product id is restored. If no purchase has
                // one, Generic "No purchase to restore" is emitted and the handler returns.
                val purchase = event.purchases.firstOrNull { it.productIds.isNotEmpty() }
                    ?: return events.emit(BillingState.BillingError.Generic("No purchase to restore"))
                // Of that purchase's product ids, only the first is sent with its token.
                restorePurchaseUseCase.restorePurchase(PurchaseRestoreParams(purchase.purchaseToken, purchase.productIds.first()))
                    .onSuccess { events.emit(BillingState.BillingResult2.RestoreSuccess(RestorePurchaseResponse(it.orderId, it.inAppBillingOrderId, it.purchaseState, it.userState))) }
                    .onFailure { events.emit(BillingState.BillingError.Generic(it.message ?: "No purchase to restore")) }
            }
            is BillingEvent.AcknowledgementSuccess, is BillingEvent.ConsumptionSuccess -> Unit
        }
    }
}
