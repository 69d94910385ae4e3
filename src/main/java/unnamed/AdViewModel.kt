/*
 * Drives an onboarding and login screen. UI actions arrive through handleAction, which checks
 * connectivity, gives haptic feedback, sets event ids in the view state and launches suspend work
 * for phone OTP, Google, Truecaller and language selection. Sign-in results come from one
 * collector of the OTP SDK's result flow, kept in job and replaced on each new attempt. A verified
 * token leads through verifyOtplessToken to onLoginSuccess, which stores tokens and user id,
 * resets analytics identity and session state, then refetches and stores experiments. State
 * changes go through updateState copies, and one-off events go through postSideEffect.
 */
package unnamed

import java.util.Objects

import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

import story.tv.drama.reels.core.data.HttpClientFactory
import story.tv.drama.reels.core.domain.UserState
import story.tv.drama.reels.core.feature.abExperiments.domain.usecase.GetUserExperimentsUseCase
import story.tv.drama.reels.core.feature.abExperiments.domain.usecase.InsertExperimentsUseCase
import story.tv.drama.reels.core.feature.content.domain.usecase.FetchShowUseCase
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreKey
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreManager
import story.tv.drama.reels.core.feature.datastore.domain.UserStateConstants
import story.tv.drama.reels.core.feature.languageSelection.domain.usecase.GetLanguageListUseCase
import story.tv.drama.reels.core.feature.languageSelection.domain.usecase.SubmitLanguageSelectionUseCase
import unnamed.ActionViewModel as BaseViewModel
import story.tv.drama.reels.feature.login.domain.ITrueCallerManager
import story.tv.drama.reels.feature.login.domain.OtplessRepository
import story.tv.drama.reels.feature.login.domain.model.LoginRequestBody
import story.tv.drama.reels.feature.login.domain.model.LoginResponse
import story.tv.drama.reels.feature.login.domain.model.OtplessResult
import story.tv.drama.reels.feature.login.domain.model.OtpErrorType
import story.tv.drama.reels.feature.login.domain.usecase.VerifyOtplessTokenUseCase
import unnamed.AppConfig as AnalyticsPreferences
import unnamed.AppConfigProvider as AnalyticsRepository
import unnamed.ContentRepository as AppPreferences
import unnamed.FetchResult as Result
import unnamed.OnBoardingLoadingState as LoadingState
import unnamed.SessionEventBus as SessionHandler
import unnamed.VibratorHelper as OtpController

/**
 * The base class receives only analyticsManager. The other dependencies stay here, and the three
 * Lazy-wrapped ones are read through .value where they are used.
 */
