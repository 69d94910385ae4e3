/*
 * Bridges a payment SDK's HyperServiceHolder to coroutine consumers by initiating the holder,
 * attaching a callback adapter and turning each JSON event the SDK delivers into an
 * ExpressCheckoutCallbacks value published on paymentGatewayEvents. Incoming events are routed by
 * their "event" field. Process results are routed again by the payload's "action" and either
 * parsed through ExpressCheckoutResponseParser or decoded as a TransactionResponse, with parse
 * errors turned into Failure values rather than exceptions. Every emission runs in its own
 * coroutine on a lazily created IO scope backed by a SupervisorJob, and events reach the flow only
 * through the adapter that init or ensureInitializedAndSetCallback attaches.
 */
package com.galdafen.handler

import com.galdafen.callbacks.ExpressCheckoutCallbacks
import com.galdafen.callbacks.PaymentData
import com.galdafen.dortarix.HyperServiceHolderManagerImpl
import com.galdafen.model.TransactionResponse
import com.galdafen.utils.ExpressCheckoutResponseParser
import com.galdafen.utils.JsonProvider
import `in`.dortarix.hyperinteg.HyperServiceHolder
import `in`.dortarix.hypersdk.data.DortarixResponseHandler
import `in`.dortarix.hypersdk.ui.HyperPaymentsCallbackAdapter
import java.util.Objects
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.serialization.decodeFromString
import org.json.JSONObject

/**
 * Keeps no SDK state of its own: every SDK call goes through hyperServiceManager, and getOrCreate
 * is asked again on each access rather than cached here.
 */
