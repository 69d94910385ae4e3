/*
 * Builds the profile screen's pieces: the ProfileEvent values its composables report, ProfileState
 * extensions that read language, history and overlay state out of the stored ApiState results, the
 * header, plan card, history row, settings list and footer composables, and two suspend actions
 * run after a delete-account request. The composables hold no screen state except the header's
 * dropdown flag, and each user action leaves through a callback or onEvent. appVersion and
 * notificationsEnabled query the system through MainActivityHolder.mainActivityContext on every
 * read, so that context must already be set when the screen reads them.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.core.app.NotificationManagerCompat
import coil3.compose.AsyncImage
import kotlinx.coroutines.CoroutineScope
import story.tv.drama.reels.feature.profile.presentation.viewmodel.ProfileViewModel
import com.storymax.reels.shorts.R
import story.tv.drama.reels.core.domain.UserState
import story.tv.drama.reels.feature.profile.domain.model.PremiumBenefit
import story.tv.drama.reels.feature.profile.domain.model.ProfileShow
import story.tv.drama.reels.feature.profile.domain.model.Subscription
import story.tv.drama.reels.feature.profile.domain.model.UserProfile

/** What ProfileScreen.Content reports; NavigationOnlyScreen turns each into the view model's UiEvent. */
sealed class ProfileEvent {
    data object ContactConfirm : ProfileEvent()
    data object ContactCancel : ProfileEvent()
    data object LogoutConfirm : ProfileEvent()
    data object LogoutCancel : ProfileEvent()
    data object DeleteConfirm : ProfileEvent()
    data object DeleteCancel : ProfileEvent()
    data object OnRetry : ProfileEvent()
    data class OnLoginClick(val profile: UserProfile) : ProfileEvent()
    /**
     * position is the index ProfileHeader finds with indexOf in its languages list, so it is -1
     * when the picked item is not in that list.
     */
    data class OnLanguageSelected(val language: LanguageItem, val position: Int) : ProfileEvent()
    data class OnLanguageClick(val language: LanguageItem) : ProfileEvent()
    data class OnLanguageSheetVisibilityChange(val visible: Boolean) : ProfileEvent()
    data object OnHistoryClick : ProfileEvent()
    data object OnNotificationClick : ProfileEvent()
    data object OnPrivacyClick : ProfileEvent()
    data object OnAccountClick : ProfileEvent()
    data object OnSupportClick : ProfileEvent()
    data object OnContactClick : ProfileEvent()
    data object OnVersionClick : ProfileEvent()
    /**
     * Nullable because ProfileState.subscription stays null until subscriptionResult is a Success
     * holding a Subscription.
     */
    data class OnSubscriptionClick(val subscription: Subscription?) : ProfileEvent()
    data object OnLogoutClick : ProfileEvent()
    data object OnDeleteAccountClick : ProfileEvent()
    data object OnNotificationToggle : ProfileEvent()
    data object OnVideoPlayerSettingsClick : ProfileEvent()
    data class OnPlanClick(val subscription: Subscription) : ProfileEvent()
    /**
     * Sent by HistorySection's LaunchedEffect when the section has an id but no see-all data is
     * held yet.
     */
    data class OnLoadHistory(val sectionId: String) : ProfileEvent()
    /**
     * sectionName is the section's title text, which is empty when the section has none, not the
     * section id.
     */
    data class OnShowClick(val sectionName: String, val contentId: String) : ProfileEvent()
    /**
     * sectionId is null when the ProfileShow has no id; title is the same text shown in the row
     * header.
     */
    data class OnSeeAllClick(val sectionId: String?, val title: String) : ProfileEvent()
}

/**
 * Empty unless languageListResult is a Success whose data is a List; the cast checks only that the
 * data is a List, not its element type, which is why the unchecked warning is suppressed.
 */
@Suppress("UNCHECKED_CAST")
val ProfileState.languages: List<LanguageItem>
    get() = ((languageListResult as? ApiState.Success)?.data as? List<LanguageItem>).orEmpty()
/**
 * Falls back in order: a Success selection holding a LanguageItem, then the first item marked
 * isPreSelected, then the first item, then null. For example, with no selection yet and items [A,
 * B] where only B is preselected, the result is B; with an empty list it is null.
 */
val ProfileState.selectedLanguage: LanguageItem?
    get() = (languageSelectionResult as? ApiState.Success)?.data as? LanguageItem ?: languages.firstOrNull { it.isPreSelected } ?: languages.firstOrNull()
val ProfileState.historySection: ProfileShow? get() = profile?.profileShow
val ProfileState.history: FeaturedContent? get() = profileSeeAllShowItems
/**
 * Reads the installed package's versionName on every access; a null versionName gives an empty
 * string.
 */
val ProfileState.appVersion: String
    get() = MainActivityHolder.mainActivityContext.let { it.packageManager.getPackageInfo(it.packageName, 0).versionName.orEmpty() }
