/*
 * Drives the subscription settings screen. On creation it starts loading the user profile, the
 * subscription details and the cancel-flow data, and folds each result into
 * SubscriptionSettingsState through updateState. Screen actions arrive through onAction and
 * questionnaire actions through onCancellationAction; each becomes a state change, a side effect
 * for the UI, an analytics event, or a call to the player, link opener or Freshchat. Cancellation
 * runs in steps: cancelSubscription picks either a vendor cancel event or a confirmation dialog
 * from the loaded userState, ConfirmCancelClick then routes by purchase vendor, and
 * finalizeCancellation submits the chosen reason. Each of these steps reads state.value when it is
 * called, so its outcome depends on the loaders having already delivered their data.
 */
package story.tv.drama.reels.feature.subscriptionSettings.presentation.viewmodel

import com.freshchat.consumer.sdk.Freshchat
import kotlinx.coroutines.flow.collectLatest
import org.koin.core.scope.Scope
import story.tv.drama.reels.core.domain.UserState
import story.tv.drama.reels.core.feature.content.domain.usecase.GetSectionContentUseCase
import story.tv.drama.reels.core.presentation.BaseViewModel
import story.tv.drama.reels.feature.profile.domain.model.PurchaseVendor
import story.tv.drama.reels.feature.profile.domain.usecase.GetSubscriptionDetailsUseCase
import story.tv.drama.reels.feature.profile.domain.usecase.GetUserProfileUseCase
import story.tv.drama.reels.feature.subscriptionSettings.domain.usecase.GetCancelSubscriptionDataUseCase
import story.tv.drama.reels.feature.subscriptionSettings.domain.usecase.SubmitCancellationFeedbackUseCase
import unnamed.AnalyticsManager
import unnamed.AnalyticsSdk
import unnamed.PopUpInterface as AppAction
import unnamed.ToastColors as AppColors
import unnamed.CancelConfirmationDialogState
import unnamed.CancelConfirmationEvent
import unnamed.CancelFlowDismissed
import unnamed.CancelSubscriptionClick
import unnamed.CancelSubscriptionEvent
import unnamed.ConfirmCancelClick
import unnamed.ContactUsClick
import unnamed.AuthTokenStore as ContentMapper
import unnamed.ContentPreferences
import unnamed.PlaybackController as CustomPlayer
import unnamed.ErrorPageSeen
import unnamed.ExperimentProvider
import unnamed.InitializeFreshdeskAction
import unnamed.LoadSubscriptionShowContent
import unnamed.MuteEvent
import unnamed.NavigateBack
import unnamed.NavigateBackEvent
import unnamed.NavigateHomeSuccess
import unnamed.NavigateToEpisodeEvent
import unnamed.NavigateToEpisodeScreen
import unnamed.OnSeeAllClick
import unnamed.OpenCancelSubscriptionPage
import unnamed.RenewClick
import unnamed.RenewClickEvent
import unnamed.Res
import unnamed.RestoreIdSyncer
import unnamed.SeeAllClickEvent
import unnamed.ShowCancelConfirmation
import unnamed.StopSignal as StopPlayback
import unnamed.SubscriptionAction
import unnamed.SubscriptionSettingsState
import unnamed.SectionData
import unnamed.ToastType
import unnamed.TrackAnalyticsEvent
import unnamed.TrialClick
import unnamed.TrialClickEvent
import unnamed.TrialEvent
import unnamed.RecordCancellationResponse
import unnamed.UnMuteEvent
import unnamed.apple_cancel_message
import unnamed.apple_cancel_title
import unnamed.continue_plan_toast
import unnamed.formatEpochDate
import unnamed.getString
import unnamed.play_cancel_message
import unnamed.play_cancel_title

/**
 * openLinkServiceProvider and customPlayer are the objects that act outside the view model,
 * opening links and stopping playback. subscriptionSettingsKoinScope is kept only so it can be
 * closed in onCleared.
 */