class ExpressCheckout(
    private val hyperServiceManager: HyperServiceHolderManagerImpl
) {
    /**
     * Lazy, so the job and scope are created on first use; the SupervisorJob means one failed
     * emission coroutine does not cancel the scope or its other children.
     */
    private val eventJob by lazy { createEventJob() }
    private val eventScope by lazy { createEventScope(eventJob) }
    /**
     * Created with no replay and no extra buffer, so emit suspends until every current subscriber
     * has taken the value, and an event emitted while nobody is collecting is lost.
     */
    private val _paymentGatewayEvents = MutableSharedFlow<ExpressCheckoutCallbacks>()
    /**
     * Read-only view for collectors; subscribing before init or process keeps early results such
     * as EcInitSuccess from being lost.
     */
    val paymentGatewayEvents: SharedFlow<ExpressCheckoutCallbacks> = _paymentGatewayEvents

    companion object {
        private fun createEventJob(): CompletableJob = SupervisorJob()
        private fun createEventScope(job: CompletableJob) = CoroutineScope(Dispatchers.IO + job)
    }

    /**
     * A fresh adapter is built on every setCallback call, and each one forwards into the same
     * flow.
     */
    private fun createHyperPaymentsCallbackAdapter(): HyperPaymentsCallbackAdapter =
        object : HyperPaymentsCallbackAdapter() {
            override fun onEvent(jsonObject: JSONObject, responseHandler: DortarixResponseHandler?) {
                try {
                    // Only the synchronous dispatch is guarded here; exceptions thrown inside the
                    // coroutines it launches are not caught by this try and stay within the
                    // supervisor scope.
                    handleECEventReceivedResponse(jsonObject)
                } catch (e: Exception) {
                    eventScope.launch {
                        emitPaymentGatewayEvent(ExpressCheckoutCallbacks.Failure("Error processing payment event"))
                    }
                }
            }
        }

    private suspend fun emitPaymentGatewayEvent(
        event: ExpressCheckoutCallbacks,
    ) = _paymentGatewayEvents.emit(event)


    // ---------------------------
    // Hyper holder accessor
    // ---------------------------
    private fun getHyperServicesHolder(): HyperServiceHolder? {
        return hyperServiceManager.getOrCreate()
    }


    // ---------------------------
    // Event handlers
    // ---------------------------

    private fun handleDefaultCase(jsonObject: JSONObject): ExpressCheckoutCallbacks = try {
        // Looks for a nested payload object inside the JSON it is given; only an action of upiTxn
        // there yields anything other than ECEmptyEvent, and a missing payload, any other action
        // or any exception all collapse to ECEmptyEvent, which callers still emit.
        jsonObject.optJSONObject("payload")?.let { payload ->
            val action = payload.optString("action", "")
            if (action == "upiTxn") {
                // handleUpiResponse returns Any. Results that are not ExpressCheckoutCallbacks
                // become ECEmptyEvent.
                handleUpiResponse(payload)?.let { result ->
                    if (result is ExpressCheckoutCallbacks) {
                        result
                    } else {
                        ExpressCheckoutCallbacks.ECEmptyEvent
                    }
                } ?: ExpressCheckoutCallbacks.ECEmptyEvent
            } else ExpressCheckoutCallbacks.ECEmptyEvent
        } ?: ExpressCheckoutCallbacks.ECEmptyEvent
    } catch (e: Exception) {
        ExpressCheckoutCallbacks.ECEmptyEvent
    }

    private fun handleECEventReceivedResponse(jsonObject: JSONObject) {
        // A missing event field reads as an empty string and falls to else; only initiate_result,
        // process_result and hide_loader lead to an emission, while txn_response and unknown
        // events emit nothing.
        when (jsonObject.optString("event", "")) {
            "initiate_result" -> eventScope.launch { handleInitSdkResult(jsonObject) }
            "process_result" -> eventScope.launch { handleProcessResult(jsonObject) }
            "txn_response" -> eventScope.launch {}
            "hide_loader" -> eventScope.launch {
                emitPaymentGatewayEvent(ExpressCheckoutCallbacks.HideLoader)
            }
            else -> {
                jsonObject.optString("event", "")
            }
        }
    }

    private fun handleInitSdkResult(jsonObject: JSONObject) {
        val hasError = jsonObject.optBoolean("error", false)
        val payloadStatus = jsonObject.optJSONObject("payload")?.optString("status", "")
        val status = jsonObject.optString("status", "")
        // Either status field may carry success, but an error flag overrides both:
        // {"error":false,"payload":{"status":"success"}} gives true,
        // {"error":true,"status":"success"} gives false, and a missing error key counts as false.
        val isSuccess = !hasError && (payloadStatus == "success" || status == "success")

        eventScope.launch {
            emitPaymentGatewayEvent(ExpressCheckoutCallbacks.EcInitSuccess(isSuccess))
        }
    }

    /**
     * A result without a payload object emits a single Failure and stops; otherwise the callback
     * mapped from the payload is emitted in a separate coroutine.
     */
    private fun handleProcessResult(jsonObject: JSONObject) {
        jsonObject.toString()

        val payload = jsonObject.optJSONObject("payload")
            ?: run {
                eventScope.launch {
                    emitPaymentGatewayEvent(ExpressCheckoutCallbacks.Failure("Invalid process result"))
                }
                return
            }

        eventScope.launch {
            emitPaymentGatewayEvent(handleProcessResultAndEmit(payload))
        }
    }

    /**
     * Every branch returns a value instead of throwing: parser errors, including the
     * IllegalArgumentException from parsePaymentData, become a Failure whose message names the
     * kind of data.
     */
    private fun handleProcessResultAndEmit(payload: JSONObject): ExpressCheckoutCallbacks =
        when (payload.optString("action") ?: "") {
            "getOutageV2" -> try {
                ExpressCheckoutCallbacks.PaymentDataReceived(
                    parsePaymentData<PaymentData.OutageApps>(payload))
            } catch (e: Exception) {
                ExpressCheckoutCallbacks.Failure("Error processing outage data")
            }
            "cardList" -> try {
                ExpressCheckoutCallbacks.PaymentDataReceived(
                    parsePaymentData<PaymentData.SavedCards>(payload))
            } catch (e: Exception) {
                ExpressCheckoutCallbacks.Failure("Error processing saved cards")
            }
            "getPaymentMethods" -> try {
                ExpressCheckoutCallbacks.PaymentDataReceived(
                    parsePaymentData<PaymentData.PaymentMethods>(payload))
            } catch (e: Exception) {
                ExpressCheckoutCallbacks.Failure("Error processing payment methods")
            }
            "cardInfo" -> try {
                ExpressCheckoutCallbacks.PaymentDataReceived(
                    parsePaymentData<PaymentData.CardInfoData>(payload))
            } catch (e: Exception) {
                ExpressCheckoutCallbacks.Failure("Error processing card info")
            }
            "upiTxn" -> when {
                // upiTxn carries either an app list or a transaction outcome; availableApps is
                // checked first, so a payload with both keys is treated as an app list.
                payload.has("availableApps") -> try {
                    ExpressCheckoutCallbacks.PaymentDataReceived(
                        parsePaymentData<PaymentData.UpiApps>(payload))
                } catch (e: Exception) {
                    ExpressCheckoutCallbacks.Failure("Error processing UPI apps")
                }
                payload.has("status") -> handleTransactionResult(payload)
                else -> ExpressCheckoutCallbacks.Failure("Error in UPI transaction")
            }
            "cardTxn", "nbTxn" -> handleTransactionResult(payload)
            else -> handleDefaultCase(payload)
        }

    // Picks the parser call matching the requested PaymentData subtype
    private inline fun <reified T : PaymentData> parsePaymentData(payload: JSONObject): T {
        val parser = ExpressCheckoutResponseParser
        // T is reified, so the class comparison works at run time, and each cast matches the type
        // its branch builds; PaymentMethods is the only type built from two parser results, the
        // first and second of the returned pair.
        return when (T::class) {
            PaymentData.SavedCards::class ->
                PaymentData.SavedCards(parser.handleSavedCardsResponse(payload)) as T
            PaymentData.CardInfoData::class ->
                PaymentData.CardInfoData(parser.handleCardInfoResponse(payload)) as T
            PaymentData.PaymentMethods::class -> {
                val pair = parser.processPaymentMethodsResponse(payload)
                PaymentData.PaymentMethods(pair.first, pair.second) as T
            }
            PaymentData.OutageApps::class ->
                PaymentData.OutageApps(parser.handleOutageResponse(payload)) as T
            PaymentData.UpiApps::class ->
                PaymentData.UpiApps(parser.handleUpiAppsResponse(payload)) as T
            else -> throw IllegalArgumentException("Unsupported PaymentData type: ${T::class}")
        }
    }

    private fun handleTransactionResult(jsonObject: JSONObject): ExpressCheckoutCallbacks = try {
        jsonObject.toString()
        val jsonString = jsonObject.toString()
        // Decoding uses the shared JsonProvider instance, and any decoding error lands in the
        // catch below as the generic parsing Failure.
        val txnResponse = JsonProvider.instance.decodeFromString<TransactionResponse>(jsonString)


        // The raw JSON goes out as an analytics event in its own coroutine while the caller emits
        // the mapped result in another, so subscribers may see the two in either order.
        eventScope.launch {
            emitPaymentGatewayEvent(
                ExpressCheckoutCallbacks.ECAnalyticsPayload(
                    Objects.requireNonNull(jsonObject.toString())
                )
            )
        }
        // For example PENDING_VBV gives Pending("PENDING_VBV"), CHARGED gives Success, and any
        // status not listed here, an empty one included, gives a Failure carrying that same status
        // text.
        when (txnResponse.status) {
            "CHARGED" -> ExpressCheckoutCallbacks.Success(txnResponse.status)
            "PENDING_VBV", "AUTHORIZING", "User_aborted" -> ExpressCheckoutCallbacks.Pending(
                txnResponse.status
            )
            "hide_loader" -> ExpressCheckoutCallbacks.HideLoader
            else -> ExpressCheckoutCallbacks.Failure(txnResponse.status)
        }

    } catch (e: Exception) {
        ExpressCheckoutCallbacks.Failure("Error parsing transaction result")
    }

    /**
     * Declared as Any although each branch produces an ExpressCheckoutCallbacks; it uses the same
     * availableApps-before-status order as the upiTxn branch of handleProcessResultAndEmit.
     */
    private fun handleUpiResponse(jsonObject: JSONObject): Any = when {
        jsonObject.has("availableApps") -> try {
            ExpressCheckoutResponseParser.handleUpiAppsResponse(jsonObject).let {
                ExpressCheckoutCallbacks.PaymentDataReceived(PaymentData.UpiApps(it))
            }
        } catch (e: Exception) {
            ExpressCheckoutCallbacks.Failure("Error processing UPI apps")
        }
        jsonObject.has("status") -> handleTransactionResult(jsonObject)
        else -> ExpressCheckoutCallbacks.Failure("Invalid UPI response")
    }

    // ---------------------------
    // Dortarix lifecycle mgmt
    // ---------------------------

    private fun initDortarixHyperServiceHolder(
        setHyperServicesCallback: Boolean = false,
        initPayload: JSONObject
    ) {
        initiatePaymentsSDK(setHyperServicesCallback, initPayload)
    }

    private fun initiatePaymentsSDK(
        setHyperServicesCallback: Boolean = false,
        initPayload: JSONObject
    ) {
        // initiate runs when forced or when the holder reports isInitialised false; a null holder
        // makes that comparison false, and the safe calls then skip both initiate and setCallback.
        if (setHyperServicesCallback || getHyperServicesHolder()?.isInitialised == false) {
            getHyperServicesHolder()?.initiate(initPayload)
        }
        if (setHyperServicesCallback) {
            // On the forced path the callback is attached only after initiate has been called.
            getHyperServicesHolder()?.setCallback(createHyperPaymentsCallbackAdapter())
        }
    }

    fun clearResources() {
        hyperServiceManager.resetActivity()
    }

    /**
     * When the holder reports isInitialised false it is initiated with initPayload and given the
     * adapter; an initialised or null holder instead goes to resetActivity and then setCallback,
     * which the safe call skips for null.
     */
    fun ensureInitializedAndSetCallback(setHyperServicesCallback: Boolean, initPayload: JSONObject) {
        val holder = getHyperServicesHolder()

        if (holder?.isInitialised == false) {
            // Initialize the holder if not initialized and set the callback
            initDortarixHyperServiceHolder(true, initPayload)
        } else {
            // Reset the activity if already initialized
            hyperServiceManager.resetActivity()
            // Set the callback if already initialized
            getHyperServicesHolder()?.setCallback(createHyperPaymentsCallbackAdapter())
        }
    }

    fun getHyperServiceInstance(): HyperServiceHolder? {
       return  getHyperServicesHolder()
    }

    /**
     * ensureInitializedAndSetCallback attaches the adapter on both of its paths whenever the
     * holder is non-null, so init alone is enough to start receiving events.
     */
    fun init(initPayload: JSONObject) {
        ensureInitializedAndSetCallback(false, initPayload)
    }

    /**
     * Results come back asynchronously through the adapter and paymentGatewayEvents rather than
     * from this call, and with a null holder the payload is not passed on.
     */
    fun processDortarixSDKPayload(sdkPayload: JSONObject) {
        getHyperServicesHolder()?.process(sdkPayload)
    }

    /**
     * Only the manager is told to terminate; coroutines already launched on eventScope keep
     * running and may still emit.
     */
    fun terminateSession() {
        hyperServiceManager.terminate()
    }
}
