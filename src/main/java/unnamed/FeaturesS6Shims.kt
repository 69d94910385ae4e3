package unnamed

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.platform.LocalFocusManager
import androidx.paging.compose.LazyPagingItems
import coil3.compose.AsyncImage
import kotlinx.coroutines.CoroutineScope
import story.tv.drama.reels.core.feature.freshdesk.domain.usecase.FreshDeskUserDataUseCase

// Fewest-lines shims for the feature files (search results, sharing, Freshdesk restore).

/** SearchResults' grid columns: a fixed number of columns. */
class PlaceholderContent(count: Int) : GridCells by GridCells.Fixed(count)

/**
 * ScopeCloser (one made-up name for several calls): impressions of the search result grid, each show once, when at least half of it
 * is in view; the episode destination's screen.
 */
object ScopeCloser {
    @JvmStatic
    @Composable
    fun trackItems(state: LazyGridState, items: LazyPagingItems<*>, screenTitle: String, source: String, sectionId: String) {
        val seen = remember(state) { mutableSetOf<String>() }
        LaunchedEffect(state, items) {
            snapshotFlow {
                val info = state.layoutInfo
                info.visibleItemsInfo.filter {
                    val shown = minOf(it.offset.y + it.size.height, info.viewportEndOffset) - maxOf(it.offset.y, info.viewportStartOffset)
                    it.size.height > 0 && shown * 2 >= it.size.height
                }.map { it.index - 1 } // grid item 0 is the header row
            }.collect { positions ->
                for (i in positions) {
                    val show = (if (i in 0 until items.itemCount) items.peek(i) else null) as? Show ?: continue
                    if (seen.add(show.id)) ImpressionTracker.track(ImpressionEventDetails(screenTitle, show.id, show.title, show.genre ?: "",
                        show.tags.joinToString(","), i.toString(), sectionId, source, System.currentTimeMillis()))
                }
            }
        }
    }

    /** The episode destination's screen, called by ViewModelScreen and by its restart lambda ViewModelInvoker: ViewModelScreen.renderEpisode. */
    @JvmStatic
    fun render(appViewModel: story.tv.drama.reels.core.presentation.AppViewModel, navigator: androidx.navigation.NavHostController,
               playerViewModel: DramaPlayerViewModel, showId: String, sectionName: String?, source: String, startOffset: Int?,
               sectionId: String, isPaymentSuccess: Boolean, initializer: AppInitializer, composer: Composer, changed: Int) =
        ViewModelScreen.renderEpisode(appViewModel, navigator, playerViewModel, showId, sectionName, source, startOffset, sectionId,
            isPaymentSuccess, initializer, composer, changed)
}

/** Scrolling the results drops the search field's focus (and so the keyboard). */
object SearchScroll {
    @JvmStatic
    @Composable
    fun observeScroll(state: LazyGridState) {
        val focusManager = LocalFocusManager.current
        LaunchedEffect(state) { snapshotFlow { state.isScrollInProgress }.collect { if (it) focusManager.clearFocus() } }
    }
}

/** The empty search result: a header, the message for the query and the recommended shows. */
object AnimatedContentHelper {
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun show(recommended: LazyPagingItems<*>, onItemClick: Function3<Any?, Any?, Any?, Any?>, header: Function2<Composer, Int, Unit>,
             modifier: Modifier?, query: String, callback: Function1<Any?, Any?>) {
        Column(modifier ?: Modifier) {
            header(currentComposer, 0)
            Text("No results for \"$query\"", Modifier.padding(scaledDp(16)), AppColors.TextPrimary)
            LazyVerticalGrid(GridCells.Fixed(2), Modifier.padding(horizontal = scaledDp(16))) {
                items(recommended.itemCount) { index ->
                    val show = recommended[index] as? Show ?: return@items
                    Column(Modifier.clickable { onItemClick(show.title, show.id, index) }.padding(scaledDp(6))) {
                        AsyncImage(show.imageUrl, show.title, Modifier.fillMaxWidth())
                        Text(show.title, color = AppColors.TextPrimary, maxLines = 1)
                    }
                }
            }
        }
    }
}

/** SearchResults' empty-state header: a button back to the search start (BackPressed on RESULT clears the query). */
class SearchEmptyHeader(private val callback: Function1<Any?, Any?>) : Function2<Composer, Int, Unit> {
    private val content: @Composable () -> Unit = { TextButton({ callback(BackPressed) }) { Text("Clear search") } }
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) { (content as Function2<Composer, Int, Any?>).invoke(composer, changed) }
}