/**
 * True while a purchase restore runs or while either the logout or the delete-account request is
 * Loading; Idle, Success and Failure of both requests leave the result to isRestoringPurchase.
 */
val ProfileState.isOverlayVisible: Boolean
    get() = isRestoringPurchase || logoutResult is ApiState.Loading || deleteAccountResult is ApiState.Loading
val FeaturedContent.isLoadingMore: Boolean get() = false
/**
 * Asks the system on each read instead of storing the value, so the Notifications row shows the
 * setting current at its last recomposition.
 */
val ProfileState.notificationsEnabled: Boolean
    get() = NotificationManagerCompat.from(MainActivityHolder.mainActivityContext).areNotificationsEnabled()

/**
 * Maps the account screens' Res.drawable names onto the app's R drawable ids.
 */
val Res.drawable.ic_logout: Int get() = R.drawable.ic_logout
val Res.drawable.ic_delete_account: Int get() = R.drawable.ic_delete_account

/**
 * Fills the available space and centres the message above a Retry button that calls onRetry.
 */
@Composable
fun ShortsErrorState(message: String, onRetry: () -> Unit) {
    Column(Modifier.fillMaxSize(), Arrangement.Center, Alignment.CenterHorizontally) {
        Text(message, color = AppColors.TextPrimary)
        TextButton(onRetry) { Text("Retry") }
    }
}

@Composable
fun ProfileHeader(
    modifier: Modifier, id: Long, onLoginClick: () -> Unit, languages: List<LanguageItem>, selectedLanguage: LanguageItem?,
    onLanguageSelected: (LanguageItem, Int) -> Unit, onLanguageClick: (LanguageItem) -> Unit,
    onLanguageSheetVisibilityChange: (Boolean) -> Unit,
) {
    // The dropdown's open flag lives here, not in ProfileState, so it starts closed again whenever
    // the header is recreated.
    var expanded by remember { mutableStateOf(false) }
    Row(modifier.fillMaxWidth(), Arrangement.SpaceBetween, Alignment.CenterVertically) {
        Text("ID: $id", Modifier.clickable(onClick = onLoginClick), color = AppColors.TextPrimary)
        // Without a selected language only the ID text is drawn.
        if (selectedLanguage != null) {
            // Toggles first so the visibility callback gets the new value. A tap on a closed
            // dropdown calls onLanguageClick with the current language, then
            // onLanguageSheetVisibilityChange(true). A second tap reports false.
            LanguageDropdown(Modifier, selectedLanguage, languages, expanded, {
                expanded = !expanded
                onLanguageClick(selectedLanguage)
                onLanguageSheetVisibilityChange(expanded)
            }) {
                // Choosing an item closes the dropdown and reports the index from indexOf, which
                // is the first equal item's index, or -1 if the item is not in languages.
                expanded = false
                onLanguageSelected(it, languages.indexOf(it))
                onLanguageSheetVisibilityChange(false)
            }
        }
    }
}

/** The first-commit plan card (PremiumPlanCardKt); its autopay warning shows once the mandate is cancelled. */
@Composable
fun SubscriptionCard(modifier: Modifier, subscription: Subscription, benefits: List<PremiumBenefit>, isVisible: Boolean, onEvent: (ProfileEvent) -> Unit) {
    // A null or blank callToAction both become null, so the card gets an empty label and its CTA
    // flag is false.
    val cta = subscription.callToAction?.takeIf { it.isNotBlank() }
    // The CTA flag is true only when a non-blank callToAction exists and isVisible is false. The
    // seventh argument is false only for PREMIUM_MANDATE_CANCELED. A tap reports OnPlanClick with
    // this subscription.
    PremiumPlanCardKt.PremiumPlanCard(subscription.planName.orEmpty(), subscription.validityDescription.orEmpty(), cta != null && !isVisible, benefits,
        cta.orEmpty(), null, subscription.userState != UserState.PREMIUM_MANDATE_CANCELED, { onEvent(ProfileEvent.OnPlanClick(subscription)) }, currentComposer, 0, 0)
}

@Composable
fun HistorySection(section: ProfileShow, data: FeaturedContent?, onEvent: (ProfileEvent) -> Unit) {
    // This title heads the row and is also sent as OnSeeAllClick's title and OnShowClick's
    // sectionName.
    val title = section.text.orEmpty()
    // Keyed on section.id only, so it runs on entry and again each time the id changes. It asks
    // for history only when no data is held and the id is non-null. If data returns to null while
    // the id stays the same, no new request is made.
    LaunchedEffect(section.id) { if (data == null) section.id?.let { onEvent(ProfileEvent.OnLoadHistory(it)) } }
    Column(Modifier.padding(horizontal = 16.scaledDp)) {
        Row(Modifier.fillMaxWidth(), Arrangement.SpaceBetween, Alignment.CenterVertically) {
            Text(title, color = AppColors.TextPrimary)
            // The button label falls back to "See all" when actionText is null.
            TextButton({ onEvent(ProfileEvent.OnSeeAllClick(section.id, title)) }) { Text(section.actionText ?: "See all") }
        }
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.scaledDp)) {
            // With no data the row is composed empty; each poster is 90 by 128 scaled dp and
            // reports its show id when tapped.
            items(data?.items.orEmpty()) { show ->
                AsyncImage(show.imageUrl, show.title, Modifier.size(90.scaledDp, 128.scaledDp)
                    .clickable { onEvent(ProfileEvent.OnShowClick(title, show.id)) }, contentScale = ContentScale.Crop)
            }
        }
    }
}

