/*
 * Runs the payment screen, folding plan loading, Play billing, UPI, card and QR payment flows into
 * one PaymentState and turning outcomes into navigation side effects. The init block reads
 * experiment variants, wires the handler objects and then starts the first loads. Handlers report
 * back in two ways: they call reducer callbacks that go into updateState, and they emit events
 * that long-lived collectors turn into state. UI actions enter through onEvent and are routed to
 * private starters. Each starter resolves the deferred show id first, from the deeplink or else
 * from the datastore, and then asks a handler to create the order or purchase. Job fields keep one
 * live coroutine per flow, and onCleared resets the shared handler fields and closes the Koin
 * scope.
 */
package story.tv.drama.reels.feature.payment.presentation.viewmodel

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.compose.ui.graphics.Color

import org.koin.core.scope.Scope

import story.tv.drama.reels.core.feature.content.domain.usecase.GetSectionContentUseCase
import story.tv.drama.reels.core.feature.content.domain.usecase.ShowInfoUseCase
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreKey
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreManager
import story.tv.drama.reels.core.presentation.BaseViewModel
import story.tv.drama.reels.feature.hometab.domain.model.HomeSection
import story.tv.drama.reels.feature.hometab.domain.model.SectionContentConfig
import story.tv.drama.reels.feature.payment.domain.model.PaymentType
import story.tv.drama.reels.feature.payment.domain.model.SubscriptionPlan
import story.tv.drama.reels.feature.payment.domain.usecase.GetSubscriptionPlansUseCase

import unnamed.AnalyticsManager
import unnamed.AnalyticsSdk
import unnamed.AnalyticsTracker3
import unnamed.AppConfigProvider
import unnamed.AppPreferences
import unnamed.BillingState
import unnamed.ContentRepository
import unnamed.CreateOrderHandler
import unnamed.FeatureFlagStore
import unnamed.FeaturedContent
import unnamed.DortaRixEcHolder
import unnamed.PaymentSideEffect as NavigationEvent
import unnamed.OrderHandlerEvent
import unnamed.PaymentAction
import unnamed.PaymentConfigStore
import unnamed.PaymentMethodsHolder
import unnamed.PaymentState
import unnamed.PlayState
import unnamed.PauseCommand
import unnamed.PlaybackController
import unnamed.QrCancelledEvent
import unnamed.QrCompletedEvent
import unnamed.QrExpiredEvent
import unnamed.QrFailedEvent
import unnamed.QrIdleEvent
import unnamed.decodeEncodedImage as QrImageDecoder
import unnamed.QrNoopEvent
import unnamed.QrPendingEvent
import unnamed.QRReceived as QrReceivedEvent
import unnamed.QrTimeoutEvent
import unnamed.ResponseEvent
import unnamed.ThemeColors
import unnamed.TimeoutScheduler
import unnamed.handlePlanLoadResult

/**
 * The handler objects are held by reference, and setupHandlers overwrites their callbacks. Any of
 * their state that outlives this ViewModel is reset in onCleared, which also closes
 * paymentKoinScope.
 */
