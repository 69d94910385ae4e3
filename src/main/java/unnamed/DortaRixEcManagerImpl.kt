/*
 * Drives an external payment SDK handler through three stages: start its services, initiate it
 * with a merchant and customer id, then send UPI, card and stop-polling payloads built by
 * DortarixPayloadCreator. The handler is created lazily from the activity the ActivityProvider
 * returns. On creation, a coroutine on the Main-dispatched scope starts forwarding its
 * paymentGatewayEvents, mapped by toCallbackResult, into callbackResultFlow, which callers read as
 * dortaRixCallbackResult. instantiateHyperServiceAndInitSdk is meant to come first. Each payload
 * method does nothing until the handler reports isInitialised.
 */
package unnamed

import android.util.Log
import com.galdafen.callbacks.ExpressCheckoutCallbacks
import com.galdafen.dortarix.DortarixHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.json.JSONObject
import story.tv.drama.reels.feature.payment.domain.IDortaRixEcManager
import story.tv.drama.reels.feature.payment.domain.usecase.GetCustomerDetailsUseCase
import story.tv.drama.reels.feature.payment.domain.model.DortaRixCallbackResult as DortarixResponseHandler

/**
 * Wraps DortarixHandler: hyper services are instantiated once, init needs a customer id, and
 * payloads are sent only after isInitialised.
 */
