/*
 * Draws the profile screen from a ScheduleSpec and reports every user action to onEvent as a
 * ProfileEvent, leaving changes to the caller. Which confirmation dialog is open is kept only in
 * local state: contact, logout and delete taps in the list set it, and dismissing clears it. The
 * body shows one of three views, in priority order: a loading spinner, an error with retry, or the
 * profile content. Separately, a full-screen overlay with a spinner covers whatever body is shown
 * while spec.isOverlayVisible is true.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.zIndex
import androidx.compose.ui.res.painterResource
import org.koin.compose.koinInject
import story.tv.drama.reels.feature.profile.domain.model.ProfileDialogType

object ProfileScreen {
    @Composable
    fun Content(modifier: Modifier, spec: ScheduleSpec, onEvent: (ProfileEvent) -> Unit) {
        // When profile is null, the spec is not loading and there is no error, the body draws
        // nothing and only the overlay box remains.
        val profileOption = spec.profile
        val errorMessage = spec.errorMessage
        val subs = spec.subscription

        val scrollState = rememberScrollState()
        // The injected config is read only for appName in the contact dialog's title and message.
        val configuration: DortarixConfig = koinInject<DortarixConfig>()
        // Null means no dialog. Because this uses remember rather than rememberSaveable, an open
        // dialog is lost when the activity is recreated.
        var profileDialogType by remember { mutableStateOf<ProfileDialogType?>(value = null) }

        val focusManager = LocalFocusManager.current
        // Keyed on focusManager, so focus is cleared when this content leaves composition or the
        // focus manager instance changes. This leaves no text field holding focus after the screen
        // is gone.
        DisposableEffect(focusManager) {
            onDispose { focusManager.clearFocus() }
        }

        // Only the contact dialog resets the type on confirm before sending ContactConfirm, so it
        // closes at once. The logout and delete dialogs below stay shown after their confirm
        // events.
        if (profileDialogType == ProfileDialogType.CONTACT) {
            AlertDialog(
                emoji = null,
                title = "Contact ${configuration.appName}",
                message = "Are you sure you want to contact ${configuration.appName} team?",
                confirmButtonText = "Contact",
                dismissButtonText = "Cancel",
                onConfirm = {
                    profileDialogType = null
                    onEvent(ProfileEvent.ContactConfirm)
                },
                onDismiss = {
                    profileDialogType = null
                    onEvent(ProfileEvent.ContactCancel)
                },
                onDismissRequest = { profileDialogType = null }
            )
        } else if (profileDialogType == ProfileDialogType.LOGOUT) {
            // Confirm only sends LogoutConfirm and leaves profileDialogType as LOGOUT, so the
            // dialog remains on screen after confirming.
            AlertDialog(
                emoji = painterResource(Res.drawable.ic_logout),
                title = "Log out?",
                message = "Use registered phone number to log in again.",
                confirmButtonText = "Logout",
                dismissButtonText = "Cancel",
                onConfirm = { onEvent(ProfileEvent.LogoutConfirm) },
                onDismiss = {
                    profileDialogType = null
                    onEvent(ProfileEvent.LogoutCancel)
                },
                onDismissRequest = { profileDialogType = null }
            )
        } else if (profileDialogType == ProfileDialogType.DELETE) {
            // As with logout, confirming sends DeleteConfirm without clearing the dialog type.
            AlertDialog(
                emoji = painterResource(Res.drawable.ic_delete_account),
                title = "Delete Account?",
                message = "Deleting your account will erase all your data. If you're sure, we'll process your request within 24 hours.",
                confirmButtonText = "Delete",
                dismissButtonText = "Cancel",
                onConfirm = { onEvent(ProfileEvent.DeleteConfirm) },
                onDismiss = {
                    profileDialogType = null
                    onEvent(ProfileEvent.DeleteCancel)
                },
                onDismissRequest = { profileDialogType = null }
            )
        }

        // Loading is checked first, so a spec that is loading and also carries an errorMessage
        // shows the spinner, not the error.
        if (spec.isLoading) {
            Box(
                modifier = modifier.fillMaxSize().background(MaterialTheme.colorScheme.background),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator()
            }
        } else if (errorMessage != null) {
            // Retry only emits OnRetry. Clearing the error and showing loading again depends on
            // the caller supplying a new spec.
            ShortsErrorState(
                message = errorMessage,
                onRetry = { onEvent(ProfileEvent.OnRetry) }
            )
        } else if (profileOption != null) {
            Column(
                modifier = modifier.fillMaxSize()
                    .verticalScroll(scrollState)
            ) {
                // The login callback captures the current profileOption and passes it in the
                // event. The language callbacks forward their arguments unchanged.
                ProfileHeader(
                    modifier = Modifier.padding(start = 16.scaledDp, top = 16.scaledDp, end = 16.scaledDp),
                    id = profileOption.id,
                    onLoginClick = { onEvent(ProfileEvent.OnLoginClick(profileOption)) },
                    languages = spec.languages,
                    selectedLanguage = spec.selectedLanguage,
                    onLanguageSelected = { language, position ->
                        onEvent(ProfileEvent.OnLanguageSelected(language, position))
                    },
                    onLanguageClick = { onEvent(ProfileEvent.OnLanguageClick(it)) },
                    onLanguageSheetVisibilityChange = { onEvent(ProfileEvent.OnLanguageSheetVisibilityChange(it)) },
                )

                VerticalSpace.Medium()

                // The card is skipped when there is no subscription. ProfileList below still
                // receives subs, which may be null, in OnSubscriptionClick and subscriptionStatus.
                if (subs != null) {
                    SubscriptionCard(
                        modifier = Modifier.padding(start = 16.scaledDp, end = 16.scaledDp),
                        subscription = subs,
                        benefits = profileOption.benefits,
                        isVisible = spec.isLoading,
                        onEvent = onEvent
                    )
                }

                VerticalSpace.Medium()

                val historySection = spec.historySection
                val historyPayload = spec.history

                // The section is hidden only when a payload exists, is not loading or loading
                // more, and has no items. For example, a loaded empty history hides it, while a
                // null payload still shows it so HistorySection can handle the missing data.
                if (historySection != null &&
                    (historyPayload == null || historyPayload.isLoading || historyPayload.isLoadingMore || historyPayload.items.isNotEmpty())
                ) {
                    HistorySection(section = historySection, data = historyPayload, onEvent = onEvent)
                }

                VerticalSpace.Large()

                // The mobile contact entry sends OnSupportClick directly with no dialog. The email
                // entry opens the CONTACT dialog and also sends OnContactClick. The comparisons
                // with true turn a null showLogout or showDelete into a hidden entry.
                ProfileList(
                    modifier = Modifier.padding(start = 16.scaledDp, end = 16.scaledDp),
                    appVersion = spec.appVersion,
                    onWatchHistoryClick = { onEvent(ProfileEvent.OnHistoryClick) },
                    onNotificationClick = { onEvent(ProfileEvent.OnNotificationClick) },
                    onPrivacyPolicyClick = { onEvent(ProfileEvent.OnPrivacyClick) },
                    onAccountClick = { onEvent(ProfileEvent.OnAccountClick) },
                    onContactMobileClick = {
                        onEvent(ProfileEvent.OnSupportClick)
                    },
                    onContactEmailClick = {
                        profileDialogType = ProfileDialogType.CONTACT
                        onEvent(ProfileEvent.OnContactClick)
                    },
                    onAppVersionClick = { onEvent(ProfileEvent.OnVersionClick) },
                    onSubscriptionClick = { onEvent(ProfileEvent.OnSubscriptionClick(subs)) },
                    onLogoutClick = {
                        profileDialogType = ProfileDialogType.LOGOUT
                        onEvent(ProfileEvent.OnLogoutClick)
                    },
                    onDeleteAccountClick = {
                        profileDialogType = ProfileDialogType.DELETE
                        onEvent(ProfileEvent.OnDeleteAccountClick)
                    },
                    isLogoutVisible = profileOption.showLogout == true,
                    isDeleteVisible = profileOption.showDelete == true,
                    onNotificationToggle = { onEvent(ProfileEvent.OnNotificationToggle) },
                    onVideoSettingsClick = { onEvent(ProfileEvent.OnVideoPlayerSettingsClick) },
                    notificationsEnabled = spec.notificationsEnabled,
                    subscriptionStatus = subs?.userState
                )

                VerticalSpace.ExtraLarge()

                ProfileFooter(
                    modifier = Modifier.padding(start = 16.scaledDp, end = 16.scaledDp, bottom = 16.scaledDp)
                )
            }
        }

        // This box comes after the body, and zIndex(50f) lifts the overlay above the body. The
        // empty noRippleClickable consumes taps without visual feedback, so nothing underneath can
        // be used while the spinner shows.
        Box {
            // Full-screen overlay that swallows clicks while visible
            AnimatedVisibility(
                visible = spec.isOverlayVisible,
                modifier = Modifier.fillMaxSize()
                    .align(Alignment.Center)
                    .zIndex(50f)
                    .background(AppColors.OverlayBackground)
                    .noRippleClickable {}
            ) {
                CircularProgressIndicator()
            }
        }
    }
}
