/*
 * Bundles many unrelated deferred actions behind one zero-argument function. Each instance stores
 * an integer code and two untyped slots, and invoke picks the branch for that code and casts the
 * slots to the types that branch needs. Some branches cause side effects, such as launching
 * coroutines or calling callbacks or view models, and return Unit. Others compute a value: a log
 * line, a serializer descriptor, a channel or a regex match. Nothing is checked at construction,
 * so a code paired with wrongly typed slots fails with a ClassCastException only when invoke runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class, kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import android.content.Context
import android.os.Bundle
import androidx.collection.ScatterSet
import unnamed.AnalyticsSdk as AnalyticsProvider
import androidx.compose.material3.SheetState as EpisodeInteractor
import androidx.compose.material3.SheetValue as SheetPosition
import androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate
import androidx.datastore.preferences.preferencesDataStoreFile
import com.moengage.pushamp.internal.model.MessageMap
import com.moengage.pushbase.push.PushMessageListener
import com.moengage.richnotification.internal.RichNotificationHandlerImpl
import androidx.compose.runtime.MutableLongState
import io.ktor.utils.io.writer
import io.ktor.http.content.OutgoingContent
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.serialization.SealedClassSerializer
import kotlinx.datetime.internal.format.parser.NumberSpanParserOperation as NumberSpanParser
import kotlinx.serialization.internal.ObjectSerializer
import org.koin.core.instance.ResolutionContext
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import story.tv.drama.reels.core.domain.UserState
import story.tv.drama.reels.feature.explore.domain.model.Explore
import story.tv.drama.reels.feature.explore.presentation.viewmodel.ExploreViewModel
import story.tv.drama.reels.feature.mylist.presentation.viewmodel.MyListViewModel
import story.tv.drama.reels.feature.payment.domain.model.UpiApp
import story.tv.drama.reels.feature.profile.domain.model.Subscription
import story.tv.drama.reels.feature.profile.domain.model.UserProfile
import story.tv.drama.reels.feature.search.presentation.SearchViewModel
import story.tv.drama.reels.feature.search.presentation.SearchViewModel as ContentViewModel2
import unnamed.SectionContentPagingSource as ContentEntry

/**
 * Runs one of several deferred actions, chosen by [actionType], on the stored receiver and argument.
 */
class ActionInvoker(private val actionType: Int, private val receiver: Any?, private val argument: Any?) : () -> Any? {

    /**
     * Fixes the code at 16, so invoke returns the processObjectAttribute log line with name as the
     * receiver and value as the argument.
     */
    constructor(properties: EventPayloadBuilder, name: String, value: Any?) : this(16, name, value)

