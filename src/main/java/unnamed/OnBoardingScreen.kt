package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import story.tv.drama.reels.app.Route
import story.tv.drama.reels.feature.login.domain.model.OtpErrorType

/** The onboarding/login screen: the phone step, then the OTP step, then (logged in) the language step, from AdViewModel's state. */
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
        OnBoardingContent(state, viewModel::handleAction)
    }
}

/** The language step (the first commit's LanguageSelector): the model's languages, the one chosen marked. */
@Composable
fun LanguageStep(state: OnBoardingScreenState, onAction: (OnBoardingUiAction) -> Unit) {
    val languages = state.languageSelectionState.copy(selectedLangId = state.selectedLanguageId)
    LanguageScreenKt.LanguageSelector(languages, onAction, Modifier, currentComposer, 0)
}

@Composable
fun OnBoardingContent(state: OnBoardingScreenState, onAction: (OnBoardingUiAction) -> Unit) {
    Column(
        Modifier.fillMaxSize().padding(16.dp, 24.dp, 16.dp, 40.dp),
        Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
        Alignment.CenterHorizontally,
    ) {
        Text("1 minute short dramas")
        // The page is the screen's own, as a pager's: Edit turns back to the number until an OTP is asked for again.
        var editing by remember { mutableStateOf(false) }
        LaunchedEffect(state.isOtpLoading) { if (state.isOtpLoading) editing = false }
        if (state.pageIndex == 0 || editing) {
            val phone = state.phoneNumberVerifyButtonState.phoneNumber
            Text("Enter your mobile number")
            OutlinedTextField(
                phone, { onAction(OnBoardingUiAction.PhoneNumberChanged(it)) }, Modifier.fillMaxWidth(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone), singleLine = true,
            )
            Button(
                { onAction(OnBoardingUiAction.LoginWithValidPhoneNumber(OtpParams(state.countryCode, phone))) },
                Modifier.fillMaxWidth(), state.phoneNumberVerifyButtonState.isActive && !state.isOtpLoading,
            ) { Text("Get OTP") }
            if (state.googleSignInVariant == 1) {
                Text("OR")
                TextButton({ onAction(OnBoardingUiAction.LoginWithGoogle) }) { Text("Continue with Google") }
            }
        } else {
            val otp = state.verifyOtpScreenState.otp
            val seconds = state.verifyOtpScreenState.timerSeconds
            Text("Enter OTP")
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("sent to ${state.countryCode} ${state.phoneNumber}")
                // Edit goes back to the number (the model's back action stops the resend timer).
                TextButton({ editing = true; onAction(OnBoardingUiAction.BackClick) }) { Text("Edit") }
            }
            OutlinedTextField(
                otp, { onAction(UpdateOtp(it)) }, Modifier.fillMaxWidth(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword), singleLine = true,
            )
            // The status line under the field, as the first commit's OTP step words it (OtpScreenLambda).
            val resend = @Composable { TextButton({ onAction(ResendOtpClick.instance) }) { Text("Resend OTP") } }
            when (state.verifyOtpScreenState.errorType) {
                OtpErrorType.EXPIRED -> Row(verticalAlignment = Alignment.CenterVertically) { Text("OTP expired. "); resend() }
                OtpErrorType.LIMIT_REACHED -> Text("OTP limit reached. Try again later")
                else -> Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(if (state.verifyOtpScreenState.errorType == OtpErrorType.INVALID) "Invalid OTP. " else "Didn't receive an OTP? ")
                    if (seconds > 0) Text("Resend in $seconds seconds") else resend()
                }
            }
            Button(
                { onAction(OnBoardingUiAction.ResendOtp(OtpParams(state.countryCode, state.phoneNumber, otp))) },
                Modifier.fillMaxWidth(), state.verifyOtpScreenState.isOtpComplete,
            ) { Text("Submit OTP") }
        }
        Row {
            TextButton({ onAction(OnBoardingUiAction.TermsAndCondition) }) { Text("Terms & Conditions") }
            TextButton({ onAction(OnBoardingUiAction.PrivacyPolicy) }) { Text("Privacy Policy") }
        }
    }
}
