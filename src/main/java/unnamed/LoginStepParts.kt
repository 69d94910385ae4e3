@file:JvmName("LoginStepParts")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.flow.MutableStateFlow

// The entry screen's pieces that the first-commit steps (LoginScreenContent kind 1, OtpScreenLambda's OTP case) call and
// no file holds, written from their calls.

private fun color(value: Long) = Color(value.toULong())

/**
 * The phone step's Done key and "Get OTP": the keyboard is dropped and the number typed asks for the OTP (kind 13 the button),
 * under the rule that enables Get OTP (AdViewModel's PhoneNumberChanged: 10 characters).
 */
class OtpRequestAction(private val focus: FocusManager, private val onRequest: (String) -> Unit, private val phone: MutableStateFlow<String>) :
    (KeyboardActionScope) -> Unit, () -> Unit {
    override fun invoke(scope: KeyboardActionScope) = invoke()
    override fun invoke() {
        focus.clearFocus(false)
        if (phone.value.length == 10) onRequest(phone.value)
    }
}

/** "Get OTP" (the first commit's merged ActionBinding, kind 13): as the Done key. */
fun ActionBinding(onRequest: (String) -> Unit, focus: FocusManager, phone: MutableStateFlow<String>, kind: Int): () -> Unit =
    OtpRequestAction(focus, onRequest, phone)

/** The phone field's edits: kept in the step's flow and handed on to the screen. */
class PhoneInputHandler(private val onChange: (String) -> Unit, private val phone: MutableStateFlow<String>, private val kind: Int) : (String) -> Unit {
    override fun invoke(text: String) {
        phone.value = text
        onChange(text)
    }
}

/** The phone field's focus changes, handed to the screen's focus handler (kind 1). */
class FocusCallback(private val kind: Int, private val onFocus: (Boolean, Boolean) -> Unit) : (FocusState) -> Unit {
    override fun invoke(state: FocusState) = onFocus(state.isFocused, state.hasFocus)
}

/** The phone field's prefix: the country code (kind 11). */
class StateComposable(private val state: OnBoardingScreenState, private val kind: Int) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) =
        ComposeLayoutBridge.text(state.countryCode + " ", Modifier, ThemeColors.primaryText, null, ComposeLayoutBridge.typography(composer).bodyLarge, composer)
}

/** The phone field's line under it: the model's error for the number, if any (kind 12). */
class ScopedComposable(private val kind: Int, private val scope: Any, private val state: OnBoardingScreenState) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        val error = state.error ?: return
        ComposeLayoutBridge.text(error.message, Modifier, ThemeColors.error, null, ComposeLayoutBridge.typography(composer).bodySmall, composer)
    }
}

/** The footer's links: kind 4 Terms & Conditions, 5 Privacy Policy, each handed its page. */
class LinkAction(private val onClick: (WhichWebView) -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() = onClick(if (kind == 4) WhichWebView.TERM_CONDITION else WhichWebView.PRIVACY_POLICY)
}

/**
 * A remembered click (the merged ClickAction): kind 9 Continue with Google; with the focus manager (OTP step: 0 submit,
 * 1 edit, 2 and 3 resend) the keyboard is dropped first.
 */
class ClickAction(private val kind: Int, private val onClick: () -> Unit, private val focus: FocusManager?) : () -> Unit {
    constructor(kind: Int, onClick: () -> Unit) : this(kind, onClick, null)
    constructor(onClick: () -> Unit, focus: FocusManager, kind: Int) : this(kind, onClick, focus)

    override fun invoke() {
        focus?.clearFocus(false)
        onClick()
    }
}

typealias KeyboardActionScope = androidx.compose.foundation.text.KeyboardActionScope

@Composable
fun painterByName(name: String): Painter {
    val context = LocalContext.current
    return painterResource(context.resources.getIdentifier(name, "drawable", context.packageName))
}

@Composable
fun divider(modifier: Modifier, thickness: Float, color: Long) = HorizontalDivider(modifier, Dp(thickness), color(color))

fun phoneKeyboard(): KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Done)

fun numberKeyboard(): KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done)

@Composable
fun fieldColors(text: Long, cursor: Long, focusedBorder: Long, unfocusedBorder: Long): TextFieldColors =
    OutlinedTextFieldDefaults.colors(
        focusedTextColor = color(text), unfocusedTextColor = color(text), cursorColor = color(cursor),
        focusedBorderColor = color(focusedBorder), unfocusedBorderColor = color(unfocusedBorder),
    )

/** The steps' outlined field, single line. */
@Composable
fun outlinedField(
    value: String, onValueChange: (String) -> Unit, modifier: Modifier, style: TextStyle, prefix: (@Composable () -> Unit)?,
    supporting: (@Composable () -> Unit)?, keyboard: KeyboardOptions, actions: KeyboardActions, colors: TextFieldColors,
) = OutlinedTextField(
    value, onValueChange, modifier, textStyle = style, prefix = prefix, supportingText = supporting,
    keyboardOptions = keyboard, keyboardActions = actions, singleLine = true, colors = colors,
)

@Composable
fun outlinedField(
    value: TextFieldValue, onValueChange: (TextFieldValue) -> Unit, modifier: Modifier, style: TextStyle, shape: Shape,
    keyboard: KeyboardOptions, actions: KeyboardActions, colors: TextFieldColors,
) = OutlinedTextField(
    value, onValueChange, modifier, textStyle = style, keyboardOptions = keyboard, keyboardActions = actions, singleLine = true,
    shape = shape, colors = colors,
)

/** The steps' main button; while loading it shows a spinner in place of its text. */
@Composable
fun loadingButton(text: String, onClick: () -> Unit, enabled: Boolean, loading: Boolean) {
    Button(onClick, Modifier.fillMaxWidth(), enabled && !loading) {
        if (loading) CircularProgressIndicator(Modifier.size(Dp(20f))) else Text(text)
    }
}

@Composable
fun label(text: String, style: TextStyle, color: Long) = Text(text, color = color(color), style = style)

/** The entry screen's footer: the Terms & Conditions and Privacy Policy links. */
@Composable
fun termsFooter(onTerms: () -> Unit, onPrivacy: () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text("Terms & Conditions", Modifier.clickable(onClick = onTerms), color(ThemeColors.mutedText))
        Text("  |  ", color = color(ThemeColors.mutedText))
        Text("Privacy Policy", Modifier.clickable(onClick = onPrivacy), color(ThemeColors.mutedText))
    }
}

/** The OTP field's Done key: the keyboard is dropped and the OTP submitted (kind 0). */
class KeyboardDoneAction(private val kind: Int, private val onSubmit: () -> Unit, private val focus: FocusManager) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        focus.clearFocus(false)
        onSubmit()
    }
}

/** The OTP field's edits: kept in the step's text state and handed on as text (kind 5). */
class ValueChangeAction(private val onChange: (String) -> Unit, private val text: MutableState<TextFieldValue>, private val kind: Int) :
    (TextFieldValue) -> Unit {
    override fun invoke(value: TextFieldValue) {
        text.value = value
        onChange(value.text)
    }
}

/** What OtpScreenLambda tag 0 redraws: a section's content, whose body is in no file. */
interface SectionContent {
    fun render(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?, g: Any?, h: Any?, composer: androidx.compose.runtime.Composer, changed: Int)
}
