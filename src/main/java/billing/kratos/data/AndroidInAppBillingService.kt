/*
 * Adapts the Play Billing client to the app's InAppBillingService interface. It owns one
 * BillingClient, turns each request into a billing call, and reports outcomes through a single
 * optional InAppBillingListener rather than through return values. Setup starts in initialize,
 * which also stores the Activity that launchPurchaseFlow needs; call setBillingListener first,
 * because a client that is already ready reports setup synchronously. Purchase results do not come
 * back from launchPurchaseFlow itself but later through onPurchasesUpdated, since this object is
 * registered as the client's listener. Queries run as suspend calls, either in the caller's
 * coroutine or in a private scope on Dispatchers.Default, so listener callbacks may arrive off the
 * main thread.
 */
package billing.kratos.data

import android.app.Activity
import android.content.Context
import billing.kratos.data.mapper.toInAppBillingError
import billing.kratos.data.mapper.toInAppProductDetails
import billing.kratos.data.mapper.toInAppPurchaseInfo
import billing.kratos.domain.InAppBillingError
import billing.kratos.domain.InAppProductType
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class AndroidInAppBillingService(
    private val appContext: Context,
) : InAppBillingService, PurchasesUpdatedListener, BillingClientStateListener {
    companion object {
        private const val TAG = "AndroidInAppBillingSvc"
        /**
         * Attached to every InAppBillingError built or mapped here, whether it comes from a fixed
         * response code or from a BillingResult.
         */
        private const val PLATFORM_NAME = "GooglePlay"
    }

    /**
     * Built once with this object as the PurchasesUpdatedListener, so outcomes of
     * launchBillingFlow arrive in onPurchasesUpdated. Pending purchases are enabled for one-time
     * products, which is how onPurchasesUpdated can see the PENDING state.
     */
    private var billingClient: BillingClient = BillingClient.newBuilder(appContext)
        .setListener(this)
        .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        .build()

    /**
     * Every callback goes through a safe call, so while this is null, events are dropped rather
     * than queued.
     */
    private var billingListener: InAppBillingListener? = null
    /**
     * SupervisorJob keeps one failed coroutine from cancelling the scope or other launches.
     * Dispatchers.Default means that callbacks made from launched work run on background threads.
     */
    private val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    var activity: Activity? = null

    override fun initialize(params: InAppBillingInitParams?) {
        // A null params or a non-Activity value sets activity to null. After that,
        // launchPurchaseFlow fails with DEVELOPER_ERROR until initialize is called again with an
        // Activity.
        this.activity = params?.activity as? Activity
        // When already connected, setup is reported at once, inside this call; otherwise the
        // result arrives later in onBillingSetupFinished or onBillingServiceDisconnected.
        if (billingClient.isReady()) {
            billingListener?.onBillingSetupFinished()
        } else {
            billingClient.startConnection(this)
        }
    }

    override fun setBillingListener(listener: InAppBillingListener?) {
        this.billingListener = listener
    }

    /**
     * Tries the listed types in order and returns the first product whose id matches exactly. The
     * response code of each query is not checked, so an error falls through to the next type and
     * finally to null. Example: with no offer token, a subscription id costs two queries, with
     * INAPP finding nothing and SUBS matching.
     */
    private suspend fun findProductDetails(productId: String, offerToken: String?): ProductDetails? {
        // An offer token only exists for subscriptions; otherwise try one-time products first.
        val productTypesToQuery = if (offerToken != null) {
            listOf(BillingClient.ProductType.SUBS)
        } else {
            listOf(BillingClient.ProductType.INAPP, BillingClient.ProductType.SUBS)
        }

        for (productType in productTypesToQuery) {
            val queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                    .setProductList(
                        listOf(
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId(productId)
                                .setProductType(productType)
                                .build(),
                        ),
                    )
                    .build()

            val productDetailsResult = billingClient.queryProductDetails(queryProductDetailsParams)
            val details = productDetailsResult.productDetailsList?.find { it.productId == productId }
            if (details != null) {
                return details
            }
        }
        return null
    }

    override fun launchPurchaseFlow(productId: String, offerToken: String?, accountId: String?) {
        // Copied to a local so that the null check and the later launchBillingFlow use the same
        // Activity, even if the property changes while the coroutine runs.
        val currentActivity = activity
        if (currentActivity == null) {
            billingListener?.onPurchaseFailed(InAppBillingError(BillingClient.BillingResponseCode.DEVELOPER_ERROR, "Activity context missing", PLATFORM_NAME))
            return
        }

        if (!billingClient.isReady) {
            billingListener?.onPurchaseFailed(InAppBillingError(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED, "Service not ready for purchase", PLATFORM_NAME))
            return
        }

        // Both checks above report synchronously; everything after this point reports from the
        // background scope.
        serviceScope.launch {
            val productDetails = findProductDetails(productId, offerToken)
            if (productDetails == null) {
                billingListener?.onPurchaseFailed(InAppBillingError(BillingClient.BillingResponseCode.ITEM_UNAVAILABLE, "Product $productId not found", PLATFORM_NAME))
                return@launch
            }

            val productDetailsParamsBuilder =
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails)

            if (productDetails.productType == BillingClient.ProductType.SUBS) {
                // An explicit token wins; otherwise the first offer listed by the store is used.
                // An empty token is rejected as well as a missing one.
                val finalOfferToken = offerToken ?: productDetails.subscriptionOfferDetails?.firstOrNull()?.offerToken
                if (finalOfferToken.isNullOrEmpty()) {
                    billingListener?.onPurchaseFailed(InAppBillingError(BillingClient.BillingResponseCode.DEVELOPER_ERROR, "Missing offerToken for subscription product", PLATFORM_NAME))
                    return@launch
                }
                productDetailsParamsBuilder.setOfferToken(finalOfferToken)
            }

            val billingFlowParamsBuilder =
                BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(listOf(productDetailsParamsBuilder.build()))

            // Set only when given; a null accountId leaves the field unset.
            if (accountId != null) {
                billingFlowParamsBuilder.setObfuscatedAccountId(accountId)
            }

            val billingFlowParams = billingFlowParamsBuilder.build()
            val billingResult = billingClient.launchBillingFlow(currentActivity, billingFlowParams)

            // OK only means the store UI was started. The outcome, including success, comes later
            // through onPurchasesUpdated, so nothing is reported here on OK.
            if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                billingListener?.onPurchaseFailed(billingResult.toInAppBillingError(PLATFORM_NAME))
            }
        }
    }

    override fun restorePurchases() {
        if (!billingClient.isReady) {
            billingListener?.onPurchaseFailed(InAppBillingError(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED, "Service not ready", PLATFORM_NAME))
            return
        }
        // Unlike the ready check above, queryActivePurchases reports nothing when it fails, so a
        // failed query gives no onPurchasesRestored call for that type.
        serviceScope.launch {
            // Each type reports its own onPurchasesRestored, so the listener is called twice,
            // subscriptions first.
            queryActivePurchases(InAppProductType.SUBS)
            queryActivePurchases(InAppProductType.INAPP)
        }
    }

    /**
     * Reported as a setup failure. No reconnection happens here, so a later initialize call is
     * what starts a new connection.
     */
    override fun onBillingServiceDisconnected() {
        billingListener?.onBillingSetupFailed(InAppBillingError(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED, "Service disconnected", PLATFORM_NAME))
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            billingListener?.onBillingSetupFinished()
        } else {
            billingListener?.onBillingSetupFailed(billingResult.toInAppBillingError(PLATFORM_NAME))
        }
    }

    /**
     * Any non-OK code, user cancellation included, becomes one onPurchaseFailed. On OK, each
     * purchase is reported on its own, and states other than PURCHASED and PENDING produce no
     * callback. An OK result with a null list reports nothing.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            if (purchases != null) {
                for (purchase in purchases) {
                    val purchaseInfo = purchase.toInAppPurchaseInfo()
                    when (purchase.purchaseState) {
                        Purchase.PurchaseState.PURCHASED -> {
                            billingListener?.onPurchaseSuccess(purchaseInfo)
                        }
                        Purchase.PurchaseState.PENDING -> {
                            billingListener?.onPurchasePending(purchaseInfo)
                        }
                    }
                }
            }
        } else {
            billingListener?.onPurchaseFailed(billingResult.toInAppBillingError(PLATFORM_NAME))
        }
    }

    /**
     * Unlike findProductDetails, this sends all ids in one query of a single type. Products the
     * mapper turns into null are dropped, and a null list from the store gives an empty result
     * rather than a failure.
     */
    override suspend fun queryProductDetails(productIds: List<String>, productType: InAppProductType) {
        if (!billingClient.isReady) {
            billingListener?.onProductDetailsFetchFailed(InAppBillingError(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED, "Service not ready", PLATFORM_NAME))
            return
        }

        // The when is used as an expression, so it must cover every InAppProductType; adding a
        // type forces a mapping here and in queryActivePurchases.
        val gmsProductType = when (productType) {
            InAppProductType.INAPP -> BillingClient.ProductType.INAPP
            InAppProductType.SUBS -> BillingClient.ProductType.SUBS
        }

        val productList = productIds.map {
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(it)
                .setProductType(gmsProductType)
                .build()
        }

        val queryProductDetailsParams =
            QueryProductDetailsParams.newBuilder()
                .setProductList(productList)
                .build()

        val productDetailsResult = billingClient.queryProductDetails(queryProductDetailsParams)
        if (productDetailsResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            val details = productDetailsResult.productDetailsList?.mapNotNull { it.toInAppProductDetails() } ?: emptyList()
            billingListener?.onProductDetailsFetched(details)
        } else {
            billingListener?.onProductDetailsFetchFailed(productDetailsResult.billingResult.toInAppBillingError(PLATFORM_NAME))
        }
    }

    /**
     * Returns with no callback when the client is not ready or the query fails, so callers get
     * onPurchasesRestored only on success. PENDING purchases are left out of the restored list.
     */
    override suspend fun queryActivePurchases(productType: InAppProductType) {
        if (!billingClient.isReady) {
            return
        }
        val gmsProductType = when (productType) {
            InAppProductType.INAPP -> BillingClient.ProductType.INAPP
            InAppProductType.SUBS -> BillingClient.ProductType.SUBS
        }

        val queryPurchasesParams =
            QueryPurchasesParams.newBuilder()
                .setProductType(gmsProductType)
                .build()

        val purchasesResult = billingClient.queryPurchasesAsync(queryPurchasesParams)
        if (purchasesResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            val activePurchases =
                purchasesResult.purchasesList
                    .filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                    .map { it.toInAppPurchaseInfo() }

            // Only acknowledged subscriptions are reported as restored.
            if (productType == InAppProductType.SUBS) {
                billingListener?.onPurchasesRestored(activePurchases.filter { it.isAcknowledged })
            } else {
                billingListener?.onPurchasesRestored(activePurchases)
            }
        }
    }

    /**
     * productType is not sent to the store; it is only passed back in onPurchaseAcknowledged. A
     * non-OK result or a client that is not ready produces no callback.
     */
    override suspend fun acknowledgePurchase(purchaseToken: String, productType: InAppProductType) {
        if (!billingClient.isReady) {
            return
        }

        val acknowledgeParams =
            AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchaseToken)
                .build()

        val acknowledgeResult = billingClient.acknowledgePurchase(acknowledgeParams)
        if (acknowledgeResult.responseCode == BillingClient.BillingResponseCode.OK) {
            billingListener?.onPurchaseAcknowledged(purchaseToken, productType)
        }
    }

    /**
     * Reports the token carried by the consume result rather than the argument. A non-OK result or
     * a client that is not ready produces no callback.
     */
    override suspend fun consumePurchase(purchaseToken: String) {
        if (!billingClient.isReady) {
            return
        }

        val consumeParams =
            ConsumeParams.newBuilder()
                .setPurchaseToken(purchaseToken)
                .build()

        val consumeResult = billingClient.consumePurchase(consumeParams)
        if (consumeResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            billingListener?.onPurchaseConsumed(consumeResult.purchaseToken.toString())
        }
    }

    /**
     * Closes the connection only when ready. The service scope and listener stay as they are, so
     * initialize can connect again through startConnection.
     */
    override fun endConnection() {
        if (billingClient.isReady) {
            billingClient.endConnection()
        }
    }

}
