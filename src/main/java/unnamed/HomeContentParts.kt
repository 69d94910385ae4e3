package unnamed

/** A list end of EpisodePlayerScreenState (refresh, append, prepend) whose page is being loaded. */
interface PageLoading : EnabledProvider

/** The player screen's DisposableEffect: while it is shown, the permission state is read again on every resume (back from settings). */
internal class LifecycleObserverEffect(
    private val owner: androidx.lifecycle.LifecycleOwner,
    private val permissionsViewModel: story.tv.drama.reels.core.feature.permissions.presentation.PermissionsViewModel,
    @Suppress("unused") private val kind: Int,
) : (androidx.compose.runtime.DisposableEffectScope) -> androidx.compose.runtime.DisposableEffectResult {
    override fun invoke(scope: androidx.compose.runtime.DisposableEffectScope): androidx.compose.runtime.DisposableEffectResult {
        val observer = androidx.lifecycle.LifecycleEventObserver { _, event ->
            if (event == androidx.lifecycle.Lifecycle.Event.ON_RESUME) permissionsViewModel.refreshPermissionState()
        }
        owner.lifecycle.addObserver(observer)
        return scope.onDispose { owner.lifecycle.removeObserver(observer) }
    }
}

/** Player side effects: the playing episode ended; the notification prompt was shown once more. */
object EpisodeEnded : UpdateSectionId
object UpdatePnPopupCount : UpdateSectionId

/** Player screen events to its route (PlaybackStateCollector): the show was watched to its end, play the next show, close the player. */
data class ShowFinished(val showId: String) : FeatureItemClick
data class PlayNextShow(val nextShowId: String?, val nextPlayingSectionId: String) : FeatureItemClick
data class ClosePlayer(val isFreemium: Boolean = false) : FeatureItemClick