class DortaRixEcManagerImpl(
    private val sessionStorage: ActivityProvider,
    private val customerDetailsUseCase: GetCustomerDetailsUseCase,
    private val config: DortarixConfig,
) : IDortaRixEcManager {
    /**
     * Set on the first instantiateHyperServiceAndInitSdk call, so later calls skip
     * instantiateHyperServices and only fetch customer details.
     */
    private var hyperServiceStarted = false
    /**
     * Internal, so other code in the module can set these. fetchCustomerDetails skips the details
     * fetch only when both customerId and customerToken are non-null. initDortarixHandler does
     * nothing while customerId is null.
     */
    internal var customerId: String? = null
    internal var customerToken: String? = null

    /**
     * Has no replay, so an event emitted while nothing collects is dropped. With subscribers
     * present, emit suspends the forwarding coroutine until each one has received the event.
     */
    private val callbackResultFlow = MutableSharedFlow<DortarixResponseHandler>()

    /**
     * Lazy, so the activity is read only when the handler is first used.
     */
    private val pendingLazy = lazy { sessionStorage.getActivity() }

    /**
     * Creating the handler also launches the event forwarder. Every later use of dortarixHandler
     * reuses this one handler and this one collector.
     */
    private val dortarixHandlerLazy = lazy {
        DortarixHandler(pendingLazy.value).also { handler ->
            scopeLazy.value.launch { handler.paymentGatewayEvents.collect { callbackResultFlow.emit(it.toCallbackResult()) } }
        }
    }
    /**
     * A SupervisorJob, so one failing child coroutine does not cancel the others, such as the
     * event forwarder.
     */
    private val job = SupervisorJob()
    private val scopeLazy = lazy { CoroutineScope(Dispatchers.Main + job) }

    /**
     * Inits directly when both credentials are already held. Otherwise it collects the use case's
     * flow with CustomerDetailsCollector, which is given this manager. Exceptions are printed and
     * swallowed, so the launching coroutine ends normally.
     */
    private suspend fun fetchCustomerDetails() {
        try {
            if (customerId != null && customerToken != null) {
                initDortarixHandler()
            } else {
                customerDetailsUseCase.getCustomerDetails().collectLatest(CustomerDetailsCollector(this))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private val dortarixHandler by dortarixHandlerLazy
    /**
     * The merchant id is sent as both merchantId and clientId. If building the payload throws, the
     * error is logged and the handler is inited with an empty JSONObject instead.
     */
    internal fun initDortarixHandler() {
        customerId?.let { customerId ->
            dortarixHandler.init(
                try {
                    val merchantId = config.settings.merchantId
                    DortarixPayloadCreator.createPayload(
                        "initiate",
                        null,
                        mapOf(
                            "merchantId" to merchantId,
                            "clientId" to merchantId,
                            "customerId" to customerId,
                            "environment" to "production"
                        )
                    )
                } catch (e: Exception) {
                    Log.e("DortaRixPayloadCreator", "Error creating initiate payload: ${e.message}")
                    JSONObject()
                }
            )
        }
    }

    override val dortaRixCallbackResult: SharedFlow<DortarixResponseHandler> get() = callbackResultFlow

    override fun handleDortaRixBackPress() {
        dortarixHandler.onBackPressed()
    }

    /**
     * Requests the installed UPI apps and the mandate-capable apps, without showing a loader.
     */
    override fun initiateAvailableUpiAppsPayload() {
        if (dortarixHandler.isInitialised) {
            dortarixHandler.processDortarixSDKPayload(
                DortarixPayloadCreator.createPayload(
                    "upiTxn",
                    null,
                    mapOf(
                        "getAvailableApps" to true,
                        "getMandateApps" to true,
                        "showLoader" to false
                    )
                )
            )
        }
    }

    override fun initiateUPICollectAutoPayPayload(
        orderId: String,
        custVpa: String,
        accessToken: String
    ) {
        // Collect mandate: the customer's VPA is sent, upiSdkPresent is false and the SDK UI is
        // shown.
        if (dortarixHandler.isInitialised) {
            val requestBody = mapOf(
                "orderId" to orderId,
                "custVpa" to custVpa,
                "upiSdkPresent" to false,
                "displayNote" to "UPI Collect Mandate",
                "clientAuthToken" to accessToken,
                "paymentMethod" to "UPI_COLLECT",
                "shouldCreateMandate" to true,
                "showUI" to true
            )
            val payload = DortarixPayloadCreator.createPayload("upiTxn", null, requestBody)
            payload.toString()
            dortarixHandler.processDortarixSDKPayload(payload)
        }
    }

    override fun initiateUPIIntentAutoPayPayload(orderId: String, payWithApp:String, accessToken: String) {
        // Intent mandate: the chosen app is sent as payWithApp, upiSdkPresent is true and a loader
        // is shown.
        if (dortarixHandler.isInitialised) {
            val requestBody = mapOf(
                "orderId" to orderId,
                "upiSdkPresent" to true,
                "payWithApp" to payWithApp,
                "displayNote" to "UPI Intent Mandate",
                "clientAuthToken" to accessToken,
                "shouldCreateMandate" to true,
                "paymentMethod" to "UPI_PAY",
                "showLoader" to true
            )
            val payload = DortarixPayloadCreator.createPayload("upiTxn", null, requestBody)
            payload.toString()
            dortarixHandler.processDortarixSDKPayload(payload)
        }
    }

    /** A card payment for the order, as the other payloads: sent only once the SDK is initialised. */
    override fun initiateCardTxnPayload(orderId: String, cardNumber: String, expiryMonth: Int, expiryYear: Int, cvv: String, clientAuthToken: String) {
        if (dortarixHandler.isInitialised) {
            // The month is zero-padded to two digits, so 3 becomes "03". The year is sent as
            // given, so 31 stays "31".
            val requestBody = mapOf(
                "orderId" to orderId,
                "paymentMethodType" to "CARD",
                "cardNumber" to cardNumber,
                "cardExpMonth" to expiryMonth.toString().padStart(2, '0'),
                "cardExpYear" to expiryYear.toString(),
                "cardSecurityCode" to cvv,
                "clientAuthToken" to clientAuthToken,
                "showLoader" to true
            )
            dortarixHandler.processDortarixSDKPayload(DortarixPayloadCreator.createPayload("cardTxn", null, requestBody))
        }
    }

    //instantiate the hyper services once, then init the dortarix sdk
    override suspend fun instantiateHyperServiceAndInitSdk() {
        // Hyper services start on IO, followed by a customer detail fetch, only on the first call;
        // later calls launch the fetch on Main.
        val scopeLocal by scopeLazy
        // The first call instantiates services and then fetches details in sequence on IO. Later
        // calls only fetch, on the Main-dispatched scope. Both return without waiting for the
        // launched work.
        if (!hyperServiceStarted) {
            hyperServiceStarted = true
            scopeLocal.launch(Dispatchers.IO) {
                dortarixHandler.instantiateHyperServices()
                fetchCustomerDetails()
            }
        } else {
            scopeLocal.launch {
                fetchCustomerDetails()
            }
        }
    }

    /**
     * Each read builds a new StateFlow holding isInitialised as it was at that moment.
     */
    override val isDortaRixInitialized: StateFlow<Boolean> get() =
        MutableStateFlow(dortarixHandler.isInitialised)

    /**
     * stopPolling is sent for the in.dortarix.ec service with no extra fields.
     */
    override fun stopPollingCustomUpiIdPayment() {
        // Sent for the in.dortarix.ec service with an empty body.
        if (dortarixHandler.isInitialised) {
            dortarixHandler.processDortarixSDKPayload(
                DortarixPayloadCreator.createPayload("stopPolling", "in.dortarix.ec", emptyMap())
            )
        }
    }
}

/** The gateway's checkout events as the payment screens' callback results. */
private fun ExpressCheckoutCallbacks.toCallbackResult(): DortarixResponseHandler = when (this) {
    is ExpressCheckoutCallbacks.EcInitSuccess -> DortarixResponseHandler.InitSuccess(isSuccess)
    is ExpressCheckoutCallbacks.Success -> DortarixResponseHandler.PaymentSuccess(status)
    is ExpressCheckoutCallbacks.Pending -> DortarixResponseHandler.PaymentPending(status)
    is ExpressCheckoutCallbacks.Failure -> DortarixResponseHandler.PaymentFailure(message)
    is ExpressCheckoutCallbacks.ECAnalyticsPayload -> DortarixResponseHandler.AnalyticsPayload(payload)
    // HideLoader is matched by equality rather than type. Any callback not listed here maps to
    // UNKNOWN.
    ExpressCheckoutCallbacks.HideLoader -> DortarixResponseHandler.HideLoader
    else -> DortarixResponseHandler.UNKNOWN
}
