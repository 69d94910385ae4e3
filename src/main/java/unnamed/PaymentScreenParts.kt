@file:JvmName("PaymentScreenParts")

package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.storymax.reels.shorts.R
import story.tv.drama.reels.feature.hometab.domain.model.HomeSection
import story.tv.drama.reels.feature.profile.domain.model.ProfileDialogType
import story.tv.drama.reels.feature.subscriptionSettings.presentation.viewmodel.SubscriptionSettingsViewModel

/*
 * Written pieces of PaymentScreenLambda (first commit), which names them but no file holds them: for its "Add New
 * UPI ID" form (case 0) the field, its colours and keyboard, the hint's transitions and the Pay Now button's body;
 * for the subscription settings content (case 1) the home section, error banner, help row and FAQ list bodies, and
 * the handlers its remembered callbacks build. Each is the plainest rendering its arguments imply.
 */

/** Colours of the UPI field: text, placeholder, cursor, and the border focused / unfocused (error or disabled). */
@Composable
fun upiFieldColors(textColor: Long, placeholderColor: Long, cursorColor: Long, focusedBorder: Long, unfocusedBorder: Long): TextFieldColors =
    OutlinedTextFieldDefaults.colors(
        focusedTextColor = Color(textColor.toULong()), unfocusedTextColor = Color(textColor.toULong()),
        focusedPlaceholderColor = Color(placeholderColor.toULong()), unfocusedPlaceholderColor = Color(placeholderColor.toULong()),
        cursorColor = Color(cursorColor.toULong()),
        focusedBorderColor = Color(focusedBorder.toULong()), unfocusedBorderColor = Color(unfocusedBorder.toULong()),
    )

/** The UPI field's keyboard: text, with Done as its action (the form's keyboard-done handler). */
fun upiKeyboardOptions(): KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done)

/** The single-line UPI id field. */
@Composable
fun upiField(
    value: TextFieldValue, onValueChange: (TextFieldValue) -> Unit, modifier: Modifier, textStyle: TextStyle, placeholder: @Composable () -> Unit,
    keyboardOptions: KeyboardOptions, keyboardActions: KeyboardActions, shape: Shape, colors: TextFieldColors,
) = OutlinedTextField(value, onValueChange, modifier, textStyle = textStyle, placeholder = placeholder, keyboardOptions = keyboardOptions,
    keyboardActions = keyboardActions, singleLine = true, shape = shape, colors = colors)

/** The UPI handle hint's enter and exit: fade with a vertical expand / shrink. */
fun fadeExpandIn(): EnterTransition = fadeIn() + expandVertically()

fun fadeShrinkOut(): ExitTransition = fadeOut() + shrinkVertically()

/** The theme's background colour, packed. */
@Composable
fun backgroundColor(): Long = MaterialTheme.colorScheme.background.value.toLong()

/** The Pay Now button: disabled while [enabled] is false or an order is being made, a spinner while [loading]. */
@Composable
fun payButton(text: String, onClick: () -> Unit, enabled: Boolean, loading: Boolean, modifier: Modifier) =
    Button(onClick, modifier, enabled = enabled && !loading) {
        if (loading) CircularProgressIndicator(Modifier.size(20.dp)) else Text(text)
    }

/** The settings page's error: the message and a retry. */
@Composable
fun errorBanner(modifier: Modifier, text: String, onRetry: () -> Unit) =
    Column(modifier.fillMaxWidth().padding(16.dp), Arrangement.spacedBy(8.dp)) {
        Text(text, color = AppColors.secondaryText)
        TextButton(onRetry) { Text("Retry") }
    }

/** Whether the plan's autopay runs (SubscriptionSettingsContent provides the state's isMandateActive). */
val LocalMandateActive = compositionLocalOf { false }

/** The Help and Support rows: contact us (the confirmation dialog) and, while autopay runs, cancelling the subscription. */
@Composable
fun helpRows(modifier: Modifier, onContact: () -> Unit, onCancel: () -> Unit) =
    Column(modifier.fillMaxWidth()) {
        TextButton(onContact, Modifier.fillMaxWidth()) { Text("Contact us") }
        if (LocalMandateActive.current) TextButton(onCancel, Modifier.fillMaxWidth()) { Text("Cancel subscription") }
    }

