/*
 * Wraps an InAppBillingService so that callers send commands through plain and suspend methods and
 * get results back on one SharedFlow of BillingEvent. At construction the manager registers itself
 * as the service's listener. Each callback then launches a coroutine on a main-dispatcher scope,
 * and that coroutine emits the matching event. Callback errors become Result.failure values whose
 * Exception carries only the error's message.
 */
package billing.kratos.data

import billing.kratos.domain.InAppBillingError
import billing.kratos.domain.InAppProductDetails
import billing.kratos.domain.InAppProductType
import billing.kratos.domain.InAppPurchaseInfo
import billing.kratos.domain.InAppPurchaseState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

internal class SharedBillingManager(
    private val billingService: InAppBillingService,
) : InAppBillingListener {
    
    /**
     * SupervisorJob keeps one failed emitting coroutine from cancelling the scope, so later
     * callbacks can still emit.
     */
    private val managerScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    
    // Billing callbacks are re-emitted here as events
    private val _events = MutableSharedFlow<BillingEvent>()
    /**
     * The flow is created with default settings, meaning no replay and no buffer. An event emitted
     * while nobody collects is lost. With collectors present, emit suspends until each collector
     * takes the event.
     */
    val events: SharedFlow<BillingEvent> = _events.asSharedFlow()

    init {
        // Registers this manager as the service's listener
        billingService.setBillingListener(this)
    }

    fun initialize(params: InAppBillingInitParams? = null) {
        billingService.initialize(params)
    }
    
    fun launchPurchaseFlow(
        productId: String,
        offerToken: String? = null,
        accountId: String? = null
    ) {
        // The outcome is not returned here; it arrives later as a PurchaseUpdate or PurchaseError
        // event.
        billingService.launchPurchaseFlow(productId, offerToken, accountId)
    }

    // --- Service callbacks, re-emitted as events ---

    override fun onPurchaseSuccess(purchase: InAppPurchaseInfo) {
        // The callbacks cannot suspend, so each one launches a coroutine. The callback returns at
        // once even if emit waits on slow collectors.
        managerScope.launch {
            _events.emit(BillingEvent.PurchaseUpdate(purchase))
        }
    }

    override fun onPurchaseFailed(error: InAppBillingError) {
        managerScope.launch {
            _events.emit(BillingEvent.PurchaseError(error))
        }
    }

    override fun onPurchasePending(purchase: InAppPurchaseInfo) {
        managerScope.launch {
            // Pending purchases reuse PurchaseUpdate, with a copy whose state is forced to
            // PENDING; the received object itself is left as is.
            _events.emit(BillingEvent.PurchaseUpdate(purchase.copy(purchaseState = InAppPurchaseState.PENDING)))
        }
    }

    override fun onPurchasesRestored(purchases: List<InAppPurchaseInfo>) {
        managerScope.launch {
            _events.emit(BillingEvent.RestoredPurchases(purchases))
        }
    }

    override fun onBillingSetupFinished() {
        managerScope.launch {
            // Emit a successful setup event. Use Unit as the value.
            _events.emit(BillingEvent.SetupResult(Result.success(Unit)))
        }
    }

    override fun onBillingSetupFailed(error: InAppBillingError) {
        managerScope.launch {
            // Only the message survives; any other fields of the error are dropped from the
            // failure.
            val exception = Exception(error.message)
            _events.emit(BillingEvent.SetupResult(Result.failure(exception)))
        }
    }

    override fun onProductDetailsFetched(products: List<InAppProductDetails>) {
        managerScope.launch {
            _events.emit(BillingEvent.ProductDetailsResult(Result.success(products)))
        }
    }

    override fun onProductDetailsFetchFailed(error: InAppBillingError) {
        managerScope.launch {
            val exception = Exception(error.message)
            _events.emit(BillingEvent.ProductDetailsResult(Result.failure(exception)))
        }
    }

    override fun onPurchaseAcknowledged(purchaseToken: String, productType: InAppProductType) {
        managerScope.launch {
            _events.emit(BillingEvent.AcknowledgementSuccess(purchaseToken, productType))
        }
    }

    override fun onPurchaseConsumed(purchaseToken: String) {
        managerScope.launch {
            _events.emit(BillingEvent.ConsumptionSuccess(purchaseToken))
        }
    }

    // --- Facade methods to call on the underlying billing service ---
    suspend fun consumePurchase(purchaseToken: String) {
        // Completion is reported separately through the ConsumptionSuccess event.
        billingService.consumePurchase(purchaseToken)
    }
    
    suspend fun acknowledgePurchase(purchaseToken: String, productType: InAppProductType) {
        billingService.acknowledgePurchase(purchaseToken, productType)
    }

    suspend fun queryActivePurchases(productType: InAppProductType) {
         billingService.queryActivePurchases(productType)
    }
    
    suspend fun queryProductDetails(productIds: List<String>, productType: InAppProductType) {
         // Fetched details arrive as a ProductDetailsResult event rather than as a return value.
         billingService.queryProductDetails(productIds, productType)
    }

    fun restorePurchases() {
        billingService.restorePurchases()
    }
    
    /**
     * Only the service connection is ended; managerScope and the listener registration stay in
     * place.
     */
    fun endConnection() {
        billingService.endConnection()
    }
}