class PaymentViewModel(
    private val upiHandler: PaymentMethodsHolder,
    private val dortaRixHandler: DortaRixEcHolder,
    private val orderHandler: CreateOrderHandler,
    private val inAppBillingHandler: FeatureFlagStore,
    private val qrPaymentHandler: PaymentConfigStore,
    private val paymentKoinScope: Scope,
    private val konnectivity: ContentRepository,
    private val experimentProvider: AppConfigProvider,
    analyticsManager: AnalyticsManager,
    private val getSubscriptionPlansUseCase: GetSubscriptionPlansUseCase,
    internal val dataStoreManager: DataStoreManager,
    internal val showInfoUseCase: ShowInfoUseCase,
    private val deeplinkManager: AppPreferences,
    private val getSectionContentUseCase: GetSectionContentUseCase,
    val heartBeatManager: AnalyticsTracker3,
    val customPlayer: PlaybackController,
  ) : BaseViewModel<PaymentState, NavigationEvent>(analyticsManager = analyticsManager) {

    /**
     * Holds the launcher coroutine of the latest UPI or card order start. Each starter cancels it
     * before replacing it. The order call itself is launched in orderHandler.scope, so it is not a
     * child of this job.
     */
    private var paymentJob: Job? = null
    /**
     * Assigned by startSessionTimeout and cancelled by handleSessionTimeout and onCleared, so only
     * one 600-second timer is pending at a time.
     */
    private var timeoutJob: Job? = null
    /**
     * Kept so that observeBillingEvents cancels the earlier collector before starting another,
     * which leaves one collector of the billing events.
     */
    private var billingEventsJob: Job? = null
    /**
     * Same role as billingEventsJob, for the order handler's event flow.
     */
    private var orderHandlerEventsJob: Job? = null

    /**
     * setupHandlers runs before loadInitialData, so every handler callback is assigned before the
     * handlers start loading and pushing updates. fetchAbExperiments is launched, so its state
     * update may arrive after the others.
     */
    init { fetchAbExperiments(); setupHandlers(); loadInitialData() }

    /**
     * Points each handler's callbacks at this ViewModel, then starts the long-running work each
     * handler needs.
     */
    private fun setupHandlers() {
        // Initialize payment gateway handlers
        upiHandler.onStateUpdate = { reducer -> updateState { reducer(this) } }
        // Launched in the handler's own scope, not in viewModelScope.
        upiHandler.scope.launch { upiHandler.observeUpiApps() }

        dortaRixHandler.onStateUpdate = { reducer -> updateState { reducer(this) } }
        dortaRixHandler.onSideEffect = { sideEffect -> postSideEffect(sideEffect) }
        // The flag is stored on the handler, so a later setupHandlers on the same instance does
        // not start a second observePaymentResults collector. The callbacks above are still
        // reassigned on every call, so results reach the most recent ViewModel.
        if (!dortaRixHandler.isInitialized) {
            dortaRixHandler.isInitialized = true
            dortaRixHandler.scope.launch { dortaRixHandler.observePaymentResults() }
        }

        orderHandler.onStateUpdate = { reducer -> updateState { reducer(this) } }
        orderHandler.onSideEffect = { sideEffect -> postSideEffect(sideEffect) }

        // Any earlier connection attempt is cancelled first, so at most one startConnection runs
        // per handler. onCleared cancels it again and sets it to null.
        inAppBillingHandler.connectionJob?.cancel()
        inAppBillingHandler.connectionJob = inAppBillingHandler.scope.launch { inAppBillingHandler.startConnection() }

        // Start observing events from handlers
        observeBillingEvents()
        observeOrderHandlerEvents()
    }

    /**
     * Sets isLoading and then starts four independent loads with no ordering among them. This
     * method does not clear isLoading itself.
     */
    private fun loadInitialData() {
        updateState { copy(isLoading = true) }
        loadSubscriptionPlans()
        dortaRixHandler.scope.launch { dortaRixHandler.initiateDortaRix() }
        upiHandler.scope.launch { upiHandler.loadUpiApps() }
        // The deferred show lookup runs on the IO variant, which keeps datastore and show info
        // calls off the caller's thread.
        suspendCallIO { fetchDeferredShowId() }
    }

    /**
     * Internal so it can be called again to reload. Each call starts a new collector in
     * viewModelScope, and collectLatest drops unfinished handling of an older emission when a
     * newer one arrives.
     */
    internal fun loadSubscriptionPlans() {
        viewModelScope.launch {
            getSubscriptionPlansUseCase.getSubscriptionPlans().collectLatest { plans ->
                handlePlanLoadResult(plans)
            }
        }
    }

    private fun observeBillingEvents() {
        billingEventsJob?.cancel()
        billingEventsJob = suspendCall {
            inAppBillingHandler.events.collectLatest { billingEvent -> handleBillingEvent(event = billingEvent) }
        }
    }

    /**
     * Turns each billing state into flag changes and, for some states, a navigation. The Loading
     * and HideLoader states only toggle isIapLoading.
     */
    fun handleBillingEvent(event: BillingState) {
        when (event) {
            is BillingState.Loading -> updateState { copy(isIapLoading = true) }

            is BillingState.HideLoader -> updateState { copy(isIapLoading = false) }

            is BillingState.PurchasePending -> updateState { copy(isPurchasePending = true) }

            is BillingState.BillingResult2 -> when (event) {
                is BillingState.BillingResult2.BillingReady -> updateState { copy(isBillingReady = true) }

                is BillingState.BillingResult2.ProductsLoaded -> updateState { copy(isIapLoading = false, isLoadingIapProducts = false, products = event.products) }

                is BillingState.BillingResult2.PurchaseSuccess -> {
                    // purchasingProductId is the first product id of the purchase, or null when
                    // the list is empty. The "GPLAY" method sent to the loader matches the "GPLAY"
                    // branch of handleOrderStatus, which routes the status check to the billing
                    // handler.
                    updateState { copy(isIapLoading = false, purchasingProductId = event.purchaseInfo.productIds.firstOrNull(), isPurchaseCancelled = false, purchaseInfo = event.purchaseInfo) }
                    postSideEffect(NavigationEvent.NavigateToPaymentProcessingLoader(paymentMethod = "GPLAY"))
                }

                is BillingState.BillingResult2.VerifySuccess -> {
                    // Clears every in-flight purchase field, including the order response and
                    // purchase info, so a later purchase starts from a clean state.
                    updateState { copy(orderResponse = null, isCreatingOrder = false, isIapLoading = false, purchasingProductId = null, isPurchaseCancelled = false, purchaseInfo = null) }
                    postSideEffect(NavigationEvent.NavigateToSuccess)
                }

                is BillingState.BillingResult2.RestoreSuccess -> {
                    // Only the restore path navigates home, with its own source tag.
                    updateState { copy(isIapLoading = false, isRestoringPurchases = false, isPurchaseCancelled = false) }
                    postSideEffect(NavigationEvent.NavigateToHome(from = "payment_source_restore_purchase"))
                }
            }

            is BillingState.BillingError -> {
                // Every billing error stores its message and resets all loading flags before the
                // subtype is checked. Cancelled or already-owned purchases only show a toast and
                // stay on the screen. No internet and generic errors open the failure screen. Any
                // other subtype gets the state reset alone.
                updateState { copy(errorMessage = event.message, isCreatingOrder = false, isIapLoading = false, isLoadingIapProducts = false, isRestoringPurchases = false, isPurchaseCancelled = false) }
                when (event) {
                    is BillingState.BillingError.PurchaseCancelled, is BillingState.BillingError.PurchaseAlreadyOwned -> showToast(message = event.message, textColor = Color(ThemeColors.WHITE.toULong()), backgroundColor = Color(ThemeColors.RED.toULong()))
                    is BillingState.BillingError.NoInternet, is BillingState.BillingError.Generic -> postSideEffect(NavigationEvent.NavigateToFailure())
                    else -> Unit
                }
            }

            // Only sets the cancelled flag. The loading flags are left as they were.
            BillingState.Cancelled -> updateState { copy(isPurchaseCancelled = true) }
        }
    }

    /**
     * Same single-collector pattern as observeBillingEvents, for the order handler's events.
     */
    private fun observeOrderHandlerEvents() {
        orderHandlerEventsJob?.cancel()
        orderHandlerEventsJob = suspendCall {
            orderHandler.orderHandlerEvents.collectLatest { orderEvent -> onOrderHandlerEvent(event = orderEvent) }
        }
    }

    fun onOrderHandlerEvent(event: OrderHandlerEvent) {
        when (event) {
            is OrderHandlerEvent.SaveOrderPurchaseTimestamp -> {
                // An empty timestamp is skipped, so it never overwrites a stored one. The QR
                // completion path applies the same check.
                if (event.orderPurchaseTimeStamp.isNotEmpty()) {
                    suspendCallIO {
                        dataStoreManager.setData(
                            DataStoreKey.ORDER_PURCHASE_TIMESTAMP,
                            event.orderPurchaseTimeStamp
                        )
                    }
                }
            }
        }
    }

    /**
     * Moves the deferred show to the end of the featured list, matching by id. Example: items [A,
     * B, C] with deferred B give [A, C, B]. A deferred D that is not in the list gives [A, B, C,
     * D], so the list grows by one. Null content, an empty list or no deferred show returns the
     * input unchanged.
     */
    fun reorderFeaturedContent(content: FeaturedContent?): FeaturedContent? {
        val deferredShow = state.value.deferredShowDetails

        if (content == null || content.items.isEmpty() || deferredShow == null)
            return content

        // Remove the DDL show from its current position
        val updatedList = content.items.filterNot { it.id == deferredShow.id }.toMutableList()

        // Add DDL show to the last position
        updatedList.add(deferredShow)

        return content.copy(items = updatedList)
    }

    /**
     * Only post_payment_ddl_redirect_android is read from the provider. refreshDDLShowId treats a
     * variant of 1 as redirect enabled.
     */
    private fun fetchAbExperiments() {
        suspendCall {
            // The free trial variant is fixed to the control group
            val freeTrialVariant = 0
            val value = experimentProvider.experiments.getExperimentVariant("post_payment_ddl_redirect_android")
            updateState { copy(freeTrialExperimentVariant = freeTrialVariant, postPaymentDDLRedirectVariant = value) }
        }
    }

    /**
     * Returns without any state change when no plan is selected or the plan has no sectionId.
     */
    fun fetchFeaturedSection() {
        val sectionId = state.value.selectedPlan?.sectionId ?: return

        // Create a Featured section type with the specified sectionId
        val sectionType = HomeSection.Featured(id = sectionId, config = SectionContentConfig(sectionId = sectionId))
        // Shows a loading placeholder for the section before the request, so the UI has a section
        // to render right away.
        updateState { copy(featuredSection = sectionType, featuredContent = FeaturedContent(sectionId = sectionId, isLoading = true), isFeaturedSectionLoading = true) }
        viewModelScope.launch {
            // Requests the first page of 15 items. Each emission replaces the content. A failure
            // yields an empty list with isError set. Because reorderFeaturedContent leaves empty
            // lists alone, a failed load never gets the deferred show appended.
            getSectionContentUseCase.getSectionContentWithPaging(
                sectionId = sectionId,
                page = 0,
                pageSize = 15
            ).collectLatest { featuredContent ->
                updateState { copy(isFeaturedSectionLoading = false, featuredContent = reorderFeaturedContent(FeaturedContent(sectionId = sectionId, items = featuredContent.getOrDefault(emptyList()), isError = featuredContent.isFailure))) }
            }
        }
    }

    /**
     * Builds the shared analytics properties from the selected plan. Example: a TRIAL plan with
     * variant 0 gives pack_type "trial", while a non-trial plan or no plan gives "subscription".
     * Plan fields fall back to empty strings when no plan is selected.
     */
    private fun getCommonAnalyticsProperties(source: String = "payment"): Map<String, String> {
        val plan = state.value.selectedPlan
        return mapOf(
            "page_type" to "page",
            "source" to source,
            "pack_type" to if (plan?.type == PaymentType.TRIAL) {
                if (state.value.freeTrialExperimentVariant == 0) "trial" else "free_trial"
            } else "subscription",
            "upi_app_name" to state.value.paymentMethod.toString(),
            "pack_duration" to (plan?.duration ?: ""),
            "pack_price" to (plan?.originalPrice?.toString() ?: ""),
            "pack_discounted_price" to (plan?.discountedPrice?.toString() ?: ""),
            "pack_discount" to (plan?.discountPercentage ?: "")
        )
    }

    /**
     * Routes every UI action. Most branches either update state directly or hand off to a private
     * starter.
     */
    fun onEvent(action: PaymentAction) {
        when (action) {
            is PaymentAction.UpdateUpiId -> upiHandler.onStateUpdate.invoke { state -> state.copy(upiIdInput = action.upiId) }
            is PaymentAction.ValidateUpiId -> {
                val upiId = state.value.upiIdInput.text
                // Blank or whitespace-only input is not validated, while non-blank input is passed
                // on untrimmed. Cancelling the earlier validation job means only the latest
                // input's validation keeps running.
                if (upiId.trim().isNotEmpty()) {
                    upiHandler.validationJob?.cancel()
                    upiHandler.validationJob = upiHandler.scope.launch { upiHandler.validateUpiId(upiId = upiId) }
                }
            }

            is PaymentAction.UpdateSelectedPlan -> updateState { copy(selectedPlan = action.subscriptionPlan) }

            is PaymentAction.OnPayButtonClick -> handlePayButtonClick(planId = action.planId, source = action.source)
            is PaymentAction.StartAutoPayIntentPayment -> startAutoPayIntentPayment(action = action)
            is PaymentAction.StartAutoPayCollectPayment -> startAutoPayCollectPayment(action = action)
            is PaymentAction.StartCardPayment -> startCardPayment(action)
            is PaymentAction.CheckOrderStatus -> handleOrderStatus(action = action)
            is PaymentAction.StartInAppBilling -> suspendCall { startInAppBilling(action.skuId) }
            is PaymentAction.RestorePurchases -> restoreInAppPurchase()

            is PaymentAction.OnBackClick -> {
                // Polling is stopped only when it is active. The bitmap is cleared after the back
                // navigation is posted.
                if (state.value.isQRPollingActive) {
                    qrPaymentHandler.updatePlayState(playState = PlayState.STOPPED)
                }
                postSideEffect(sideEffect = NavigationEvent.NavigateBack)
                updateState { copy(qrCodeBitmap = null) }
            }
            is PaymentAction.OnYesCancelClick -> handleOnYesCancelClick()

            is PaymentAction.ShowPaymentMethods -> {
                // Runs before the tracking call, so the event can carry the gateway it selects.
                updatePaymentGateway()
                trackEvent(eventName = "payment_page_interactions", properties = getCommonAnalyticsProperties(source = action.source).plus(mapOf("option_id" to "upi_apps_dropdown", "af_content_id" to state.value.postPaymentShowId)), sdks = listOf(AnalyticsSdk.ALL))
                showPaymentMethods(action.source)
            }
            is PaymentAction.OnAddNewUPIItemClick -> postSideEffect(NavigationEvent.NavigateToPaymentUsingUpi(planId = action.planId, source = action.source))
            is PaymentAction.OnScanAndPayClick -> postSideEffect(NavigationEvent.NavigateToPaymentUsingQrCode(planId = action.planId, source = action.source))
            is PaymentAction.OnFAQClicked -> onFaqClicked(source = action.source)
            is PaymentAction.HandleSessionTimeout -> handleSessionTimeout()
            is PaymentAction.HideTransactionFailureBottomSheetState -> updateState { copy(isTransactionFailureBottomSheetVisible = false) }
            is PaymentAction.ShowExitPaymentDialog -> showExitPaymentDialog()
            is PaymentAction.DismissExitPaymentDialog -> updateState { copy(isExitDialogVisible = false) }
            is PaymentAction.ShowPaymentBackPressDoubleConfirmationDialog -> showPaymentBackPressDoubleConfirmationDialog()
            is PaymentAction.DismissPaymentBackPressDoubleConfirmationDialog -> dismissPaymentBackPressDoubleConfirmationDialog(interaction = action.interaction)
            is PaymentAction.DismissError -> updateState { copy(errorMessage = null) }
            is PaymentAction.TrackAnalytics -> trackEvent(eventName = action.eventName, properties = getCommonAnalyticsProperties(source = action.source).plus(action.params), sdks = action.sdks)
            is PaymentAction.HandleDortarixBackPress -> dortaRixHandler.paymentServices.handleDortaRixBackPress()
            is PaymentAction.UpdatePostPaymentData -> {
                updateState {
                    copy(
                        postPaymentShowId = action.showId, postPaymentSectionName = action.sectionName
                    )
                }
            }

            // Uses suspendCall here, while the initial load uses suspendCallIO.
            PaymentAction.FetchDeferredShow -> {
                suspendCall { fetchDeferredShowId() }
            }

            PaymentAction.RefreshDDLShowId -> suspendCall { refreshDDLShowId() }

            PaymentAction.DismissAppExitDialog -> updateState { copy(isExitDialogVisible = false) }
            PaymentAction.ShowAppExitDialog -> updateState { copy(isExitDialogVisible = true) }

            is PaymentAction.InitiateQRCodeTransaction -> {
                // Sets a QR lifetime of 5 minutes and a poll interval of 10 seconds. Both are
                // assigned before polling starts. The state callback launches in viewModelScope
                // because handleQRPaymentStateChange suspends.
                qrPaymentHandler.qrTimeoutMillis = 300000L
                qrPaymentHandler.pollingIntervalMillis = 10000L
                qrPaymentHandler.onStateChange = { qrState -> viewModelScope.launch { handleQRPaymentStateChange(qrState) } }
                suspendCallIO {
                    val stupidShowId = getFreeTrialDeferredShowId()
                    // The previous poll is cancelled before pollingJob is replaced, so one poll
                    // loop runs at a time. The plan id is passed as the transaction id.
                    qrPaymentHandler.cancelPolling()
                    qrPaymentHandler.pollingJob = qrPaymentHandler.scope.launch {
                        qrPaymentHandler.pollPaymentStatus(transactionId = action.planId, freeTrialExperimentDDL = stupidShowId)
                    }
                }
            }
            is PaymentAction.UpdateQRCountdown -> updateState {
                copy(qrRemainingMs = action.remainingMs)
            }
            is PaymentAction.SetQRPollingState -> qrPaymentHandler.updatePlayState(playState = action.state)
        }
    }

    /**
     * With freeTrialVariant fixed at 0, a found id leads to a show lookup and a missing id clears
     * the details. The fetchFeaturedSection calls run only for a non-zero variant.
     */
    suspend fun fetchDeferredShowId() {
        // The free trial variant is fixed to the control group
        val freeTrialVariant = 0
        val deferredShowId = getFreeTrialDeferredShowId()
        if (!deferredShowId.isNullOrEmpty()) {
            // ddlShowId is set before the lookup, and isLoadingDeferredShow stays true until the
            // show info returns.
            updateState { copy(isLoadingDeferredShow = true, ddlShowId = deferredShowId) }
            suspendCall {
                val showDetails = showInfoUseCase.getShowInfo(showId = deferredShowId)
                updateState { copy(isLoadingDeferredShow = false, deferredShowDetails = showDetails) }
                if (freeTrialVariant != 0) fetchFeaturedSection()
            }
        } else if (freeTrialVariant == 0) {
            updateState { copy(isLoadingDeferredShow = false, deferredShowDetails = null) }
        } else {
            fetchFeaturedSection()
        }
    }

    /**
     * The redirect is enabled only when the id is non-blank and the redirect variant is 1.
     * Example: an id of "123" with variant 2 gives false, and an empty id gives false for any
     * variant.
     */
    private suspend fun refreshDDLShowId() {
        val experimentId = getFreeTrialDeferredShowId()
        updateState {
            copy(
                ddlShowId = experimentId, isPostPaymentDDLRedirectEnabled = experimentId?.isNotBlank() == true && postPaymentDDLRedirectVariant == 1
            )
        }
    }

    /**
     * Pauses playback and tracks the tap, using "1" as af_content_id when the post-payment show id
     * is empty. Only a connected device goes on to pay. Offline, the no-internet toast is shown
     * and the tracking has already been sent.
     */
    private fun handlePayButtonClick(planId: String, source: String) {
        customPlayer.handleCommand(PauseCommand)
        updatePaymentGateway()
        val commonProps = getCommonAnalyticsProperties(source = source).plus(mapOf("option_id" to "pay_continue_cta", "af_content_id" to state.value.postPaymentShowId.ifEmpty { "1" }))
        trackEvent(eventName = "payment_page_interactions", properties = commonProps, sdks = listOf(AnalyticsSdk.ALL))

        checkInternetConnectivity(isConnected = {
            if (state.value.availableUpiApps.isNotEmpty()) {
                // Uses the first available app, the same one updatePaymentGateway just stored.
                // Without any apps, the payment method sheet opens instead.
                val selectedUPIApp = state.value.availableUpiApps.first()
                startAutoPayIntentPayment(action = PaymentAction.StartAutoPayIntentPayment(planId = planId, packageName = selectedUPIApp.packageName, source = source))} else showPaymentMethods(source)
        })
    }

    /**
     * Maps each QR polling result to state and navigation. Only received, failed, expired and
     * completed results navigate.
     */
    internal suspend fun handleQRPaymentStateChange(qrState: ResponseEvent) {
        qrState.toString()
        when (qrState) {
            is QrIdleEvent -> updateState { copy(errorMessage = null, isCreatingOrder = true) }

            is QrReceivedEvent -> {
                // Decoding runs on Dispatchers.Default. A missing image or a null decode result
                // falls through to the error path below.
                val decodedQR = qrState.orderResponse.qrImage?.let { qrData -> withContext(Dispatchers.Default) { QrImageDecoder(qrData) } }

                decodedQR?.let { bitmap ->

                    updateState {
                        copy(
                            orderResponse = qrState.orderResponse,
                            isCreatingOrder = false,
                            qrCodeBitmap = bitmap,
                            qrValidityMs = 300000L,
                            qrRemainingMs = 300000L,
                            isQRPollingActive = true,
                            paymentMethod = "qr_code"
                        )
                    }
                    // The early return keeps a successful decode from reaching the error branch.
                    return
                }
                // A missing or undecodable QR clears the QR fields, shows a generic error and
                // leaves the screen.
                updateState {
                    copy(
                        errorMessage = "Something went wrong",
                        isCreatingOrder = false,
                        qrCodeBitmap = null,
                        isQRPollingActive = false
                    )
                }
                postSideEffect(NavigationEvent.NavigateBack)
            }

            is QrPendingEvent -> {
                // Clears the QR and shows the handler's message without navigating, so the user
                // stays on the screen.
                updateState {
                    copy(
                        errorMessage = qrState.message,
                        isCreatingOrder = false,
                        qrCodeBitmap = null,
                        isQRPollingActive = false
                    )
                }
            }

            is QrNoopEvent -> Unit

            is QrTimeoutEvent -> {
                updateState {
                    copy(qrRemainingMs = qrState.remainingMillis)
                }
            }

            is QrCompletedEvent -> {
                updateState {
                    copy(
                        orderResponse = null,
                        orderStatusResponse = qrState.status,
                        isCreatingOrder = false,
                        qrCodeBitmap = null,
                        isQRPollingActive = false
                    )
                }
                // Same empty-timestamp guard as SaveOrderPurchaseTimestamp before the value is
                // persisted.
                if (qrState.status.orderPurchaseTimeStamp.isNotEmpty()) {
                    suspendCallIO {
                        dataStoreManager.setData(
                            DataStoreKey.ORDER_PURCHASE_TIMESTAMP,
                            qrState.status.orderPurchaseTimeStamp
                        )
                    }
                }
                postSideEffect(NavigationEvent.NavigateToSuccess)
            }

            is QrFailedEvent -> {
                // Failure keeps the status response for display and shows the failure bottom
                // sheet, then returns to the plan screen.
                updateState {
                    copy(
                        errorMessage = "Payment failed. Please try again.",
                        orderStatusResponse = qrState.status,
                        isCreatingOrder = false,
                        qrCodeBitmap = null,
                        isQRPollingActive = false,
                        isTransactionFailureBottomSheetVisible = true
                    )
                }
                postSideEffect(NavigationEvent.NavigateToPaymentPlan())
            }

            is QrExpiredEvent -> {
                // Expiry clears every QR field, including validity, then shows a toast and leaves
                // the screen.
                updateState {
                    copy(
                        orderResponse = null,
                        qrCodeBitmap = null,
                        qrValidityMs = null,
                        qrRemainingMs = null,
                        isQRPollingActive = false,
                        isVerifyingOrder = false
                    )
                }
                showToast("QR code expired", Color(ThemeColors.RED.toULong()), Color(ThemeColors.WHITE.toULong()))
                postSideEffect(NavigationEvent.NavigateBack)
            }

            is QrCancelledEvent -> {
                // Clears the QR display without navigating. The order response is kept.
                updateState {
                    copy(qrCodeBitmap = null, qrRemainingMs = null, isQRPollingActive = false)
                }
            }
        }
    }

    /**
     * The restore result comes back through the billing event collector as RestoreSuccess or a
     * BillingError.
     */
    fun restoreInAppPurchase() {
        inAppBillingHandler.scope.launch { inAppBillingHandler.restorePurchases() }
        updateState { copy(isIapLoading = true, paymentMethod = "play_billing") }
    }

    private fun showExitPaymentDialog() {
        updateState { copy(isExitDialogVisible = true) }
        trackEvent(eventName = "payment_cancel_popup", properties = getCommonAnalyticsProperties().plus(mapOf("option_id" to "more_payment_option", "payment_gateway" to "play_billing")), sdks = listOf(AnalyticsSdk.ALL))
    }

    private fun showPaymentBackPressDoubleConfirmationDialog() {
        updateState { copy(isPaymentDoubleConfirmationDialogVisible = true) }
        trackEvent(eventName = "skip_premium_plan_popup_seen", properties = getCommonAnalyticsProperties(), sdks = listOf(AnalyticsSdk.ALL))
    }

    /**
     * Shown stays true after dismissal, so the UI can tell the dialog has already appeared once.
     */
    private fun dismissPaymentBackPressDoubleConfirmationDialog(interaction: String) {
        updateState { copy(isPaymentDoubleConfirmationDialogVisible = false, isPaymentDoubleConfirmationDialogShown = true) }
        trackEvent(eventName = "skip_premium_plan_popup_interactions", properties = getCommonAnalyticsProperties().plus(mapOf("option_id" to interaction)), sdks = listOf(AnalyticsSdk.ALL))
    }

    /**
     * Closes both the exit dialog and the failure sheet before leaving.
     */
    private fun handleOnYesCancelClick() {
        updateState { copy(isExitDialogVisible = false, isTransactionFailureBottomSheetVisible = false) }
        postSideEffect(NavigationEvent.NavigateBack)
    }

    private fun onFaqClicked(source: String) {
        trackEvent(eventName = "payment_page_interactions", properties = getCommonAnalyticsProperties(source = source).plus(mapOf("option_id" to "faq", "af_content_id" to state.value.postPaymentShowId)), sdks = listOf(AnalyticsSdk.ALL))
        postSideEffect(NavigationEvent.NavigateToFaq(source = source, planType = state.value.selectedPlan?.type))
    }

    /**
     * Reached from the HandleSessionTimeout action or the session timer. It cancels both jobs and
     * opens the failure screen with the expiry flag set.
     */
    fun handleSessionTimeout() {
        timeoutJob?.cancel()
        paymentJob?.cancel()
        postSideEffect(NavigationEvent.NavigateToFailure(isSessionExpired = true))
    }

    /**
     * Only "UPI" and "GPLAY" are handled. Any other method string does nothing.
     */
    private fun handleOrderStatus(action: PaymentAction.CheckOrderStatus) {
        when (action.paymentMethod) {
            "UPI" -> {
                // The state is read before the launch, so the check uses the state at the moment
                // of the action.
                val currentState = state.value
                orderHandler.scope.launch { orderHandler.checkUpiOrderStatus(state = currentState) }
            }
            "GPLAY" -> inAppBillingHandler.scope.launch { inAppBillingHandler.checkPurchaseStatus() }
        }
    }

    /**
     * Plan ids are used as SKU ids, in the same order as the plans.
     */
    fun loadProductsForIapPurchases(plans: List<SubscriptionPlan>) {
        val inAppSkuIds = plans.map { it.id }
        inAppBillingHandler.scope.launch { inAppBillingHandler.loadProducts(skuIds = inAppSkuIds) }
    }

    /**
     * Resets the pending purchase fields on the billing handler so a later ViewModel using it
     * starts without them. The Koin scope is closed last, after the handler fields are reset.
     */
    override fun onCleared() {
        super.onCleared()
        paymentJob?.cancel()
        timeoutJob?.cancel()
        inAppBillingHandler.connectionJob?.cancel()
        inAppBillingHandler.connectionJob = null
        inAppBillingHandler.pendingSkuId = null
        inAppBillingHandler.pendingDeferredShowId = null
        inAppBillingHandler.cachedProductDetails = null
        qrPaymentHandler.updatePlayState(playState = PlayState.STOPPED)
        paymentKoinScope.close()
    }

    /**
     * Does nothing when no UPI app is available, which leaves the previous payment method in
     * place.
     */
    private fun updatePaymentGateway() {
        if (state.value.availableUpiApps.isNotEmpty()) {
            updateState { copy(paymentMethod = state.value.availableUpiApps.first().packageName) }
        }
    }

    /**
     * Does nothing when no plan is selected.
     */
    private fun showPaymentMethods(source: String) {
        val selectedPlan = state.value.selectedPlan ?: return
        postSideEffect(
            sideEffect = NavigationEvent.NavigateToShowPaymentMethods(
                planId = selectedPlan.id,
                title = selectedPlan.title,
                originalPrice = selectedPlan.originalPrice,
                discountedPrice = selectedPlan.discountedPrice,
                screenSource = source
            )
        )
    }

    /**
     * paymentMethod is set right away, before the launched coroutine has resolved the show id or
     * created the order.
     */
    private fun startAutoPayCollectPayment(action: PaymentAction.StartAutoPayCollectPayment) {
        paymentJob?.cancel()
        paymentJob = viewModelScope.launch {
            val stupidShowId = getFreeTrialDeferredShowId()
            orderHandler.scope.launch {
                orderHandler.createCollectOrder(transactionId = action.planId, freeTrialExperimentDDL = stupidShowId, upiId = action.customUpiId)
            }
        }
        updateState { copy(paymentMethod = "upi_id") }
    }

    /**
     * Stores the chosen app's package name as the payment method, which the analytics properties
     * then report as upi_app_name.
     */
    private fun startAutoPayIntentPayment(action: PaymentAction.StartAutoPayIntentPayment) {
        paymentJob?.cancel()
        paymentJob = viewModelScope.launch {
            val stupidShowId = getFreeTrialDeferredShowId()
            orderHandler.scope.launch {
                orderHandler.createIntentOrder(transactionId = action.planId, freeTrialExperimentDDL = stupidShowId, upiApp = action.packageName)
            }
        }
        updateState { copy(paymentMethod = action.packageName) }
    }

    /** As the UPI payments: an order for the plan, then the card through the payment gateway. */
    private fun startCardPayment(action: PaymentAction.StartCardPayment) {
        paymentJob?.cancel()
        paymentJob = viewModelScope.launch {
            val showId = getFreeTrialDeferredShowId()
            orderHandler.scope.launch { orderHandler.createCardOrder(transactionId = action.planId, freeTrialExperimentDDL = showId, card = action) }
        }
        updateState { copy(paymentMethod = "card") }
    }

    /**
     * The deeplink is tried first. When a deeplink exists but no show id can be extracted from it,
     * the datastore value is used instead. The result may be null, and callers pass it along as
     * is.
     */
    private suspend fun getFreeTrialDeferredShowId(): String? {
        // First try to get from deeplink manager
        val deeplink = deeplinkManager.deferredDeeplink
        if (deeplink != null) {
            deeplinkManager.extractShowId(deeplink)?.let { return it }
        }

        // Fallback to datastore
        return dataStoreManager.getData(DataStoreKey.FREE_TRIAL_DEFERRED_SHOW_ID)
    }

    /**
     * Loading is set after the purchase is launched. It is cleared later by the billing events,
     * such as PurchaseSuccess or any BillingError.
     */
    private suspend fun startInAppBilling(skuId: String) {
        val stupidShowId = getFreeTrialDeferredShowId()
        inAppBillingHandler.scope.launch {
            inAppBillingHandler.launchPurchase(skuId = skuId, freeTrialExperimentDDL = stupidShowId)
        }
        updateState { copy(isIapLoading = true, paymentMethod = "play_billing") }
    }

    /**
     * 600 seconds is 10 minutes. On expiry, handleSessionTimeout cancels timeoutJob itself along
     * with paymentJob.
     */
    private fun startSessionTimeout() {
        timeoutJob?.cancel()
        timeoutJob = viewModelScope.launch {
            // Session expires after 600 seconds
            TimeoutScheduler.schedule(durationSeconds = 600, onTimeout = { handleSessionTimeout() }, onCancel = {})
        }
    }

    /**
     * The callback runs only when connected. Otherwise only the no-internet toast is shown.
     */
    fun checkInternetConnectivity(isConnected: () -> Unit) {
        if (konnectivity.isConnected()) {
            isConnected()
            return
        }
        showNoInternetToast()
    }

    /**
     * The ViewModel starts from a default PaymentState, and the init block then fills it.
     */
    override fun setDefaultState(): PaymentState {
        return PaymentState()
    }

    /** The state updates of onEvent, as the merged dispatch classes call them. */
    companion object {
        /**
         * Each function returns a new state and leaves the given one unchanged. None of them reads
         * or writes a ViewModel instance.
         */
        @JvmStatic fun reduceSelectedPlan(action: PaymentAction.UpdateSelectedPlan, state: PaymentState) = state.copy(selectedPlan = action.subscriptionPlan)
        @JvmStatic fun reducePostPaymentData(action: PaymentAction.UpdatePostPaymentData, state: PaymentState) = state.copy(postPaymentShowId = action.showId, postPaymentSectionName = action.sectionName)
        @JvmStatic fun reduceQrCountdown(action: PaymentAction.UpdateQRCountdown, state: PaymentState) = state.copy(qrRemainingMs = action.remainingMs)
    }
}