class SubscriptionSettingsViewModel(
    val openLinkServiceProvider: ContentMapper,
    private val getSubscriptionDetailsUseCase: GetSubscriptionDetailsUseCase,
    private val getUserProfileUseCase: GetUserProfileUseCase,
    private val getSectionContentUseCase: GetSectionContentUseCase,
    private val getCancelSubscriptionDataUseCase: GetCancelSubscriptionDataUseCase,
    private val submitCancellationFeedbackUseCase: SubmitCancellationFeedbackUseCase,
    private val subscriptionSettingsKoinScope: Scope,
    private val experimentProvider: ExperimentProvider,
    private val freshDeskManager: RestoreIdSyncer,
    val customPlayer: CustomPlayer,
    val heartbeatManager: ContentPreferences,
    analyticsManager: AnalyticsManager
) : BaseViewModel<SubscriptionSettingsState, TrialEvent>(analyticsManager) {

    /**
     * The three loaders start in this order every time the view model is built. Each clears its
     * own loading flag only when its use case emits, and a failed result is stored as null instead
     * of being thrown.
     */
    init {
        loadUserProfile()
        loadSubscriptionDetails()
        loadCancelSubscriptionData()
    }

    /**
     * Public so the screen can call it directly. The InitializeFreshdeskAction branch of onAction
     * also calls it and then records a contact_us interaction.
     */
    fun initializeFreshdesk() {
        freshDeskManager.initialize()
    }

    private fun loadCancelSubscriptionData() {
        suspendCall {
            // The first emission lowers the flag and stores data.getOrNull(). A failure therefore
            // leaves cancelSubscriptionData null, and cancelSubscription then does nothing past
            // its first analytics event.
            updateState { copy(isCancelSubscriptionDataLoading = true) }
            getCancelSubscriptionDataUseCase().collectLatest { data ->
                updateState { copy(isCancelSubscriptionDataLoading = false, cancelSubscriptionData = data.getOrNull()) }
            }
        }
    }

    private fun loadUserProfile() {
        suspendCall {
            updateState { copy(isUserProfileLoading = true) }
            // collectLatest applies every emission, so a later emission replaces userProfile, and
            // a failed result sets it back to null.
            getUserProfileUseCase().collectLatest { result ->
                updateState {
                    copy(
                        isUserProfileLoading = false,
                        userProfile = result.getOrNull()
                    )
                }
            }
        }
    }

    /**
     * A null sectionId posts nothing. A null title is passed through as it is.
     */
    private fun handleSeeAllClick(sectionId: String?, title: String?) {
        suspendCall {
            sectionId?.let {
                postSideEffect(SeeAllClickEvent(it, title))
            }
        }
    }

    private fun loadSubscriptionDetails() {
        suspendCall {
            updateState { copy(isSubscriptionLoading = true) }
            // isMandateActive is read from the same result. The == true comparison turns a missing
            // subscription or a failure into false, and the cancel flow then treats the mandate as
            // inactive. This loader runs again when the screen reports ErrorPageSeen.
            getSubscriptionDetailsUseCase().collectLatest { result ->
                updateState {
                    copy(
                        isSubscriptionLoading = false,
                        subscription = result.getOrNull(),
                        isMandateActive = result.getOrNull()?.isMandateActive == true
                    )
                }
            }
        }
    }

    private fun loadSubscriptionShowContent(vp: String) {
        // Returns early only when the section already holds at least one item. An empty list or an
        // earlier error result does not stop the load, so a later LoadSubscriptionShowContent
        // retries.
        val currentState = state.value
        if (currentState.subscriptionSectionContent?.items?.isNotEmpty() == true) {
            return
        }
        suspendCall {
            updateState { copy(isShowsLoading = true) }
            // Only page 0 is requested. On failure the section is stored under vp with an empty
            // item list and isError set to true.
            getSectionContentUseCase.getSectionContentWithPaging(vp, 0).collectLatest { result ->
                updateState {
                    copy(
                        isShowsLoading = false,
                        subscriptionSectionContent = SectionData(vp, result.getOrDefault(emptyList()), isError = result.isFailure)
                    )
                }
            }
        }
    }

    fun openLink(url: String) {
        openLinkServiceProvider.openLink(url)
    }

    /**
     * The analytics call runs right away, outside the suspendCall block, so it does not wait for
     * RenewClickEvent to be posted. It goes to every SDK.
     */
    private fun renewClick(source: String) {
        suspendCall {
            postSideEffect(RenewClickEvent(source))
        }

        trackEvent(
            eventName = "renew_premium_clicked",
            properties = mapOf("source" to source),
            sdks = listOf(AnalyticsSdk.ALL)
        )
    }

    private fun trialClick(source: String) {
        suspendCall {
            postSideEffect(TrialClickEvent(source))
        }

        // Unlike renew_premium_clicked, trial_start_click goes to three listed SDKs rather than
        // AnalyticsSdk.ALL.
        trackEvent(
            eventName = "trial_start_click",
            properties = mapOf("source" to source),
            sdks = listOf(
                AnalyticsSdk.MIXPANEL,
                AnalyticsSdk.FIREBASE,
                AnalyticsSdk.NEURONET
            )
        )
    }

    private fun navigateToEpisode(sectionName: String?, contentId: String?, source: String?) {
        suspendCall {
            postSideEffect(NavigateToEpisodeEvent(sectionName, contentId, source))
        }
    }

    private fun navigateToContactUs(
        source: String
    ) {
        // Opens Freshchat's conversation screen with the context held by freshDeskManager. Nothing
        // in this method calls initialize first.
        Freshchat.showConversations(freshDeskManager.context)
        trackEvent(
            eventName = "profile_page_option_selected",
            properties = mapOf("source" to source, "option_id" to "contact_us_cancel"),
            sdks = listOf(AnalyticsSdk.ALL)
        )
    }

    private fun cancelSubscription() {
        // Tracked before any check, so it is recorded even when cancelSubscriptionData has not
        // loaded and the rest of the method is skipped.
        trackEvent(
            eventName = "subscription_settings_page_interactions",
            properties = mapOf("option_id" to "cancel")
        )

        val purchaseVendor = state.value.subscription?.purchaseVendor
        val cancelSubData = state.value.cancelSubscriptionData

        if (cancelSubData != null) {
            val userState = state.value.subscription?.userState

            // The title and description are only used by the confirmation dialog branch below. Any
            // other userState gives empty text.
            val cancelSubTitle = when (userState) {
                UserState.NON_PREMIUM, UserState.PREMIUM_MANDATE_CANCELED -> "Your autopay is cancelled"
                UserState.PREMIUM_CANCELED -> "Your subscription is cancelled"
                else -> ""
            }

            val cancelSubDescription = when (userState) {
                UserState.NON_PREMIUM, UserState.PREMIUM_MANDATE_CANCELED -> {
                    // Worked example: for NON_PREMIUM with validityEpoch set, the text says access
                    // is valid till the formatted date. For PREMIUM_CANCELED it says access
                    // expired on that date.
                    val formattedDate =
                        state.value.subscription?.validityEpoch
                            ?.let { millis -> formatEpochDate(millis) }

                    "Your access to all shows is valid till $formattedDate, your subscription remains active until then. You will not be charged in the future."
                }

                UserState.PREMIUM_CANCELED -> {
                    val formattedDate = state.value.subscription?.validityEpoch
                        ?.let { millis -> formatEpochDate(millis) }

                    "Your access to all shows expired on $formattedDate. Renew now to continue watching!"
                }

                else -> ""
            }
            // Determine the cancellation types based on user state
            when (userState) {
                // Active premium users go straight to the vendor's cancel flow: the in-progress
                // flag is set and CancelSubscriptionEvent carries the vendor. Without a known
                // vendor nothing is posted and the flag stays as it was.
                UserState.PREMIUM_ACTIVE,
                UserState.PREMIUM -> {
                    if (purchaseVendor != null) {
                        updateState { copy(isSubscriptionCancellationInProgress = true) }
                        postSideEffect(CancelSubscriptionEvent(purchaseVendor))
                    }
                }

                UserState.PREMIUM_MANDATE_CANCELED,
                UserState.NON_PREMIUM,
                UserState.PREMIUM_CANCELED -> {
                    // Worked example: PREMIUM_CANCELED with isMandateActive false shows the dialog
                    // titled "Your subscription is cancelled" with isFromCanceled false. With
                    // isMandateActive true and vendor GPLAY, it instead sets the flag and posts
                    // CancelSubscriptionEvent(GPLAY).
                    if (state.value.isMandateActive) {
                        if (purchaseVendor != null) {
                            updateState { copy(isSubscriptionCancellationInProgress = true) }
                            postSideEffect(CancelSubscriptionEvent(purchaseVendor))
                        }
                    } else {
                        // isFromCanceled is true only for PREMIUM_MANDATE_CANCELED and
                        // NON_PREMIUM.
                        postSideEffect(
                            ShowCancelConfirmation(
                                cancelSubTitle,
                                cancelSubDescription,
                                vType = "profile",
                                isFromCanceled = userState == UserState.PREMIUM_MANDATE_CANCELED ||
                                    userState == UserState.NON_PREMIUM
                            )
                        )
                    }
                }

                else -> {
                }
            }

            // Recorded after whichever branch ran, including the dialog and the empty else,
            // whenever a vendor is known.
            if (purchaseVendor != null) {
                trackEvent(
                    eventName = "cancel_subscription_clicked",
                    properties = mapOf("payment_gateway" to purchaseVendor.name),
                    sdks = listOf(AnalyticsSdk.ALL)
                )
            }
        }
    }

    private fun muteVideo() {
        // The interpolated name becomes the text "null" when no vendor is loaded. unMuteVideo does
        // the same.
        val purchaseVendor = state.value.subscription?.purchaseVendor
        trackEvent(
            eventName = "cancel_subscription_page_action",
            properties = mapOf("option_id" to "video_mute", "page_type" to "video", "payment_gateway" to "${purchaseVendor?.name}"),
            sdks = listOf(
                AnalyticsSdk.MIXPANEL,
                AnalyticsSdk.FIREBASE,
                AnalyticsSdk.NEURONET
            )
        )
    }

    private fun unMuteVideo() {
        val purchaseVendor = state.value.subscription?.purchaseVendor
        trackEvent(
            eventName = "cancel_subscription_page_action",
            properties = mapOf("option_id" to "video_unmute", "page_type" to "video", "payment_gateway" to "${purchaseVendor?.name}"),
            sdks = listOf(
                AnalyticsSdk.MIXPANEL,
                AnalyticsSdk.FIREBASE,
                AnalyticsSdk.NEURONET
            )
        )
    }

    private fun navigateBack() {
        suspendCall {
            postSideEffect(NavigateBackEvent)
        }
    }

    private fun confirmCancelSubscription() {

        // Playback is stopped before the coroutine starts, so the video stops even while the
        // strings below are being loaded.
        customPlayer.handleCommand(StopPlayback.INSTANCE)
        suspendCall {
            val vendor = state.value.subscription?.purchaseVendor

            // All four strings are fetched before the match, whichever branch is then taken.
            val appleCancelTitle = getString(Res.string.apple_cancel_title)
            val playCancelTitle = getString(Res.string.play_cancel_title)
            val appleCancelMessage = getString(Res.string.apple_cancel_message)
            val playCancelMessage = getString(Res.string.play_cancel_message)

            // The vendor is matched together with a fixed flow variant of 0
            when (vendor to 0) {
                PurchaseVendor.GPLAY to 1 -> {
                    updateState { copy(cancelDialogTitle = playCancelTitle, cancelDialogMessage = playCancelMessage) }
                }

                // Only the dialog title and message in state change here. No side effect is
                // posted, so the screen shows the dialog by observing state.
                PurchaseVendor.APPLEPAY to 0 -> {
                    updateState { copy(cancelDialogTitle = appleCancelTitle, cancelDialogMessage = appleCancelMessage) }
                }

                PurchaseVendor.DORTARIX to 0, PurchaseVendor.DORTARIX to 1 -> {
                    // The Dortarix dialog needs an image URL. Without
                    // cancelSubscriptionData.imageUrl, confirmationData becomes null, but
                    // CancelConfirmationEvent is still posted when a vendor is known.
                    val confirmationData = state.value.cancelSubscriptionData?.imageUrl
                        ?.let { imgUrl ->
                            CancelConfirmationDialogState(
                                title = "Have you watched our top shows yet?",
                                imgUrl = imgUrl,
                                subtitle = "You will not be able to watch any dramas without an active plan!"
                            )
                        }
                    // Replaces any earlier dialog state, with null when there is no image URL.
                    updateState {
                        copy(cancelConfirmationDialogState = confirmationData)
                    }
                    vendor?.let { postSideEffect(CancelConfirmationEvent(it)) }
                }

                // Reached when ConfirmCancelClick arrives with vendor GPLAY. The pair is (GPLAY,
                // 0), so the store's subscriptions page opens and the screen is sent home.
                PurchaseVendor.GPLAY to 0 -> {
                    openLinkServiceProvider.openLink("https://play.google.com/store/account/subscriptions")
                    postSideEffect(NavigateHomeSuccess.instance)
                }

                PurchaseVendor.APPLEPAY to 1 -> {
                    openLinkServiceProvider.openLink("https://apps.apple.com/account/subscriptions")
                    postSideEffect(NavigateHomeSuccess.instance)
                }

                else -> {
                }
            }
        }
    }

    /**
     * The reason event is sent for every vendor, but feedback is submitted only for DORTARIX.
     */
    private fun finalizeCancellation(cancelReason: String) {

        // payment_gateway uses toString, so a missing vendor is recorded as "null".
        trackEvent(
            eventName = "cancel_subscription_page_action",
            properties = mapOf("reason" to cancelReason, "page_type" to "question", "payment_gateway" to state.value.subscription?.purchaseVendor.toString()),
            sdks = listOf(
                AnalyticsSdk.MIXPANEL,
                AnalyticsSdk.FIREBASE,
                AnalyticsSdk.NEURONET
            )
        )
        suspendCall {
            val vendor = state.value.subscription?.purchaseVendor

            // A one-element set makes this an equality check against DORTARIX, which also leaves
            // out a null vendor.
            if (vendor in setOf(PurchaseVendor.DORTARIX)) {
                // The old error is cleared and the submitting flag is raised before the request
                // starts, so the UI shows progress from the start.
                updateState {
                    copy(
                        isCancelSubmitting = true,
                        error = null
                    )
                }

                submitCancellationFeedbackUseCase(cancelReason).collectLatest {
                    updateState {
                        copy(isCancelSubmitting = false)
                    }
                    // The submitting flag is lowered first. Then each emitted result is handed to
                    // RecordCancellationResponse along with this view model and the vendor.
                    RecordCancellationResponse(this@SubscriptionSettingsViewModel, vendor)(it)
                }
            }
        }
    }

    private fun continueSubscription() {
        // Toast, event and NavigateHomeSuccess run in order in one coroutine, so navigation
        // follows the toast.
        suspendCall {
            val text = getString(Res.string.continue_plan_toast)
            showToast(text, AppColors.background, AppColors.content, ToastType.Success)
            trackEvent(
                eventName = "cancel_subscription_page_action",
                properties = mapOf("option_id" to "continue_plan", "page_type" to "question", "payment_gateway" to state.value.subscription?.purchaseVendor.toString()),
                sdks = listOf(
                    AnalyticsSdk.MIXPANEL,
                    AnalyticsSdk.FIREBASE,
                    AnalyticsSdk.NEURONET
                )
            )
            postSideEffect(NavigateHomeSuccess.instance)
        }
    }

    /**
     * The single entry point for screen actions. CancelFlowDismissed clears the in-progress flag
     * that cancelSubscription sets.
     */
    fun onAction(action: AppAction) {
        when (action) {
            is TrialClick -> trialClick(action.source)
            is RenewClick -> renewClick(action.source)
            is NavigateBack -> navigateBack()
            is CancelSubscriptionClick -> cancelSubscription()

            is ErrorPageSeen -> loadSubscriptionDetails()
            is LoadSubscriptionShowContent -> loadSubscriptionShowContent(action.sectionId)
            is ContactUsClick -> navigateToContactUs(action.source)

            is ConfirmCancelClick -> suspendCall {
                val vendor = state.value.subscription?.purchaseVendor

                // Worked example: vendor APPLEPAY stops playback and opens the cancel page. Vendor
                // GPLAY skips the page and goes to confirmCancelSubscription, which opens the
                // store link. A null vendor takes the first branch.
                if (vendor != PurchaseVendor.GPLAY) {
                    customPlayer.handleCommand(StopPlayback.INSTANCE)
                    postSideEffect(OpenCancelSubscriptionPage)
                } else
                {
                    confirmCancelSubscription()
                }
            }

            is InitializeFreshdeskAction -> {
                initializeFreshdesk()
                trackEvent(
                    eventName = "subscription_settings_page_interactions",
                    properties = mapOf("option_id" to "contact_us")
                )
            }

            is UnMuteEvent -> unMuteVideo()
            is MuteEvent -> muteVideo()
            is NavigateToEpisodeScreen -> navigateToEpisode(action.sectionName, action.contentId, action.source)

            is OnSeeAllClick -> handleSeeAllClick(action.sectionId, action.title)
            is TrackAnalyticsEvent -> trackEvent(action.eventName, action.params, action.targets)
            is CancelFlowDismissed -> updateState { copy(isSubscriptionCancellationInProgress = false) }
        }
    }

    /**
     * Handles actions from the cancellation questionnaire. Its NavigateBack posts
     * NavigateHomeSuccess directly, not NavigateBackEvent as onAction's NavigateBack does.
     */
    fun onCancellationAction(action: SubscriptionAction) {
        when (action) {
            is SubscriptionAction.NavigateBack ->
                postSideEffect(NavigateHomeSuccess.instance)

            is SubscriptionAction.ContinueSubscription ->
                continueSubscription()

            is SubscriptionAction.ConfirmCancel ->
                finalizeCancellation(action.cancelReason)

            is SubscriptionAction.ReasonPageSeen -> trackEvent(
                eventName = "cancel_subscription_page_seen",
                properties = mapOf("page_type" to "question", "payment_gateway" to state.value.subscription?.purchaseVendor.toString()),
                sdks = listOf(AnalyticsSdk.ALL)
            )
        }
    }

    /**
     * The empty state that updateState copies from until the loaders fill it in.
     */
    override fun setDefaultState() = SubscriptionSettingsState()

    override fun onCleared() {
        super.onCleared()
        // Closed after super.onCleared, so objects from this screen's Koin scope are released with
        // the view model.
        subscriptionSettingsKoinScope.close()
    }
}