    @OptIn(DelicateCoroutinesApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? =
            when (actionType) {
                0 -> {
                    val interactor = receiver as EpisodeInteractor
                    val scope = argument as CoroutineScope
                    // Expands partially only if the sheet's confirmValueChange accepts the target;
                    // partialExpand suspends, so it's launched in the given scope, and the branch
                    // returns true without waiting for it.
                    if (interactor.confirmValueChange.invoke(SheetPosition.PartiallyExpanded)) {
                        scope.launch { interactor.partialExpand() }
                    }
                    true
                }
                1 -> {
                    val onClick = receiver as () -> Unit
                    val lastClickTime = argument as MutableLongState
                    val now = System.currentTimeMillis()
                    // Ignores clicks within 800 ms of the previous accepted one.
                    if (now - lastClickTime.longValue >= 800L) {
                        // The timestamp moves only when a click is accepted, so taps inside the
                        // window don't extend it: accepted at 1000, a tap at 1500 is ignored (500
                        // ms later), and a tap at 1800 is accepted.
                        lastClickTime.longValue = now
                        onClick()
                    }
                    Unit
                }
                2 -> (receiver as MyListViewModel).newSectionSource(argument as String)
                3 -> {
                    val name = receiver as String
                    val properties = argument as Map<String, Any?>
                    val processor = SharedTopicProcessorProvider.get()
                    // toMap copies the properties before the launch, so later changes to the
                    // caller's map can't alter the emitted event.
                    val snapshot = properties.toMap()
                    processor.scope.launch { processor.emit(name, snapshot) }
                    Unit
                }
                4 -> {
                    val model = receiver as ExploreViewModel
                    val explore = argument as Explore
                    // Share uses the show, the request id and the current episode's content id,
                    // all from the same Explore item.
                    model.handleShareClick(explore.show, explore.requestId, explore.episode.contentId)
                    Unit
                }
                5 -> {
                    val holder = receiver as CounterHolder
                    val onCompleted = argument as () -> Unit
                    // The callback fires only when the pending count is exactly zero at invoke
                    // time; otherwise nothing happens.
                    if (holder.pending.get() == 0) {
                        onCompleted()
                    }
                    Unit
                }
                // Builds the error message only; nothing is thrown here.
                6 -> {
                    val ref = receiver as Ref.IntRef
                    val parser = argument as NumberSpanParser<*>
                    "Only found ${ref.element} digits in a row, but need to parse $parser"
                }
                // The serializer's descriptor, built once under the given serial name.
                7 -> (argument as ObjectSerializer<*>).descriptor
                // Ktor's writer starts a coroutine in GlobalScope with the given context that
                // writes the content into a channel; the returned read channel yields bytes as
                // writeTo produces them, and that coroutine isn't bound to any caller's lifecycle.
                8 -> GlobalScope.writer(receiver as CoroutineContext) { (argument as OutgoingContent.WriteChannelContent).writeTo(channel) }.channel
                9 -> {
                    val onAction = receiver as (OnboardingActions) -> Unit
                    val state = argument as OnBoardingScreenState
                    // Two actions go out in order: first the OTP submit with country code, phone
                    // number and the typed OTP text, then a tracking event carrying the phone
                    // number for three analytics providers.
                    onAction(SubmitOtpAction(state.countryCode, state.phoneNumber, state.otpInput.text))
                    onAction(
                            TrackEventAction(
                                    "otp_submit_cta_clicked",
                                    mapOf("phone_number" to state.phoneNumber),
                                    listOf(AnalyticsProvider.MIXPANEL, AnalyticsProvider.FIREBASE, AnalyticsProvider.NEURONET),
                            ),
                    )
                    Unit
                }
                10 -> {
                    (receiver as (UpiApp) -> Unit)(argument as UpiApp)
                    Unit
                }
                11 -> {
                    val state = receiver as UserState?
                    val onEvent = argument as (UiEvent) -> Unit
                    // Subscribed users, a null state and any other value trigger nothing; guest,
                    // free and trial users get a trial prompt and expired users a renew prompt,
                    // each tagged with the profile source.
                    when (state) {
                        UserState.SUBSCRIBED -> {}
                        UserState.GUEST, UserState.FREE_USER, UserState.TRIAL_USER -> onEvent(UiEvent.TrialClick("profile"))
                        UserState.EXPIRED -> onEvent(UiEvent.RenewClick("profile"))
                        else -> {}
                    }
                    Unit
                }
                // The cast checks only that the argument is a two-parameter function, not its
                // parameter or return types.
                12 -> {
                    (receiver as ContentHolder).content = argument as Function2<*, *, *>
                    Unit
                }
                // The preferences file of a preferencesDataStore delegate (its name is private, read by reflection).
                13 -> (receiver as Context).preferencesDataStoreFile(
                    PreferenceDataStoreSingletonDelegate::class.java.getDeclaredField("name").apply { isAccessible = true }
                        .get(argument as PreferenceDataStoreSingletonDelegate) as String
                )
                14 -> {
                    val subscription = receiver as Subscription?
                    val onEvent = argument as (UiEvent) -> Unit
                    // A null subscription does nothing; any non-null one opens subscription
                    // settings from the profile source.
                    if (subscription != null) {
                        onEvent(UiEvent.NavigateToSubscriptionSettings("profile"))
                    }
                    Unit
                }
                15 -> {
                    val onEvent = receiver as (UiEvent) -> Unit
                    val profile = argument as UserProfile
                    onEvent(UiEvent.CopyClick(profile.id))
                    Unit
                }
                // The argument is rendered with string templating, so a null value prints as null.
                16 -> "Core_Properties processObjectAttribute() : Will process: ${receiver as String} : $argument"
                // Cases 17 to 19 build log lines prefixed with the listener's a value and return
                // them as strings.
                17 -> {
                    val listener = receiver as PushMessageListener
                    val payload = argument as PushPayload
                    "${listener.a} customizeNotificationBuilder() : NotificationPayload: $payload"
                }
                18 -> {
                    val listener = receiver as PushMessageListener
                    val bundle = argument as Bundle
                    "${listener.a} customizeNotification() : Payload: $bundle"
                }
                19 -> {
                    val listener = receiver as PushMessageListener
                    val payload = argument as String
                    "${listener.a} handleCustomAction() : Custom action callback. Payload: $payload"
                }
                20 -> {
                    val set = receiver as ScatterSet<*>
                    val recorder = argument as ElementRecorder
                    val elements = set.elements
                    val metadata = set.metadata
                    // lastIndex is the last metadata word the loop visits; with fewer than two
                    // words it's negative and nothing is walked.
                    val lastIndex = metadata.size - 2
                    // Walks the occupied slots of the open-addressing table, eight control bytes per word.
                    if (lastIndex >= 0) {
                        var i = 0
                        while (true) {
                            var slot = metadata[i]
                            // Skips words whose eight control bytes all mark empty or deleted
                            // slots, so only words with at least one full slot are scanned byte by
                            // byte.
                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // count is 8 for every word before lastIndex and 7 for that word:
                                // with lastIndex 3, i = 2 gives (i - lastIndex).inv() = 0, which
                                // shifts to 0, while i = 3 gives -1, whose unsigned shift by 31 is
                                // 1.
                                val count = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    // A control byte below 128 (high bit clear) marks a full slot;
                                    // its element sits at the word index times 8 plus the byte
                                    // position.
                                    if ((slot and 0xffL) < 128L) {
                                        recorder.record(elements[(i shl 3) + j])
                                    }
                                    slot = slot shr 8
                                }
                                // Only the lastIndex word checks fewer than 8 bytes, so the walk
                                // stops after it.
                                if (count != 8) {
                                    break
                                }
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                    Unit
                }
                // Searches from index 0; the result is the first match, or null when there is
                // none.
                21 -> (receiver as Regex).find(argument as CharSequence, 0)
                22 -> {
                    // Reads the max batch retry from the remote config when invoke runs, not when
                    // the action is built.
                    val handler = receiver as ReportSyncHandler
                    "Core_ReportsHandler onSyncDataFail() : ${(argument as SyncFailure).type} maxReportAddBatchRetry: " +
                            handler.instance.remoteConfig().reportConfig.maxReportAddBatchRetry
                }
                23 -> {
                    // The receiver is only cast, so a wrong type still fails; the message uses
                    // just the map.
                    receiver as AmpResponseParser
                    val map = argument as MessageMap
                    "PushAmp_6.5.0_ResponseParser processSuccessResponse() : Error parsing message: $map"
                }
                // Delegates to the handler's static d with the handler and bundle, returning
                // whatever it returns.
                24 -> RichNotificationHandlerImpl.d(receiver as RichNotificationHandlerImpl, argument as Bundle)
                // Koin's scoped factory: the instance is created once per scope id, then kept.
                25 -> {
                    val factory = receiver as ScopedInstanceFactory<Any?>
                    val context = argument as ResolutionContext
                    // Checking isCreated first means a later resolution in the same scope keeps
                    // the saved instance instead of creating another; the value is stored under
                    // the scope's id.
                    if (!factory.isCreated(context)) factory.saveValue(context.scope.id, factory.create(context))
                    Unit
                }
                // Koin's drop removes this factory's instance for the given scope.
                26 -> (receiver as ScopedInstanceFactory<*>).drop(argument as Scope)
                27 -> (argument as SealedClassSerializer<*>).descriptor
                // Passes the clicked item to the search view model; the branch returns whatever
                // emitSearchResult returns.
                28 -> {
                    (receiver as SearchViewModel).emitSearchResult(argument as OnItemClickEvent)
                }
                else -> {
                    val model = receiver as ContentViewModel2
                    // Every code not matched above lands here, building a page source from the
                    // view model's key, the value 0 and the argument string.
                    ContentEntry(model.key, 0, argument as String)
                }
            }
}
