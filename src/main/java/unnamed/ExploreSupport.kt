/*
 * Explore's activity-bound helpers and its trailer analytics live here. ApiErrorHandler reads the
 * current activity from ActivityProvider on every call and posts window changes to that activity's
 * UI thread. ExploreRepositoryBridge builds one trailer-interaction event. The
 * ExploreTrailerAnalytics extensions cast the receiver to ExploreRepositoryBridge and send
 * bookmark, watch-now and mark-watched actions through that event, each with its own option id.
 */
package unnamed

import android.view.WindowManager
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import story.tv.drama.reels.core.domain.model.NoInternetException

/** Explore's screen helper over the running activity: toasts, keep-screen-on and full screen. */
class ApiErrorHandler(private val activityProvider: ActivityProvider) {
    fun makeToast(message: String) {
        ToastUtils.show(message)
    }

    fun makeToastOnErrorResponse(error: Throwable) {
        // A NoInternetException gets a fixed text. Any other error shows its own message, or a
        // generic text when that message is null.
        makeToast(if (error is NoInternetException) "No Internet!" else error.message ?: "Something went wrong")
    }

    fun setKeepScreenOn(keepOn: Boolean) {
        val activity = activityProvider.getActivity()
        // The flag change is posted to the activity's UI thread, so callers need not be on it.
        // Because the activity is read at call time, each call targets whichever activity the
        // provider holds then.
        activity.runOnUiThread {
            if (keepOn) activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            else activity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    fun setFullScreen(fullScreen: Boolean) {
        val activity = activityProvider.getActivity()
        activity.runOnUiThread {
            // systemBars() covers the status and navigation bars together, so both are hidden or
            // shown in one step.
            val controller = WindowCompat.getInsetsController(activity.window, activity.window.decorView)
            if (fullScreen) controller.hide(WindowInsetsCompat.Type.systemBars()) else controller.show(WindowInsetsCompat.Type.systemBars())
        }
    }
}

/** The player positions explore keeps per content id, so a show opened from explore resumes there. */
class ExploreNavigator {
    val positions: MutableMap<String, Long> = mutableMapOf()
}

/** Explore's side effects: playback of the feed starts; a show was chosen to watch. */
data object EpisodeStartEvent : PlayerEvent
data class EpisodeSelectedEvent(val episodeId: String, val source: String) : PlayerEvent

/** Explore's analytics (Koin's ExploreTrailerAnalytics): the explore trailer screen's interaction events. */
class ExploreRepositoryBridge(
    @JvmField val analyticsManager: AnalyticsManager,
    @JvmField val networkMonitor: ContentRepository,
) : ExploreTrailerAnalytics {
    /**
     * Every trailer action logs this same event name to all three SDKs, and only option_id and the
     * per-call ids differ. Booleans and the position go out as strings, and a null genre goes out
     * as an empty string.
     */
    fun logTrailerEvent(show: Show, optionId: String, requestId: String, interstitialItemPos: Int, contentId: String, isInterstitial: Boolean) {
        analyticsManager.logEvent(
            "explore_trailer_screen_interactions",
            mapOf(
                "option_id" to optionId, "drama_id" to show.id, "secondary_genre" to show.genre.orEmpty(),
                "episode_id" to contentId, "section_name" to "explore_tab", "request_id" to requestId,
                "is_interstitial" to isInterstitial.toString(), "interstitial_item_pos" to interstitialItemPos.toString(),
            ),
            listOf(AnalyticsSdk.MIXPANEL, AnalyticsSdk.FIREBASE, AnalyticsSdk.NEURONET)
        )
    }
}

/**
 * Throws ClassCastException if the receiver is not an ExploreRepositoryBridge or its manager is
 * not an AnalyticsManagerImpl.
 */
val ExploreTrailerAnalytics.analyticsManager: AnalyticsManagerImpl
    get() = (this as ExploreRepositoryBridge).analyticsManager as AnalyticsManagerImpl

/**
 * isUnsaved picks the option id. For example, isUnsaved true logs option_id "unsave", and the
 * default false logs "save".
 */
fun ExploreTrailerAnalytics.trackBookmark(
    show: Show, isUnsaved: Boolean = false, requestId: String, contentId: String,
    isInterstitial: Boolean, interstitialItemPos: Int, videoPosition: Int,
) = (this as ExploreRepositoryBridge).logTrailerEvent(show, if (isUnsaved) "unsave" else "save", requestId, interstitialItemPos, contentId, isInterstitial)

/**
 * The source string becomes the event's option_id.
 */
fun ExploreTrailerAnalytics.trackWatchNow(
    show: Show, source: String, requestId: String, interstitialIndex: Int, contentId: String, isFromInterstitial: Boolean,
) = (this as ExploreRepositoryBridge).logTrailerEvent(show, source, requestId, interstitialIndex, contentId, isFromInterstitial)

fun ExploreTrailerAnalytics.trackTrailerEvent(trailer: Show, event: String, applyTo: String, originContentId: String) =
    ExploreTrailerAnalytics.trackTrailerEvent(this, trailer, event, applyTo, originContentId)

/**
 * Logged with an empty request id, position -1 and is_interstitial false. So interstitial_item_pos
 * reads "-1", and option_id tells success from failure.
 */
fun ExploreTrailerAnalytics.trackMarkShowAsWatched(show: Show, isSuccess: Boolean, contentId: String) =
    (this as ExploreRepositoryBridge).logTrailerEvent(show, if (isSuccess) "marked_watched" else "mark_watched_failed", "", -1, contentId, false)

/** Shares a link with the system share sheet. */
fun ShareHelper.shareMoreContent(url: String) = shareText(activityRef.getActivity(), "Share", url)

/** The feed items waiting in the player's playlist. */
val PlaylistState.items get() = getPendingItems()

/** Empties the playlist and its caches. */
fun PlaylistState.reset() = clearAll()