/** The FAQ list: one line an entry. */
@Composable
fun faqList(items: List<*>, modifier: Modifier) =
    Column(modifier.fillMaxWidth(), Arrangement.spacedBy(8.dp)) {
        for (item in items) Text(item.toString(), color = AppColors.TextPrimary, style = MaterialTheme.typography.bodyMedium)
    }

/** The gap between the form's picture and its header texts. */
object SpacerHolder {
    @Composable
    fun spacer() = Spacer(Modifier.width(12.dp))
}

/** The form's picture: the bank drawable, made on first use. */
object ImageDefaults {
    @JvmField val PLACEHOLDER: Lazy<DrawableRef> = lazy { DrawableRef(R.drawable.ic_generic_bank) }
    @JvmField val LAZY_VALUE: LazyValue = LazyValue { PLACEHOLDER.value }
}

/** The UPI field's placeholder. */
object UpiFieldSingletons {
    @JvmField val PLACEHOLDER: @Composable () -> Unit = { Text("Enter UPI ID") }
}

/** The subscription page's section of shows (its home section): title and a row of posters, a tap opening the show. */
object SubscriptionSection {
    @JvmStatic
    @Composable
    fun render(section: HomeSection, data: FeaturedContent?, onClick: (Any?) -> Any?) {
        Column(Modifier.padding(horizontal = 16.dp), Arrangement.spacedBy(8.dp)) {
            section.config.text?.let { Text(it, color = AppColors.TextPrimary, style = MaterialTheme.typography.titleSmall) }
            if (data == null || data.isLoading) CircularProgressIndicator()
            LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                items(data?.items.orEmpty()) { show ->
                    AsyncImage(show.imageUrl, show.title, Modifier.size(90.dp, 128.dp).clickable { onClick(show) }, contentScale = ContentScale.Crop)
                }
            }
        }
    }
}

/** Keyboard done on the UPI field (kind 3): hides the keyboard and, with a valid id, asks for the collect payment. */
class UpiFormChangeHandler(
    private val keyboardController: SoftwareKeyboardController?, private val state: PaymentState, private val onEvent: (PaymentAction) -> Unit,
    private val planId: String, private val source: String, private val upiId: MutableState<TextFieldValue>, private val kind: Int,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        keyboardController?.hide()
        if (state.isUpiIdValid && !state.isCreatingOrder) onEvent(PaymentAction.StartAutoPayCollectPayment(planId, upiId.value.text, source))
    }
}

/** The UPI field's change (kind 1): keeps the text and has the view model store and check it. */
class ValueChangeHandler(private val onEvent: (PaymentAction) -> Unit, private val upiId: MutableState<TextFieldValue>, private val kind: Int) : (TextFieldValue) -> Unit {
    override fun invoke(value: TextFieldValue) {
        upiId.value = value
        onEvent(PaymentAction.UpdateUpiId(value))
        onEvent(PaymentAction.ValidateUpiId)
    }
}

/** A tap on the plan card (kind 5) or on a show of the section (kind 6): a show opens; the page has nothing for the plan card. */
class ItemClickHandler(private val onAction: (SubscriptionSettingsActions) -> Unit, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        if (kind == 6 && item is Show) onAction(SubscriptionSettingsActions.OnShowClicked(item.id))
    }
}

/** Renew Now on the plan card (kind 0 plan valid, 1 plan expired): the view model's renew for this source. */
class RenewHandler(private val onAction: (SubscriptionSettingsActions) -> Unit, private val source: String, private val viewModel: SubscriptionSettingsViewModel, private val kind: Int) :
    () -> Unit {
    override fun invoke() = viewModel.onAction(RenewClick(source))
}

/** Contact us (kind 6): sets the chat up, then shows the screen's contact confirmation. */
class HelpHandler(private val onAction: (SubscriptionSettingsActions) -> Unit, private val dialogState: MutableState<ProfileDialogType?>, private val kind: Int) :
    () -> Unit {
    override fun invoke() {
        onAction(SubscriptionSettingsActions.OnContactClicked)
        dialogState.value = ProfileDialogType.TRY_AGAIN
    }
}

/** The settings page's own actions: 0 cancel the subscription (help rows), 1 retry loading (error banner). */
class SettingsActionHandler(private val onAction: (SubscriptionSettingsActions) -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() = onAction(if (kind == 0) SubscriptionSettingsActions.OnCancelSubscriptionClicked else SubscriptionSettingsActions.OnRetryClicked)
}
