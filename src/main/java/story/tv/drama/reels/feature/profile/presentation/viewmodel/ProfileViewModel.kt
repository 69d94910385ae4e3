/*
 * Backs the profile screen: it keeps a ScheduleSpec state, receives UiEvent values through
 * onAction and sends each one to a private handler. Each handler does some mix of three things: it
 * changes state with updateState, it posts one-off ScreenAction side effects for the screen, and
 * it tracks analytics. When the class is built, init starts the profile, subscription, language
 * and experiment loads, plus two observers of the stored user state. Most loads set their result
 * to Loading and then collect a use case flow with collectLatest, storing each emission through
 * toApiState. Restoring purchases goes through inAppBillingHandler. A single collector held in
 * billingEventsJob turns billing events into the isRestoringPurchase flag, and that collector is
 * cancelled when an ending event arrives or when onCleared runs.
 */
package story.tv.drama.reels.feature.profile.presentation.viewmodel

import com.freshchat.consumer.sdk.Freshchat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import story.tv.drama.reels.core.domain.UserState
import story.tv.drama.reels.core.feature.content.domain.usecase.GetSectionContentUseCase
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreKey
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreManager
import story.tv.drama.reels.core.feature.languageSelection.domain.usecase.GetLanguageListUseCase
import story.tv.drama.reels.core.feature.languageSelection.domain.usecase.SubmitLanguageSelectionUseCase
import story.tv.drama.reels.core.presentation.BaseViewModel
import story.tv.drama.reels.feature.payment.domain.usecase.ResumeSubscriptionUseCase
import story.tv.drama.reels.feature.profile.domain.usecase.GetDeleteAccountHashUseCase
import story.tv.drama.reels.feature.profile.domain.usecase.GetSubscriptionDetailsUseCase
import story.tv.drama.reels.feature.profile.domain.usecase.GetUserProfileUseCase
import story.tv.drama.reels.feature.profile.domain.usecase.LogoutUseCase
import unnamed.AnalyticsManager
import unnamed.AppConfigProvider
import unnamed.AppPreferencesStore
import unnamed.AdvertisingIdProvider
import unnamed.AuthTokenStore
import unnamed.BillingState
import unnamed.ClipboardProvider
import unnamed.FeatureFlagStore
import unnamed.DortarixConfig
import unnamed.LanguageItem
import unnamed.LanguageSelectionRequest
import unnamed.AnalyticsSdk
import unnamed.ReviewPromptManager
import unnamed.RestoreIdSyncer
import unnamed.ScheduleSpec
import unnamed.ApiState.Loading
import unnamed.ApiState.Success as Content
import unnamed.FeaturedContent
import unnamed.ShowLoader
import unnamed.toApiState
import unnamed.ScreenAction
import unnamed.ShareHelper
import unnamed.ToastColors
import unnamed.ToastType
import unnamed.UiEvent
import unnamed.VibratorHelper
import unnamed.ProfileLogoutAction
import unnamed.TrackLanguageSelection
import unnamed.ProfileMessageCollector

/**
 * Several dependencies are public vals, so helpers that are handed this view model, such as
 * ProfileLogoutAction, ProfileMessageCollector and TrackLanguageSelection, have access to them.
 */