class AdViewModel(
    internal val otplessRepository: OtplessRepository,
    internal val verifyOtplessTokenUseCase: VerifyOtplessTokenUseCase,
    private val crashReporter: Lazy<CrashReporter>,
    internal val dataStoreManager: DataStoreManager,
    private val networkMonitor: AppPreferences,
    private val otpControllerLazy: Lazy<OtpController>,
    private val trueCallerManagerLazy: Lazy<ITrueCallerManager>,
    private val analyticsTracker: Lazy<AnalyticsTracker>,
    analyticsManager: AnalyticsManager,
    private val getUserExperimentsUseCase: GetUserExperimentsUseCase,
    private val insertExperimentsUseCase: InsertExperimentsUseCase,
    private val experimentRepository: AnalyticsRepository,
    private val getLanguageListUseCase: GetLanguageListUseCase,
    private val submitLanguageSelectionUseCase: SubmitLanguageSelectionUseCase,
    private val fetchShowUseCase: FetchShowUseCase,
    private val userSessionStore: AnalyticsPreferences,
) : BaseViewModel<OnBoardingViewState, OnBoardingUiAction, OnBoardingSideEffect>(analyticsManager) {

    /**
     * Holds the OTP countdown when one is running. Back, home and onCleared cancel it, and while
     * it is null those cancels do nothing.
     */
    var otpTimerJob: Job? = null

    /**
     * This is a getter rather than a stored value, so the Lazy is resolved on the first vibration
     * call, not when the ViewModel is built.
     */
    private val otpController get() = otpControllerLazy.value

    private val trueCallerManager get() = trueCallerManagerLazy.value

    /**
     * Starts four independent startup jobs, each in its own block: the stored Google sign-in
     * variant, the language overlay experiment variant, SDK initialization on the IO variant, and
     * the trial check that posts a side effect.
     */
    init {
        suspendCall {
            loadGoogleSignInVariant()
        }
        suspendCall {
            loadLanguageOverlayVariant()
        }

        suspendCallIO {
            // The phone and Google login actions initialize again while state says
            // isOtpLessInitialized is false, so this call is not the only chance to set up the
            // SDK.
            otplessRepository.initialize()
        }

        suspendCall {
            checkTrialEligibility()
        }
    }

    private suspend fun loadGoogleSignInVariant() {
        // The stored variant number goes into state as it is, with no mapping.
        val variantNum = dataStoreManager.getData(DataStoreKey.GOOGLE_SIGN_IN_VARIANT)
        updateState { copy(googleSignInVariant = variantNum) }
    }
    private suspend fun loadLanguageOverlayVariant() {
        val variant = experimentRepository.repository.getExperimentVariant(
            "language_overlay_onboarding_android",
        )
        updateState { copy(languageOverlayVariant = variant) }
        // Dispatching NavigateToLoginFragment here means the Truecaller prompt starts, through
        // showTrueCallerLogin, only after the overlay variant is in state.
        handleAction(OnBoardingUiAction.NavigateToLoginFragment)
    }

    internal suspend fun onLoginSuccess(response: LoginResponse, method: String) {
        val userId = response.userId
        showToast(
            message = "You are logged-in successfully",
            ToastColors.background,
            ToastColors.content,
            ToastType.Default,
        )
        // Both token saves finish before the bearer tokens are invalidated below. The
        // refresh-token save runs inside coroutineScope, which returns only when every child it
        // started is done.
        SaveJwtTokenAction(this, response)()
        coroutineScope(SaveRefreshTokenCoroutine(this, response, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        // A null userId is stored as 0L, so the key is always written.
        dataStoreManager.setData(DataStoreKey.USER_ID, userId ?: 0L)
        HttpClientFactory.invalidateBearerTokens()
        userSessionStore.clearExperimentsAndSync()
        coroutineScope {
            // The coroutineScope wrapper makes the login wait until the profile URL is cleared
            // before the new-user flag and analytics are updated.
            dataStoreManager.saveData(key = BuildConfig.DATASTORE_PROFILE_URL, value = "")
        }
        // A null isNewUser leaves the previous flag in state unchanged.
        response.isNewUser?.let { isNewUser ->
            updateState { copy(isNewUser = isNewUser) }
        }
        // Long?.toString() yields the text "null" for a missing id, so analytics still get a value
        // here and in user_id below.
        setUserIdToAnalytics(response.userId.toString())
        updateCommonProperties(
            properties = mapOf(
                "user_id" to response.userId.toString(),
                "user_type" to response.userState,
            ),
        )
        // phone_number is read from state rather than from the response, so it is the number last
        // stored by triggerOtpLessWhatsappLogin.
        trackEvent(
            eventName = "login_success",
            properties = mapOf(
                "method" to method,
                "phone_number" to state.value.phoneNumber,
                "signup_flag" to response.isNewUser.toString(),
            ),
            sdks = listOf(AnalyticsSdk.ALL),
        )
        SessionHandler.handle(SessionEvent.Reset)
        // collect suspends until the flow completes, so onLoginSuccess returns only after every
        // emitted result has been stored or reported. An error is recorded, not thrown, so the
        // login still counts as done.
        getUserExperimentsUseCase.fetchUserExperiments()
            .collect { fetched -> val result = fetched.toFetchResult()
                when (result) {
                    is Result.Success -> {
                        val experimentsMap = result.data
                        insertExperimentsUseCase.insertUserExperiments(experimentsList = experimentsMap)
                    }
                    is Result.Error -> {
                        val error = result.error.error
                        crashReporter.value.recordThrowable(message = "Error fetching user experiments in login", throwable = error)
                    }
                }
            }
    }

    internal suspend fun checkTrialEligibility() {
        // The stored int is mapped through UserStateConstants. Only TRIAL_ELIGIBLE gets the trial
        // side effect; every other state gets NonTrialUser.
        val userState = UserStateConstants.fromInt(dataStoreManager.getData(DataStoreKey.USER_STATE))
        if (userState == UserState.TRIAL_ELIGIBLE) {
            postSideEffect(OnBoardingSideEffect.TrialUserEligible(""))
        } else {
            postSideEffect(OnBoardingSideEffect.NonTrialUser("onBoarding"))
        }
        // mEventId is set to 5 on both branches, after the side effect is posted.
        updateState { copy(mEventId = 5) }
    }

    /**Resend OTP*/
    fun resendOtp(action: OnBoardingUiAction.ResendOtp) {
        // The vibration comes before the network check, so the tap is felt even when only the
        // no-internet toast follows.
        otpController.vibrateShort()
        if (networkMonitor.isNetworkAvailable()) {
            updateState { copy(eventId = 1) }
            // A resend reuses the login path, so it sends a fresh request with the same params and
            // restarts the result collector.
            suspendCall { triggerOtpLessWhatsappLogin(action.stateName) }
        } else {
            showNoInternetToast()
        }
    }

    override fun onCleared() {
        super.onCleared()
        trueCallerManager.clearTrueCaller()
        // The result collector in job was launched in viewModelScope, which the lifecycle library
        // cancels on clearing, so job is not cancelled here.
        otpTimerJob?.cancel()
    }

    override fun setDefaultState(): OnBoardingViewState {
        return OnBoardingViewState(
            loadingState = LoadingState(),
            verifyOtpScreenState = VerifyOtpScreenState(),
        )
    }

    override fun handleAction(action: OnBoardingUiAction) {
        when (action) {
            is OnBoardingUiAction.LoginWithValidPhoneNumber -> {
                // Without a connection the action ends here, before any vibration or state change.
                if (!networkMonitor.isNetworkAvailable()) {
                    showNoInternetToast()
                    return
                }
                // The connectivity check repeats. The SDK is set up again, on IO, only when state
                // says it is not initialized yet.
                if (networkMonitor.isNetworkAvailable() && !state.value.isOtpLessInitialized) {
                    suspendCallIO { otplessRepository.initialize() }
                }
                otpController.vibrateShort()
                updateState {
                    copy(
                        eventId = 3,
                    )
                }
                // stateName carries the contact, the country code and an optional OTP for the SDK
                // call.
                suspendCall { triggerOtpLessWhatsappLogin(action.stateName) }
            }

            is OnBoardingUiAction.ResendOtp -> {
                resendOtp(action)
            }

            is OnBoardingUiAction.NavigateToHome,
            is OnBoardingUiAction.BackClick,
            -> {
                // Back and home share one branch: eventId becomes 2, and the OTP countdown is
                // stopped so it no longer updates timerSeconds.
                otpController.vibrateTick()
                updateState { copy(eventId = 2) }
                otpTimerJob?.cancel()
            }

            is ResendOtpClick -> {
                otpController.vibrateTick()
                if (networkMonitor.isNetworkAvailable()) {
                    // Despite its name, this holds the whole current view state. It is captured
                    // before the coroutine starts and handed to ResendUseCase.
                    val stateName = state.value
                    suspendCall {
                        ResendUseCase.triggerOtpLessWhatsappResend(stateName)
                    }
                } else {
                    showNoInternetToast()
                }
            }

            is OnBoardingUiAction.TermsAndCondition -> {
                otpController.vibrateTick()
                if (networkMonitor.isNetworkAvailable()) {
                    // Terms and conditions only need network. Unlike the privacy policy branch, no
                    // analytics event is sent.
                    postSideEffect(OnBoardingSideEffect.OpenWebView(WhichWebView.TERM_CONDITION))
                } else {
                    showNoInternetToast()
                }
            }

            is OnBoardingUiAction.PrivacyPolicy -> {
                otpController.vibrateTick()
                if (networkMonitor.isNetworkAvailable()) {
                    postSideEffect(OnBoardingSideEffect.OpenWebView(WhichWebView.PRIVACY_POLICY))
                    trackEvent(
                        eventName = "privacy_policy_clicked",
                        sdks = listOf(AnalyticsSdk.ALL),
                    )
                } else {
                    showNoInternetToast()
                }
            }

            is OnBoardingUiAction.LoginWithGoogle -> {
                otpController.vibrateTick()
                if (networkMonitor.isNetworkAvailable()) {
                    showToast(
                        message = "Logging in with Google",
                        ToastColors.background,
                        ToastColors.content,
                        ToastType.Default,
                    )
                    // The network was checked just above, so this second check only matters if
                    // connectivity dropped in between. The SDK is initialized when state says it
                    // isn't.
                    if (networkMonitor.isNetworkAvailable() && !state.value.isOtpLessInitialized) {
                        suspendCallIO { otplessRepository.initialize() }
                    }
                    // Inside getCredentialAndLogin, the collector is subscribed before the Google
                    // credential request.
                    suspendCall { getCredentialAndLogin() }
                } else {
                    showNoInternetToast()
                }
            }

            is UpdateOtp -> {
                // The OTP is complete at 4 digits
                val validOtp = action.otp.length == 4
                val currentState = state.value.verifyOtpScreenState
                val currentErrorType = currentState.errorType
                // Only a NONE or CLEAR error is carried over; anything else is reset to CLEAR
                val isCarriedErrorType = listOf(OtpErrorType.NONE, OtpErrorType.CLEAR).contains(currentErrorType)
                val updatedErrorType = if (isCarriedErrorType) currentErrorType else OtpErrorType.CLEAR
                // isVerifyEnabled is never computed from the length here; it is either carried
                // over or forced off. For example, with error type NONE, verify enabled and otp
                // "123", the result is isOtpComplete false, verify still enabled, and NONE kept.
                // With any other error type, verify is disabled and the type becomes CLEAR,
                // whatever the OTP length.
                val isValidOtpLengthAndResponse =
                    if (isCarriedErrorType) {
                        currentState.isVerifyEnabled
                    } else {
                        false
                    }
                Objects.toString(updatedErrorType)
                updateState {
                    val updatedState = currentState.copy(
                        otp = action.otp,
                        isOtpComplete = validOtp,
                        isVerifyEnabled = isValidOtpLengthAndResponse,
                        errorType = updatedErrorType,
                    )
                    copy(
                        eventId = 4,
                        verifyOtpScreenState = updatedState,
                    )
                }
                return
            }

            is OnBoardingUiAction.PhoneNumberChanged -> {
                // Ten characters of any kind activate the button. "9876543210" does, "98765" does
                // not, and nothing checks that the characters are digits.
                val validPhone = action.phone.length == 10
                updateState {
                    val updatedPhoneState = phoneNumberVerifyButtonState.copy(
                        phoneNumber = action.phone,
                        isActive = validPhone,
                    )
                    copy(phoneNumberVerifyButtonState = updatedPhoneState)
                }
            }

            is OnBoardingUiAction.StartLanguageFetching -> {
                // eventId becomes 0 and the list loads in its own coroutine, while the popup event
                // is tracked straight away.
                updateState { copy(eventId = 0) }
                suspendCall { loadLanguageList() }
                trackEvent(
                    eventName = "google_number_popup_seen",
                    sdks = listOf(AnalyticsSdk.ALL),
                )
            }

            // TriggerLanguageSelection, NavigateToLoginFragment, SendSMS and SendWhatsApp are
            // matched as objects, without "is".
            OnBoardingUiAction.TriggerLanguageSelection -> {
                suspendCall {
                    onClickTriggerLanguageSelection()
                }
            }
            is OnBoardingUiAction.TrackAnalyticsEvent -> {
                trackEvent(action.eventName, action.params, action.sdks)
            }

            OnBoardingUiAction.NavigateToLoginFragment -> {
                // This branch is also reached from loadLanguageOverlayVariant at startup.
                suspendCall { showTrueCallerLogin() }
            }

            is OnBoardingUiAction.SelectLanguage -> {
                otpController.vibrateTick()
                val languageId = action.languageId
                // This goes into the top-level selectedLanguageId, which
                // onClickTriggerLanguageSelection reads. sendResendRequest reads the id inside
                // languageSelectionState instead.
                updateState { copy(selectedLanguageId = languageId) }
            }

            OnBoardingUiAction.SendSMS -> {
                otpController.vibrateTick()
                sendResendRequest(isSms = true)
            }

            OnBoardingUiAction.SendWhatsApp -> {
                otpController.vibrateTick()
                sendResendRequest(isSms = false)
            }
        }
    }

    fun sendResendRequest(isSms: Boolean) {
        // A null selection is sent as 0L.
        val languageId = state.value.languageSelectionState.selectedLanguageId ?: 0L
        suspendCall {
            OnboardingUseCase.sendResendOtp(languageId, isSms)
        }
    }

    fun resetTrueCallerLogin() {
        trueCallerManager.clearTrueCaller()
        // mEventId 6 is set whether Truecaller could not start or failed.
        updateState { copy(mEventId = 6) }
    }

    /** The collection of the sign-in SDK's results for the flow started last. */
    var job: Job? = null

    /** Sends an OTP to the number (or, with an OTP in params, hands it in to be verified). */
    private suspend fun triggerOtpLessWhatsappLogin(params: OtpParams) {
        // Contact and country code are kept in state, and onLoginSuccess later reads phoneNumber
        // from there for its analytics event.
        updateState { copy(countryCode = params.countryCode, phoneNumber = params.contact, isOtpLoading = true) }
        observeOtplessResults()
        otplessRepository.authenticateWithPhone(params.contact, params.countryCode, params.otp)
    }

    private suspend fun getCredentialAndLogin() {
        observeOtplessResults()
        googleAuthCoroutine()
    }

    /**
     * One collector at a time: starting a flow replaces the collection of the previous one. It is
     * subscribed before this returns, so no result of the request that follows is missed.
     */
    private fun observeOtplessResults() {
        // Cancelling first means results of an earlier attempt stop reaching the ViewModel once a
        // new attempt starts.
        job?.cancel()
        job = viewModelScope.launch(start = CoroutineStart.UNDISPATCHED) {
            // Each result goes to an OtplessResultCollector built around this ViewModel.
            otplessRepository.results.collect(OtplessResultCollector(this@AdViewModel))
        }
    }

    /** Truecaller's one-tap login; when it can't start or fails, the login is reset. */
    private suspend fun showTrueCallerLogin() {
        try {
            if (!trueCallerManager.initTrueCaller()) {
                resetTrueCallerLogin()
            } else {
                trueCallerManager.startTrueCallerLogin()
                // The empty collect keeps this coroutine suspended on the result flow until the
                // flow completes or fails, and the results are not handled here. Any exception
                // from init, start or the flow resets the login.
                trueCallerManager.trueCallerResult.collect { }
            }
        } catch (e: Exception) {
            resetTrueCallerLogin()
        }
    }

    /** Loads the content languages into the language step's state (a failed fetch leaves the list empty). */
    @Suppress("UNCHECKED_CAST")
    private suspend fun loadLanguageList() {
        getLanguageListUseCase.getLanguageList().collect { result ->
            val languages = result.getOrNull() as? List<LanguageItem> ?: return@collect
            // Each successful emission replaces the whole list rather than adding to it.
            updateState { copy(languageSelectionState = languageSelectionState.copy(languages = languages)) }
        }
    }

    /** Submits the chosen content language, then checks trial eligibility (LanguageSelectionLambda). */
    private suspend fun onClickTriggerLanguageSelection() {
        val languageId = state.value.selectedLanguageId
        // This is null when no loaded language has the selected id, for example when nothing was
        // selected or the list hasn't loaded yet.
        val language = state.value.languageSelectionState.languages.firstOrNull { it.langId == languageId }
        // result.map { } turns the success value into Unit, keeping only success or failure.
        // languageSelectionLambda also gets the matched language and isFromBackPress false.
        submitLanguageSelectionUseCase.submitLanguageSelection(LanguageSelectionRequest(languageId))
            .collect { result -> languageSelectionLambda(result.map { }, language, isFromBackPress = false) }
    }

    /** Counts the OTP resend timer down in the OTP step's state, one second a step. */
    internal suspend fun runOtpTimer() {
        // The loop makes 31 updates, from 30 down to 0, with 30 one-second delays. The countdown
        // takes about 30 seconds and ends right after showing 0.
        for (seconds in 30 downTo 0) {
            updateState { copy(verifyOtpScreenState = verifyOtpScreenState.copy(timerSeconds = seconds)) }
            if (seconds > 0) delay(1000)
        }
    }

    /** Verifies the SDK's token against the backend and logs in with the answer (LoginVerifyLambda). */
    internal suspend fun verifyOtplessToken(result: OtplessResult.Verified) {
        // The token and idToken from the SDK result form the request body. Each emission of the
        // verify flow is handed to a new LoginVerifyLambda built around this ViewModel.
        verifyOtplessTokenUseCase.verifyOtplessToken(LoginRequestBody(result.token, result.idToken))
            .collect { LoginVerifyLambda(this)(it) }
    }
}