/** One row drawn by the first-commit ComposableSettingsRow: a tap on it or its info button opens it; [onIconClick] is its settings icon's. */
@Composable
private fun ColumnScope.settingsRow(label: String, onClick: () -> Unit, value: String = "", hasIcon: Boolean = false, onIconClick: () -> Unit = onClick) =
    ComposableSettingsRow(Modifier.clickable(onClick = onClick), onClick, label, value, hasIcon, onIconClick).invoke(this, currentComposer, 0)

/**
 * Lays out the settings rows in a fixed order; Subscription Settings, Logout and Delete Account
 * appear only when their conditions hold.
 */
@Composable
fun ProfileList(
    modifier: Modifier, appVersion: String, onWatchHistoryClick: () -> Unit, onNotificationClick: () -> Unit,
    onPrivacyPolicyClick: () -> Unit, onAccountClick: () -> Unit, onContactMobileClick: () -> Unit, onContactEmailClick: () -> Unit,
    onAppVersionClick: () -> Unit, onSubscriptionClick: () -> Unit, onLogoutClick: () -> Unit, onDeleteAccountClick: () -> Unit,
    isLogoutVisible: Boolean, isDeleteVisible: Boolean, onNotificationToggle: () -> Unit, notificationsEnabled: Boolean,
    subscriptionStatus: UserState?, onVideoSettingsClick: () -> Unit,
) {
    Column(modifier.fillMaxWidth()) {
        // Any non-null UserState, UNDEFINED included, shows the Subscription Settings row.
        if (subscriptionStatus != null) settingsRow("Subscription Settings", onSubscriptionClick)
        settingsRow("Transaction History", onWatchHistoryClick)
        settingsRow("Video Player Settings", onVideoSettingsClick)
        // The only row with a value and an icon. A tap on the row calls onNotificationClick, a tap
        // on its icon calls onNotificationToggle, and the value reads On or Off from
        // notificationsEnabled.
        settingsRow("Notifications", onNotificationClick, if (notificationsEnabled) "On" else "Off", true, onNotificationToggle)
        // Labels pair with callbacks by position, not by name: Terms & Conditions calls
        // onAccountClick, Help & Support calls onContactMobileClick, and Contact Us calls
        // onContactEmailClick.
        settingsRow("Terms & Conditions", onAccountClick)
        settingsRow("Privacy Policy", onPrivacyPolicyClick)
        settingsRow("Help & Support", onContactMobileClick)
        settingsRow("Contact Us", onContactEmailClick)
        if (isLogoutVisible) settingsRow("Logout", onLogoutClick)
        if (isDeleteVisible) settingsRow("Delete Account", onDeleteAccountClick)
        // The version string is shown as the row's value, and this row stays last whatever else is
        // hidden.
        settingsRow("App Version", onAppVersionClick, appVersion)
    }
}

@Composable
fun ProfileFooter(modifier: Modifier) {
    // Shows the app's label as the package manager resolves it from applicationInfo.
    val context = LocalContext.current
    Text(context.applicationInfo.loadLabel(context.packageManager).toString(), modifier.fillMaxWidth(), color = AppColors.secondaryText)
}

/**
 * The same mapping as the drawables above, here for the logout and cancellation messages.
 */
val Res.string.logged_out: Int get() = R.string.logged_out
val Res.string.thanks_for_using_app: Int get() = R.string.thanks_for_using_app
val Res.string.cancellation_response_recorded_successfully: Int get() = R.string.cancellation_response_recorded_successfully

/** Delete account: the backend has removed the account; its hash goes out as a support mail that ProfileEffectHandler opens, and the user is logged out. */
class ProfileLoadAction(private val viewModel: ProfileViewModel, private val hash: String, continuation: Any?) : suspend (CoroutineScope) -> Any? {
    /**
     * Posts the DeleteAccount effect carrying the support mail built from hash, then runs the
     * logout with a success result and returns what that run returns.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        viewModel.postSideEffect(ScreenAction.DeleteAccount(viewModel.mailUtils.buildSupportMail(hash)))
        return ProfileLogoutAction(viewModel).run(Result.success(Unit))
    }
}

class ProfileErrorAction(private val viewModel: ProfileViewModel, continuation: Any?) : suspend (CoroutineScope) -> Any? {
    /**
     * Shows the same fixed toast whatever failed, and returns showToast's result.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = viewModel.showToast("Something went wrong. Please try again.")
}