open class ProfileViewModel(
    private val clipboardManager: ClipboardProvider,
    private val shareServiceProvider: ShareHelper,
    private val dataStoreManager: DataStoreManager,
    private val getSubscriptionDetailsUseCase: GetSubscriptionDetailsUseCase,
    private val getUserProfileUseCase: GetUserProfileUseCase,
    val headerProvider: AppPreferencesStore,
    private val openLinkServiceProvider: AuthTokenStore,
    private val getSectionContentUseCase: GetSectionContentUseCase,
    private val logoutUseCase: LogoutUseCase,
    val getDeleteAccountHashUseCase: GetDeleteAccountHashUseCase,
    private val resumeSubscriptionUseCase: ResumeSubscriptionUseCase,
    private val getLanguageListUseCase: GetLanguageListUseCase,
    private val submitLanguageSelectionUseCase: SubmitLanguageSelectionUseCase,
    private val hapticFeedback: VibratorHelper,
    val freshDeskManager: RestoreIdSyncer,
    val moEngageManager: ReviewPromptManager,
    analyticsManager: AnalyticsManager,
    private val inAppBillingHandler: FeatureFlagStore,
    val appEnvironment: DortarixConfig,
    private val experimentProvider: AppConfigProvider, val mailUtils: AdvertisingIdProvider,
) : BaseViewModel<ScheduleSpec, ScreenAction>(analyticsManager) {


    /**
     * Holds at most one billing event collector. observeBillingEvents replaces it, and
     * handleBillingEvent clears it to null once a restore finishes.
     */
    private var billingEventsJob: Job? = null


    /**
     * loadUserProfile and loadSubscriptionDetails each run once here. observeUserStateForRefresh
     * drops the first stored value, so the current user state does not set off a second copy of
     * these loads.
     */
    init {
        observeUserState()
        getUserExperiments()
        loadUserProfile()
        loadSubscriptionDetails()
        observeUserStateForRefresh()
        loadLanguages()
        setupBillingHandler()
    }

    /**
     * Sends the user to a support mail only when the experiment variant is 1 and the subscription
     * is TRIAL_ELIGIBLE. For example, variant 0 always opens Freshchat conversations, and so does
     * variant 1 with a null subscription, because a null userState is not TRIAL_ELIGIBLE.
     */
    private fun navigateToContact() {
        suspendCall {
            if (experimentProvider.experiments.getExperimentVariant("support_redirect_mail_android") != 1) {
                // show FD
                Freshchat.showConversations(freshDeskManager.context)
            } else {
                val currentSubscription = state.value.subscription
                if (currentSubscription?.userState == UserState.TRIAL_ELIGIBLE) {
                    // redirect to mail
                    withContext(Dispatchers.IO) {
                        // Builds the support mail for the "Profile" feature on the IO dispatcher
                        // and hands it to the screen in the ScreenAction.TrackLanguageSelection
                        // side effect.
                        postSideEffect(ScreenAction.TrackLanguageSelection(mailUtils.buildSupportMail(featureName = "Profile")))
                    }
                } else {
                    // show FD
                    Freshchat.showConversations(freshDeskManager.context)
                }
            }
        }
    }

    private fun setupBillingHandler() {
    }

    /**
     * Logs out with the stored session id and publishes each logout result both into state and to
     * ProfileLogoutAction.
     */
    private fun logout() {
        suspendCall {
            val sessionId = dataStoreManager.getData(DataStoreKey.SESSION_ID)
            val sessionIdStr = sessionId.toString()
            // A blank session id shows a toast and ends the coroutine, so logoutUseCase is never
            // called.
            if (sessionIdStr.isBlank()) {
                showToast("Logout failed. Please try again.")
                return@suspendCall
            }
            // With collectLatest, a new emission cancels any handling of the previous one that is
            // still suspended, so only the newest result finishes its ProfileLogoutAction run.
            logoutUseCase.invoke(sessionIdStr).collectLatest { result ->
                updateState { copy(logoutResult = result.toApiState()) }
                ProfileLogoutAction(this@ProfileViewModel).run(result)
            }
        }
    }

    private fun deleteAccount() {
        suspendCall {
            // Each delete account result is stored as deleteAccountResult and then emitted through
            // ProfileMessageCollector, in that order.
            getDeleteAccountHashUseCase.invoke().collectLatest { result ->
                updateState { copy(deleteAccountResult = result.toApiState()) }
                ProfileMessageCollector(this@ProfileViewModel).emit(result)
            }
        }
    }

    /**
     * This method is public. It is called from init, from the user state refresh observer, and
     * from outside the class.
     */
    fun loadSubscriptionDetails() {
        suspendCall {
            updateState { copy(subscriptionResult = Loading) }
            getSubscriptionDetailsUseCase.invoke().collectLatest { result ->
                updateState { copy(subscriptionResult = result.toApiState()) }
            }
        }
    }

    private fun loadLanguages() {
        suspendCall {
            updateState { copy(languageListResult = Loading) }
            // The language list starts as Loading and is then replaced by each emission from
            // getLanguageList.
            getLanguageListUseCase.getLanguageList().collectLatest { result ->
                updateState { copy(languageListResult = result.toApiState()) }
            }
        }
    }

    /**
     * Used by init, by the refresh observer, by cancelSubscription and by the RetryLoading event.
     * Each call launches its own collector.
     */
    private fun loadUserProfile() {
        suspendCall {
            updateState { copy(profileResult = Loading) }
            getUserProfileUseCase.invoke().collectLatest { result ->
                updateState { copy(profileResult = result.toApiState()) }
            }
        }
    }

    /**
     * Reads the data_saver_mode_android variant through suspendCallIO and stores it in
     * isDataServerVariant. The returned Job is not kept.
     */
    private fun getUserExperiments(): Job = suspendCallIO {
        val isDataServerVariant = experimentProvider.experiments.getExperimentVariant("data_saver_mode_android")
        updateState { copy(isDataServerVariant = isDataServerVariant) }
    }

    private fun resumeSubscription(source: String) {
        val eventProperties = mapOf("source" to "profile")
        // The click is tracked before the resume request is launched, and it goes only to
        // Mixpanel, Firebase and Neuronet, with the fixed source "profile".
        trackEvent(
            "premium_plan_resume_click", eventProperties,
            listOf(AnalyticsSdk.MIXPANEL, AnalyticsSdk.FIREBASE, AnalyticsSdk.NEURONET)
        )
        suspendCall {
            updateState { copy(resumeSubscriptionResult = Loading) }
            resumeSubscriptionUseCase.invoke().collectLatest { result ->
                updateState { copy(resumeSubscriptionResult = result.toApiState()) }
            }
        }
    }

    /**
     * Unlike loadUserProfile, this wraps the collection so that a refresh cannot end while still
     * showing Loading.
     */
    private fun refreshProfile() {
        suspendCall {
            updateState { copy(profileResult = Loading) }
            try {
                getUserProfileUseCase.invoke().collectLatest { result ->
                    updateState { copy(profileResult = result.toApiState()) }
                }
            } finally {
                // This runs whether the flow completes, throws or is cancelled. If no emission
                // replaced Loading, for example because the flow emitted nothing, profileResult
                // becomes Content(false). A result that did arrive is left unchanged.
                updateState { if (profileResult == Loading) copy(profileResult = Content(false)) else this }
            }
        }
    }


    /**
     * Posts ShowSubscriptionCancelled and then reloads the profile. Any exception from these steps
     * becomes a ShowError side effect, which uses fixed text when the message is null.
     */
    private fun cancelSubscription() {
        suspendCall {
            try {
                postSideEffect(ScreenAction.ShowSubscriptionCancelled)
                loadUserProfile()
            } catch (e: Exception) {
                postSideEffect(ScreenAction.ShowError(e.message ?: "Failed to cancel subscription"))
            }
        }
    }

    /**
     * The starting state before any load has emitted.
     */
    override fun setDefaultState(): ScheduleSpec {
        return ScheduleSpec()
    }


    fun openLink(url: String) {
        openLinkServiceProvider.openLink(url)
    }

    fun initializeFreshdesk() {
        freshDeskManager.initialize()
    }

    /**
     * Tracking runs outside suspendCall, so it happens right away, whenever the launched side
     * effect actually posts.
     */
    private fun navigateToTerms() {
        suspendCall {
            val termsUrl = appEnvironment.urls.termsUrl
            postSideEffect(ScreenAction.NavigateToTermsScreen(termsUrl))
        }
        trackEvent("profile_page_option_selected", mapOf("option_id" to "terms_conditions"), listOf(AnalyticsSdk.ALL))
    }

    /**
     * Sharing needs both a profile and a shareMessage; if either is null nothing is shared or
     * copied, but the share option is still tracked.
     */
    private fun shareApp() {
        val profile = state.value.profile
        profile?.let { userProfile ->
            userProfile.shareMessage?.let { shareText ->
                val shareImgUrl = userProfile.shareImage ?: ""
                shareServiceProvider.shareMedia(shareImgUrl, shareText, appEnvironment.urls.shareLink)
                clipboardManager.copyToClipboard(shareText, appEnvironment.urls.shareLink)
            }
        }
        trackEvent("profile_page_option_selected", mapOf("option_id" to "share"), listOf(AnalyticsSdk.ALL))

    }

    private fun rateApp() {
        suspendCall {
            // Post side effect to open app store
            val appId = appEnvironment.applicationId
            // Builds the Play Store details link from the application id, and the screen opens it
            // through RateAppOnStore.
            val appLink = "https://play.google.com/store/apps/details?id=$appId"
            postSideEffect(ScreenAction.RateAppOnStore(appLink))
        }
        trackEvent("profile_page_option_selected", mapOf("option_id" to "rate_us"), listOf(AnalyticsSdk.ALL))

    }

    private fun navigateToPrivacy() {
        suspendCall {
            val privacyUrl = appEnvironment.urls.privacyPolicyUrl
            postSideEffect(ScreenAction.NavigateToPrivacyScreen(privacyUrl))
        }
        trackEvent("profile_page_option_selected", mapOf("option_id" to "privacy_policy"), listOf(AnalyticsSdk.ALL))

    }

    private fun navigateToTransactionHistory() {
        suspendCall {
            postSideEffect(ScreenAction.NavigateToTransactionHistoryScreen)
        }
        trackEvent("profile_page_option_selected", mapOf("option_id" to "transaction_history"), listOf(AnalyticsSdk.ALL))

    }

    /**
     * Copies the given text under the "userID" label, then shows a success toast using
     * ToastColors.
     */
    private fun copyClick(text: String) {
        clipboardManager.copyToClipboard("userID", text)
        showToast("User ID copied", ToastColors.background, ToastColors.content, ToastType.Success)
        trackEvent("profile_page_option_selected", mapOf("option_id" to "id_copy"), listOf(AnalyticsSdk.ALL))
    }

    /**
     * Posts the renew side effect with the caller's source and tracks that same source to every
     * SDK.
     */
    private fun renewClick(source: String) {
        postSideEffect(ScreenAction.RenewClicked(source))
        trackEvent("renew_premium_clicked", mapOf("source" to source), listOf(AnalyticsSdk.ALL))

    }

    /**
     * Trial clicks are tracked to three SDKs only, unlike the renew click, which uses
     * AnalyticsSdk.ALL.
     */
    private fun trialClick(source: String) {
        postSideEffect(ScreenAction.TrialClicked(source))
        trackEvent(
            "trial_start_click", mapOf("source" to source),
            listOf(AnalyticsSdk.MIXPANEL, AnalyticsSdk.FIREBASE, AnalyticsSdk.NEURONET)
        )
    }

    // Restore Purchase Functionality
    private fun restorePurchases() {

        // The collector is started before the restore is launched, so that events from the restore
        // can reach handleBillingEvent.
        observeBillingEvents()
        trackEvent("restore_purchase_clicked", mapOf("source" to "profile"), listOf(AnalyticsSdk.MIXPANEL))
        // The restore runs in the handler's own scope rather than through suspendCall.
        inAppBillingHandler.scope.launch {
            inAppBillingHandler.restorePurchases()
        }
    }

    private fun observeBillingEvents() {
        // Cancelling the previous collector keeps exactly one active, so repeated restore taps do
        // not stack collectors that each reset the flag.
        billingEventsJob?.cancel()
        billingEventsJob = suspendCall {
            inAppBillingHandler.events.collect { event ->
                handleBillingEvent(event)
            }
        }
    }

    /**
     * Loading sets isRestoringPurchase and returns, keeping the collector alive. RestoreSuccess
     * posts a message, and HideLoader and BillingError do nothing extra. All three of these then
     * fall through to the cleanup below. Any other event returns and leaves both the flag and the
     * collector untouched.
     */
    fun handleBillingEvent(event: BillingState) {
        when (event) {
            is BillingState.Loading -> {
                updateState {
                    copy(isRestoringPurchase = true)
                }
                return
            }

            is BillingState.BillingResult2.RestoreSuccess -> {
                postSideEffect(ScreenAction.ShowMessage("Purchase restored successfully"))
            }

            is BillingState.HideLoader, is BillingState.BillingError -> {

            }

            else -> return
        }
        // This is normally called from inside the collector coroutine, so it cancels the coroutine
        // that is running it. Cancellation only takes effect at the next suspension point, so the
        // non-suspending updateState below still resets the flag.
        billingEventsJob?.cancel()
        billingEventsJob = null

        // Disable animation flag here
        updateState {
            copy(isRestoringPurchase = false)
        }
    }

    /**
     * Mirrors every stored user state into the screen state, including the current one.
     */
    private fun observeUserState() {
        suspendCall {
            val currentState = dataStoreManager.observeUserState()
            currentState.collectLatest { userState ->
                updateState { copy(userState = userState) }
            }
        }
    }

    // Skips the current value and reloads the profile whenever the user state changes afterwards
    private fun observeUserStateForRefresh() {
        suspendCall {
            // drop(1) skips the value already present when collection starts. Each later change
            // reloads both profile and subscription. Those loads launch their own coroutines, so
            // the next change cancelling this block does not cancel them.
            dataStoreManager.observeUserState().drop(1).collectLatest {
                loadUserProfile()
                loadSubscriptionDetails()
            }
        }
    }

    // Show Content
    fun loadProfileShowContent(sectionId: String) {
        // Stops a second load while one is in progress. A null state or isLoading false lets the
        // load go ahead.
        val currentState = state.value.profileSeeAllShowItems
        if (currentState?.isLoading == true) {
            return
        }
        suspendCall {
            updateState { copy(profileSeeAllShowItems = ShowLoader(sectionId = sectionId)) }
            // Always asks for page 0. A failed Result becomes an empty list with isError true, and
            // a success passes its list on with isError false.
            getSectionContentUseCase.getSectionContentWithPaging(sectionId, 0).collectLatest { result ->
                updateState { copy(profileSeeAllShowItems = FeaturedContent(sectionId, result.getOrDefault(emptyList()), isError = result.isFailure)) }
            }
        }
    }


    /**
     * The episode card choice is tracked right away, while the navigation is posted from the
     * launched coroutine.
     */
    private fun navigateToEpisode(sectionName: String, contentId: String, source: String) {
        suspendCall {
            postSideEffect(
                ScreenAction.NavigateToEpisodeDetail(
                    sectionName,
                    contentId,
                    source
                )
            )
        }

        trackEvent("profile_page_option_selected", mapOf("option_id" to "drama_card"), listOf(AnalyticsSdk.ALL))
    }

    private fun navigateToSubscriptionSettings(source: String) {
        suspendCall {
            postSideEffect(ScreenAction.NavigateToSubscriptionSettings(source = source))
        }
        trackEvent("profile_page_option_selected", mapOf("option_id" to "subscription_settings"), listOf(AnalyticsSdk.ALL))
    }

    /**
     * A null sectionId posts nothing, and unlike the other options this click is not tracked.
     */
    private fun handleSeeAllClick(sectionId: String?, title: String) {
        suspendCall {
            sectionId?.let {
                postSideEffect(
                    ScreenAction.OnSeeAllClick(
                        sectionId = it,
                        title = title,
                    ),
                )
            }
        }
    }

    /**
     * Vibrates before submitting the chosen language id, so the feedback comes before any network
     * work.
     */
    private fun onLanguageSelected(language: LanguageItem, preSelectLanguage: LanguageItem) {
        suspendCall {
            hapticFeedback.vibrateShort()
            submitLanguageSelectionUseCase.submitLanguageSelection(LanguageSelectionRequest(language.langId)).collectLatest { result ->
                updateState { copy(languageSelectionResult = result.toApiState()) }
                // result.map { } drops the payload, so TrackLanguageSelection gets only the
                // outcome, together with the new and the previously selected language.
                TrackLanguageSelection(this@ProfileViewModel, language, preSelectLanguage)(result.map { })
            }
        }
    }

    private fun dismissError() {
        updateState { copy(error = null) }
    }

    /**
     * Besides cancelling the billing collector, this cancels the handler's connection job and sets
     * its pending SKU, deferred show id and cached product details to null, so the handler keeps
     * none of them after this view model is gone.
     */
    override fun onCleared() {
        super.onCleared()
        billingEventsJob?.cancel()
        inAppBillingHandler.connectionJob?.cancel()
        inAppBillingHandler.connectionJob = null
        inAppBillingHandler.pendingSkuId = null
        inAppBillingHandler.pendingDeferredShowId = null
        inAppBillingHandler.cachedProductDetails = null
    }

    /**
     * Routes each UiEvent to one handler. RetryLoading reloads only the profile, not the
     * subscription or the languages.
     */
    fun onAction(event: UiEvent) {
        when (event) {
            is UiEvent.CopyClick -> copyClick(event.text.toString())
            is UiEvent.TrialClick -> trialClick(event.source)
            is UiEvent.RenewClick -> renewClick(event.source)
            is UiEvent.ResumeClick -> resumeSubscription(event.source)
            is UiEvent.RefreshProfile -> refreshProfile()
            is UiEvent.ShareApp -> shareApp()
            is UiEvent.RateApp -> rateApp()
            is UiEvent.NavigateToPrivacy -> navigateToPrivacy()
            is UiEvent.NavigateToTerms -> navigateToTerms()
            is UiEvent.NavigateToContact -> navigateToContact()
            is UiEvent.NavigateToTransactionHistory -> navigateToTransactionHistory()
            is UiEvent.NavigateToEpisode -> navigateToEpisode(
                event.sectionName,
                event.contentId,
                event.source
            )
            is UiEvent.CancelSubscription -> cancelSubscription()
            is UiEvent.RetryLoading -> loadUserProfile()
            is UiEvent.DismissError -> dismissError()
            is UiEvent.NavigateToSubscriptionSettings -> navigateToSubscriptionSettings(event.source)
            is UiEvent.LoadProfileShowContent -> loadProfileShowContent(event.sectionId)
            is UiEvent.DeleteAccount -> deleteAccount()
            is UiEvent.Logout -> logout()
            is UiEvent.OnSeeAllClick -> handleSeeAllClick(event.sectionId, event.title)
            is UiEvent.LoadLanguages -> loadLanguages()
            is UiEvent.LanguageSelected -> onLanguageSelected(event.language, event.preSelectedLanguage)

            is UiEvent.LanguageDropdownClicked -> {
                // The dropdown click gives haptic feedback and tracks the preselected language
                // title with the default SDK set of trackEvent.
                hapticFeedback.vibrateClick()
                trackEvent(
                    "language_dropdown_click",
                    mapOf(
                        "source" to "profile",
                        "preselected_language" to event.preSelectedLanguage.title
                    ),
                )
            }

            is UiEvent.LanguageDropdownDismissed -> {
                trackEvent(
                    "language_dropdown_interaction",
                    mapOf(
                        "option_id" to "dismiss",
                        "preselected_language" to event.preSelectedLanguage.title
                    ),
                )
            }

            is UiEvent.InitializeFreshdesk -> initializeFreshdesk()
            is UiEvent.TrackAnalytics -> trackEvent(event.eventName, event.params, event.sdks)
            // Starts the collector and the restore. The loader flag is then driven by the billing
            // events.
            UiEvent.RestorePurchase -> {
                restorePurchases()
            }
            // Clears the loader flag directly. billingEventsJob is not cancelled here, so its
            // collector stays until an ending event or onCleared.
            UiEvent.HideRestorePurchaseLoader ->{
                updateState {
                    copy(isRestoringPurchase = false)
                }
            }
            is UiEvent.VideoPlayerSettings -> {
                // Tracks the event's source as the option id and then posts NavigateBack, not a
                // navigation to the settings screen.
                trackEvent("profile_page_option_selected", mapOf("option_id" to event.source), listOf(AnalyticsSdk.ALL))
                postSideEffect(ScreenAction.NavigateBack)
            }

            is UiEvent.NavigateToVideoPlayerSettings -> {
                // This is the event that opens video player settings, and it is not tracked.
                postSideEffect(ScreenAction.NavigateToVideoPlayerSettings)
            }
        }
    }
}
