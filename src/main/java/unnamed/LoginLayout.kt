@file:JvmName("LoginLayout")

package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The entry screen's login layout (LoginScreenContent kind 0), written from its caller: the phone step (LoginScreenContent
 * kind 1) until an OTP is sent, then the OTP step (OtpScreenLambda). Edit (or the back key) turns back to the number until
 * an OTP is asked for again. [onRetry] asks for the OTP: the number from the phone step, null from the OTP step's Resend.
 */
@Composable
fun render(
    state: OnBoardingScreenState, phone: String, onPhoneChanged: (String) -> Unit, onOtpChanged: (String) -> Unit,
    onTermsClick: (WhichWebView) -> Unit, onPrivacyClick: (WhichWebView) -> Unit, onRetry: (String?) -> Unit, onBack: () -> Unit,
    onGoogleSignIn: (Any?, Any?) -> Unit, onSubmit: () -> Unit,
) {
    val focus = LocalFocusManager.current
    val context = LocalContext.current
    val phoneText = remember { MutableStateFlow(state.phoneNumberVerifyButtonState.phoneNumber) }
    val phoneFocus = remember { FocusRequester() }
    val otpFocus = remember { FocusRequester() }
    val otpText = remember { mutableStateOf(TextFieldValue()) }
    var editing by remember { mutableStateOf(false) }
    LaunchedEffect(state.isOtpLoading) { if (state.isOtpLoading) editing = false }
    if (state.pageIndex == 0 || editing) {
        // Nothing in the model reacts to the phone field's focus: its focus handler does nothing.
        val step = LoginScreenContent(
            focus, onRetry, phoneText, phoneFocus, { _: Boolean, _: Boolean -> }, onPhoneChanged, state,
            { onGoogleSignIn(context, state) }, onTermsClick, onPrivacyClick,
        )
        rememberComposableLambda(-1081249327, true, step).invoke(currentComposer, 0)
    } else {
        val edit = { editing = true; onBack() }
        // The system back key turns back to the number as Edit does.
        BackHandler(onBack = edit)
        val step = OtpScreenLambda(
            state, onSubmit, focus, otpFocus, otpText, onOtpChanged, state.verifyOtpScreenState.timerSeconds, phone, edit, { onRetry(null) },
        )
        rememberComposableLambda(-1081249328, true, step).invoke(currentComposer, 0)
    }
}
