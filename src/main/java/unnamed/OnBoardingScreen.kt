package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import story.tv.drama.reels.app.Route

/** The onboarding/login screen: the phone and OTP steps (the first commit's LoginScreenContent), then (logged in) the language step, from AdViewModel's state. */
@Composable
fun OnBoardingScreen(navigator: NavHostController, viewModel: AdViewModel) {
    val state by viewModel.state.collectAsState()
    // After login (Reset) the language step shows; its Continue (once the choice is stored and the trial checked) or Skip opens home.
    var languageStep by remember { mutableStateOf(false) }
    val openHome = { navigator.navigate(Route.HomeGraph.HomePage()) { popUpTo(navigator.graph.id) { inclusive = true } } }
    LaunchedEffect(viewModel) {
        SessionEventBus.events.collect { if (it == SessionEvent.Reset) { languageStep = true; viewModel.handleAction(OnBoardingUiAction.StartLanguageFetching) } }
    }
    LaunchedEffect(viewModel) {
        viewModel.sideEffect.collect { effect ->
            if (effect is OnBoardingSideEffect.OpenWebView) navigator.navigate(Route.WebViewGraph.WebView(effect.which.webPageType))
            if (languageStep && (effect is OnBoardingSideEffect.TrialUserEligible || effect is OnBoardingSideEffect.NonTrialUser)) openHome()
        }
    }
    if (languageStep) {
        LanguageStep(state) { action ->
            viewModel.handleAction(action)
            if (action == OnBoardingUiAction.NavigateToHome) openHome()
        }
    } else {
        // The first commit's entry steps (LoginScreenContent kind 0 draws LoginLayout: the phone step, then the OTP step).
        val onAction = viewModel::handleAction
        val openPage = { which: WhichWebView ->
            onAction(if (which == WhichWebView.TERM_CONDITION) OnBoardingUiAction.TermsAndCondition else OnBoardingUiAction.PrivacyPolicy)
        }
        val entry = LoginScreenContent(
            state, state.phoneNumber,
            { phone: String -> onAction(OnBoardingUiAction.PhoneNumberChanged(phone)) }, { otp: String -> onAction(UpdateOtp(otp)) },
            openPage, openPage,
            { phone: String? ->
                onAction(if (phone == null) ResendOtpClick.instance else OnBoardingUiAction.LoginWithValidPhoneNumber(OtpParams(state.countryCode, phone)))
            },
            { onAction(OnBoardingUiAction.BackClick) }, { _: Any?, _: Any? -> onAction(OnBoardingUiAction.LoginWithGoogle) },
            { onAction(OnBoardingUiAction.ResendOtp(OtpParams(state.countryCode, state.phoneNumber, state.verifyOtpScreenState.otp))) },
            0,
        )
        rememberComposableLambda(1512386406, true, entry).invoke(currentComposer, 0)
    }
}

/** The language step (the first commit's LanguageSelector): the model's languages, the one chosen marked. */
@Composable
fun LanguageStep(state: OnBoardingScreenState, onAction: (OnBoardingUiAction) -> Unit) {
    val languages = state.languageSelectionState.copy(selectedLangId = state.selectedLanguageId)
    LanguageScreenKt.LanguageSelector(languages, onAction, Modifier, currentComposer, 0)
}
