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
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import story.tv.drama.reels.app.Route

/** The onboarding/login screen: the phone step, then the OTP step, from AdViewModel's state. */
@Composable
fun OnBoardingScreen(navigator: NavHostController, viewModel: AdViewModel) {
    val state by viewModel.state.collectAsState()
    LaunchedEffect(viewModel) {
        viewModel.sideEffect.collect { effect ->
            if (effect is OnBoardingSideEffect.OpenWebView) navigator.navigate(Route.WebViewGraph.WebView(effect.which.webPageType))
        }
    }
    OnBoardingContent(state, viewModel::handleAction)
}

@Composable
fun OnBoardingContent(state: OnBoardingScreenState, onAction: (OnBoardingUiAction) -> Unit) {
    Column(
        Modifier.fillMaxSize().padding(16.dp, 24.dp, 16.dp, 40.dp),
        Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
        Alignment.CenterHorizontally,
    ) {
        Text("1 minute short dramas")
        if (state.pageIndex == 0) {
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
            Text("Enter the OTP sent to ${state.countryCode} ${state.phoneNumber}")
            OutlinedTextField(
                otp, { onAction(UpdateOtp(it)) }, Modifier.fillMaxWidth(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword), singleLine = true,
            )
            Button(
                { onAction(OnBoardingUiAction.ResendOtp(OtpParams(state.countryCode, state.phoneNumber, otp))) },
                Modifier.fillMaxWidth(), state.verifyOtpScreenState.isOtpComplete,
            ) { Text("Verify") }
            TextButton({ onAction(ResendOtpClick.instance) }, enabled = seconds == 0) {
                Text(if (seconds > 0) "Resend OTP in ${seconds}s" else "Resend OTP")
            }
        }
        Row {
            TextButton({ onAction(OnBoardingUiAction.TermsAndCondition) }) { Text("Terms & Conditions") }
            TextButton({ onAction(OnBoardingUiAction.PrivacyPolicy) }) { Text("Privacy Policy") }
        }
    }
}