/** With no results, asks for the recommended shows (NoOpStrategy swaps in their paging flow). */
class EmptyStateEffect(private val isEmpty: Boolean, private val searchState: SearchScreenState, private val callback: Function1<Any?, Any?>,
                       completion: kotlin.coroutines.Continuation<*>?) : Function2<CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, cont: kotlin.coroutines.Continuation<Unit>): Any? {
        if (isEmpty) callback(NoOpStrategy.INSTANCE)
        return Unit
    }
}

/** Once results have loaded, reports it with the query. */
class ResultsCountEffect(private val hasResults: Boolean, private val callback: Function1<Any?, Any?>, private val searchState: SearchScreenState,
                         completion: kotlin.coroutines.Continuation<*>?) : Function2<CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, cont: kotlin.coroutines.Continuation<Unit>): Any? {
        if (hasResults) callback(TrackAnalytics2("query_results_load_success", mapOf("query_text" to searchState.searchQuery),
            listOf(AnalyticsSdk.MIXPANEL, AnalyticsSdk.FIREBASE, AnalyticsSdk.NEURONET)))
        return Unit
    }
}

// ShareBitmapContinuation: the QR image's bitmap, and the blocks it runs on the main thread.
fun ImageBitmap.getBitmap(): Bitmap = asAndroidBitmap()

fun ShareIntentBlock(activity: Activity, intent: Intent) = activity.startActivity(intent)

fun ShareFailedBlock() = ToastUtils.show("Could not share the image")

// FreshDeskRestoreCoroutine: the user data held before the restore, and the collector of the details update.
suspend fun FreshDeskUserDataUseCase.getUserInfo(): String = getRestoreId()

/** A details update whose restore id differs from the one held before is saved to the session too. */
class FreshDeskDetailsCollector(private val owner: RestoreIdSyncer, private val previousRestoreId: String) :
    suspend (Result<FreshDeskDetailsParams?>) -> Unit {
    override suspend fun invoke(value: Result<FreshDeskDetailsParams?>) {
        val restoreId = value.getOrNull()?.restoreId ?: return
        if (restoreId != previousRestoreId) owner.saveRestoreId(null, restoreId)
    }
}

// State reducers the Java copies of the subscription-settings and payment coroutine lambdas pass to updateState.
/** Subscription settings: the subscription loaded for the cancel page (kind 1). */
class IndexedStateUpdate(private val subscription: story.tv.drama.reels.feature.profile.domain.model.Subscription?, private val kind: Int) :
    (SubscriptionSettingsState) -> SubscriptionSettingsState {
    override fun invoke(state: SubscriptionSettingsState) =
        state.copy(isSubscriptionLoading = false, subscription = subscription, isMandateActive = subscription?.isMandateActive == true)
}

/** A failed load: kind 5 the profile's subscription; kind 8 the subscription, kind 9 the user profile of the subscription settings. */
class ErrorState<S>(private val error: Throwable, private val kind: Int) : (S) -> S {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: S): S = when (state) {
        is ProfileState -> state.copy(subscriptionResult = ApiState.Failure(error))
        is SubscriptionSettingsState ->
            if (kind == 8) state.copy(isSubscriptionLoading = false, error = error.message) else state.copy(isUserProfileLoading = false, error = error.message)
        else -> state
    } as S
}

/** Profile: the loaded subscription (kind 0). */
class SubscriptionState(private val subscription: story.tv.drama.reels.feature.profile.domain.model.Subscription, private val kind: Int) :
    (ProfileState) -> ProfileState {
    override fun invoke(state: ProfileState) = state.copy(subscriptionResult = ApiState.Success(subscription))
}

// ProfileSubscriptionCollector's toast: the default toast colours under its names, and its kind.
val ToastColors.containerDefault: androidx.compose.ui.graphics.Color get() = background
val ToastColors.contentDefault: androidx.compose.ui.graphics.Color get() = content

enum class ToastKind { Failure }

fun story.tv.drama.reels.core.presentation.BaseViewModel<*, *>.showToast(
    message: String, containerColor: androidx.compose.ui.graphics.Color, contentColor: androidx.compose.ui.graphics.Color, kind: ToastKind,
) = showToast(message, containerColor, contentColor)

/** Payment: the deferred show's details have loaded (kind 2). */
class DetailsStateUpdate(private val details: DeferredShowDetails, private val kind: Int) : (PaymentState) -> PaymentState {
    override fun invoke(state: PaymentState) = state.copy(isLoadingDeferredShow = false, deferredShowDetails = details)
}

/** Payment: 27 ends the deferred show's loading; 28 (its load failed) also drops the details. */
class StateUpdate(private val kind: Int) : (PaymentState) -> PaymentState {
    override fun invoke(state: PaymentState) =
        if (kind == 28) state.copy(isLoadingDeferredShow = false, deferredShowDetails = null) else state.copy(isLoadingDeferredShow = false)
}
