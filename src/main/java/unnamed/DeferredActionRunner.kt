/*
 * Bundles twelve deferred actions behind one zero-argument function object. invoke picks a case by
 * caseIndex, casts the four untyped captures to the types that case expects, and runs it. The
 * cases cover swapping Compose composer state around a movable-content call, retargeting
 * animations, sheet dismissal, scroll-indicator state, analytics and navigation handlers, and
 * moving a WorkManager job into a foreground service. Several cases reach library members that are
 * not public through the reflective extension helpers at the end of the file, which read and write
 * private fields by name. A capture of the wrong type fails with ClassCastException at that case's
 * first cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)
package unnamed
import unnamed.r8.MutableBooleanState
import androidx.compose.runtime.MutableState

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.work.impl.WorkerWrapper
import androidx.work.impl.foreground.SystemForegroundService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import story.tv.drama.reels.app.Route
import story.tv.drama.reels.core.feature.permissions.presentation.PermissionsViewModel
import story.tv.drama.reels.feature.profile.domain.model.PurchaseVendor
import story.tv.drama.reels.feature.subscriptionSettings.presentation.viewmodel.SubscriptionSettingsViewModel
import java.util.UUID
import kotlin.jvm.internal.Ref
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState
import androidx.compose.animation.core.TargetBasedAnimation as TargetValueAnimation
import androidx.compose.foundation.lazy.LazyListItemInfo as MeasuredListItem
import androidx.compose.foundation.lazy.LazyListLayoutInfo as MeasuredListLayout
import androidx.compose.foundation.lazy.LazyListState as ValueHolder
import androidx.compose.material3.SheetState as BottomSheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.internal.AnchoredDraggableState
import androidx.compose.material3.internal.DraggableAnchors
import androidx.compose.runtime.ComposerImpl as ContentComposer
import androidx.compose.runtime.MovableContent
import androidx.compose.runtime.MovableContentStateReference as MovableContentReference
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.SlotReader as SlotTableReader
import androidx.compose.runtime.State
import androidx.compose.runtime.changelist.ChangeList as ChangeRecordList
import androidx.compose.runtime.changelist.ComposerChangeListWriter
import androidx.core.content.ContextCompat as ServiceStarter
import androidx.navigation.NavController
import androidx.work.ForegroundInfo as ForegroundDetails
import androidx.work.Logger as LogTagFactory
import androidx.work.impl.Processor
import androidx.work.impl.foreground.SystemForegroundDispatcher
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.WorkSpecDao as WorkSpecStore
import androidx.work.impl.model.generationalId
import androidx.work.impl.utils.newWakeLock
import androidx.work.impl.utils.WorkForegroundUpdater as WorkSpecQueryFactory
import unnamed.DeferredShowDetails as DramaItem
import unnamed.DramaPlayerViewModel as NotificationPermissionHandler
import unnamed.LanguageItem as LanguageModel
import unnamed.SwitchedUi.NotificationSyncTask as SyncNotificationPermissionTask
import unnamed.TrackAnalyticsEvent as PaymentAction
import unnamed.CancelFlowDismissed as ContinuePlanAction
import unnamed.ViewModelEvent as NotificationSettingsState

// Runs one of several captured actions, selected by caseIndex.
class DeferredActionRunner(
    val caseIndex: Int,
    val firstCapture: Any?,
    val secondCapture: Any?,
    val thirdCapture: Any?,
    val fourthCapture: Any?,
) : Function0<Any?> {

    /**
     * Any caseIndex outside 0..10, including a negative one, falls through to runCase11, so the
     * last case is also the default. runCase7 returns a ScrollIndicatorState and runCase11 returns
     * null or throws; every other case returns Unit.
     */
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> runCase0()
            1 -> runCase1()
            2 -> runCase2()
            3 -> runCase3()
            4 -> runCase4()
            5 -> runCase5()
            6 -> runCase6()
            7 -> runCase7()
            8 -> runCase8()
            9 -> runCase9()
            10 -> runCase10()
            else -> runCase11()
        }
    }

    // Swaps in the given change list and reader while the movable content runs, then restores them.
    private fun runCase0(): Any? {
        val androidFrame = firstCapture as ContentComposer
        val executable = secondCapture as ChangeRecordList
        val valueList = thirdCapture as SlotTableReader
        val argument = fourthCapture as MovableContentReference

        // The writer is read once and reused, so the change list and implicitRootStart are saved
        // and restored on this same object.
        val slotReader = androidFrame.changeListWriter
        val prevScope = slotReader.changeList
        // Three nested try/finally blocks undo the swaps in reverse order, so even if the content
        // lambda throws, the composer is left with its original change list, reader, node count
        // overrides and provider updates.
        try {
            slotReader.changeList = executable

            val tabValue = androidFrame.reader
            val tabNo = androidFrame.nodeCountOverrides
            val tabRaw = androidFrame.providerUpdates
            // Both are cleared so the content lambda starts without the outer composition's
            // pending values; the inner finally puts the saved ones back.
            androidFrame.nodeCountOverrides = null
            androidFrame.providerUpdates = null
            try {
                androidFrame.reader = valueList

                val savedBeh = slotReader.implicitRootStart
                try {
                    // implicitRootStart is forced off only for the duration of the lambda call and
                    // then restored to its saved value.
                    slotReader.implicitRootStart = false
                    // The reflective helper below passes an extra trailing true to the library
                    // method.
                    androidFrame.invokeMovableContentLambda(argument.content, argument.locals, argument.parameter)
                } finally {
                    slotReader.implicitRootStart = savedBeh
                }
            } finally {
                androidFrame.reader = tabValue
                androidFrame.nodeCountOverrides = tabNo
                androidFrame.providerUpdates = tabRaw
            }
        } finally {
            slotReader.changeList = prevScope
        }
        return Unit
    }

    private fun runCase1(): Any? {
        // Sends the permission event first, then passes a SyncNotificationPermissionTask to
        // suspendCallIO, built from the permissions view model's current permission state and the
        // popup count from the observed settings state.
        val actionInvoke = firstCapture as Function1<Any?, Any?>
        val toState = secondCapture as NotificationPermissionHandler
        val fromState = thirdCapture as PermissionsViewModel
        val usStateFlow = fourthCapture as ObservableState

        actionInvoke(NotificationPermissionEvent)

        // optionIndex reads pnPopupCount through the extension at the end of the file; the cast
        // fails if the observed state holds a different type.
        val stateSnapshot = (usStateFlow.value as NotificationSettingsState).optionIndex
        val payload = fromState.notificationPermissionState

        toState.suspendCallIO(SyncNotificationPermissionTask(payload, stateSnapshot, toState, null))
        return Unit
    }

    private fun runCase2(): Any? {
        val onEvent = firstCapture as Function0<Any?>
        // The trailer callback is optional and skipped when null, while onEvent always runs first.
        val onTrailerPlayEvent = secondCapture as Function2<String, Map<String, String?>, Any?>?
        val drama = thirdCapture as DramaItem
        // sectionName may be null and is then stored as a null value under section_name.
        val sectionName = fourthCapture as String?

        onEvent()
        onTrailerPlayEvent?.invoke(
            "trailer_played",
            MapUtils.mapOf("option_id" to "click", "drama_id" to drama.id, "section_name" to sectionName)
        )
        return Unit
    }

    private fun runCase3(): Any? {
        // Retargets an infinite-transition child only when its start or end differs from the new
        // pair, so repeated calls with the same pair change nothing. For example, with initial 0f
        // and target 1f, a new pair (0f, 1f) does nothing, while (0f, 2f) builds a new
        // TargetBasedAnimation from 0f to 2f and flags the parent to refresh.
        val currentIndex = firstCapture as Float?
        val targetList = secondCapture as TransitionAnimationState<Float?, AnimationVector1D>
        val currentScroll = thirdCapture as Float?
        val maxEntrySize = fourthCapture as ValueAnimationSpec

        // The comparisons use nullable Float equality, so two nulls count as equal and do not
        // trigger a retarget.
        if (currentIndex != targetList.initialValue || currentScroll != targetList.targetValue) {
            targetList.initialValue = currentIndex
            targetList.targetValue = currentScroll
            val mutableList = targetList.typeConverter
            targetList.animation = TargetValueAnimation(maxEntrySize, mutableList, currentIndex, currentScroll)
            // These three writes set the parent's refresh flag, mark the child unfinished, and set
            // its start-on-next-frame flag, reached through the reflective helpers below.
            targetList.transition.refreshNeeded.value = true
            targetList.isFinished = false
            targetList.startOnNextFrame = true
        }
        return Unit
    }

    private fun runCase4(): Any? {
        // The drag spec is written through the dragMotionSpec helper, which sets
        // anchoredDraggableMotionSpec on the sheet.
        val newProgress = firstCapture as BottomSheetState
        newProgress.showMotionSpec = secondCapture as MotionSpec
        newProgress.hideMotionSpec = thirdCapture as MotionSpec
        newProgress.dragMotionSpec = fourthCapture as MotionSpec
        return Unit
    }

    private fun runCase5(): Any? {
        // Handles a dismiss request for the sheet. From Expanded with a PartiallyExpanded anchor,
        // it resets the back progress and partially expands; otherwise it hides the sheet and
        // calls the captured callback when the hide job ends.
        val localBox = firstCapture as BottomSheetState
        val updatedList = secondCapture as CoroutineScope
        val executableList = thirdCapture as BackProgressAnimation
        val analyticsRepo = fourthCapture as Function0<Any?>

        if (localBox.draggableState.currentValueState.value as SheetValue == SheetValue.Expanded) {
            val filterableLiveData = localBox.draggableState.anchors()
            val guaranteedAction = filterableLiveData as MapSheetAnchors
            // Both conditions are needed; an expanded sheet without a partial anchor falls through
            // to hiding.
            if (guaranteedAction.anchorMap.containsKey(SheetValue.PartiallyExpanded)) {
                // The two launches run concurrently and neither waits for the other; the captured
                // callback is not called on this path.
                updatedList.launch(block = ResetBackProgressTask(executableList, null))
                updatedList.launch(block = PartialExpandTask(localBox, null))
                return Unit
            }
        }

        // Hiding applies to every state other than the expanded-with-partial-anchor case,
        // including a sheet that is already partially expanded.
        val closeAction = updatedList.launch(block = HideSheetTask(localBox, null))

        val completionHandler = CompletionLambda(6, analyticsRepo)
        // invokeOnCompletion fires when the hide job ends for any reason, including cancellation,
        // and the handler only calls the captured function.
        closeAction.invokeOnCompletion(completionHandler)
        return Unit
    }

    private fun runCase6(): Any? {
        val signatureValue = firstCapture as ActionItemState
        val getSpec = secondCapture as Function1<Any?, Any?>
        val provider = thirdCapture as MutableBooleanState
        val requestData = fourthCapture as MutableBooleanState

        // For mode 0 with status 2 and the first flag off, the second flag is set to true; for
        // mode 0 otherwise, DefaultAction runs. Mode 1 sends ItemSelectedAction, and any other
        // mode does nothing. For example, mode 0, status 2 and provider true goes to
        // DefaultAction.perform.
        val mode = signatureValue.mode
        if (mode != 0) {
            if (mode == 1) {
                getSpec(ItemSelectedAction)
            }
        } else if (signatureValue.status == 2 && !(provider.value as Boolean)) {
            requestData.value = true
        } else {
            DefaultAction.perform()
        }
        return Unit
    }

    private fun runCase7(): Any? {
        val rawState = firstCapture as ValueHolder
        val webCacheInstance = secondCapture as ScrollIndicatorConfig
        val lazyStateHolder = thirdCapture as MutableBooleanState
        val androidComposeView = fourthCapture as MutableBooleanState

        // Derives three indicator flags from the list's current layout: j for showing while idle,
        // k near the start, l near the end.
        val androidComposer = rawState.layoutInfo() as MeasuredListLayout
        val llModel = androidComposer.totalItemsCount
        val bbCode = androidComposer.visibleItems

        // With no visible items, it returns the single-argument state with true before any flag or
        // config value is consulted.
        if (bbCode.isEmpty()) {
            return ScrollIndicatorState(true)
        }

        val bbValue = bbCode.first() as MeasuredListItem
        val bbTheme = bbCode.last() as MeasuredListItem
        val bbCategory = bbValue.index
        val xkbSym = bbTheme.index

        // j needs both flags false plus showWhenIdle; the second flag being true suppresses all
        // three results.
        val j = !(lazyStateHolder.value as Boolean) && !(androidComposeView.value as Boolean) && webCacheInstance.showWhenIdle
        // For example, with 20 items and edgeItemCount 2, k holds when the first visible index is
        // at most 2.
        val k = webCacheInstance.showNearStart && !(androidComposeView.value as Boolean) &&
            bbCategory <= webCacheInstance.edgeItemCount && llModel > 0
        // With the same numbers, l holds when the last visible index is at least 20 - 1 - 2 = 17.
        val l = webCacheInstance.showNearEnd && !(androidComposeView.value as Boolean) &&
            xkbSym >= llModel - 1 - webCacheInstance.edgeItemCount && llModel > 0

        return ScrollIndicatorState(j, k, l)
    }

    private fun runCase8(): Any? {
        val selectVariant = firstCapture as Function1<LanguageModel, Unit>
        val theme = secondCapture as LanguageModel
        val nullState = thirdCapture as Function1<LanguageModel, Unit>
        val language = fourthCapture as MutableBooleanState

        // A false flag calls selectVariant and a true flag calls nullState, both with the same
        // item. The flag is then inverted, so successive calls alternate between the two
        // callbacks.
        val seasonNo = language.value as Boolean
        if (seasonNo.not()) {
            selectVariant(theme)
        } else {
            nullState(theme)
        }

        val isOn = language.value as Boolean
        val ll = isOn.not()
        language.value = ll
        return Unit
    }

    private fun runCase9(): Any? {
        val navigator = firstCapture as SubscriptionSettingsViewModel
        val message = secondCapture as String
        val controller = thirdCapture as NavController
        val commandController = fourthCapture as Ref.ObjectRef<PurchaseVendor?>

        // Sends ContinuePlanAction, logs a continue_plan event to three analytics SDK targets,
        // shows the message and pops the back stack, in that order.
        navigator.onAction(ContinuePlanAction)

        // With no vendor set, vendor is null and toString yields the text "null" as the
        // payment_gateway value.
        val vendor = commandController.element?.name
        val pairList = arrayOf(
            "option_id" to "continue_plan",
            "page_type" to "video",
            "payment_gateway" to vendor.toString()
        )

        val options = MapUtils.mapOf(*pairList)
        val analyticsList = CollectionsUtil.listOf(*arrayOf(
            AnalyticsSdk.MIXPANEL,
            AnalyticsSdk.FIREBASE,
            AnalyticsSdk.NEURONET
        ))

        navigator.onAction(PaymentAction(
            "cancel_subscription_page_action",
            options,
            analyticsList
        ))

        ToastUtils.show(message)
        // closeScreen pops the navigation back stack through the helper at the end of the file.
        SubscriptionSettingsScreen.closeScreen(controller)
        return Unit
    }

    private fun runCase10(): Any? {
        val controller = firstCapture as NavController
        val vm = secondCapture as SubscriptionSettingsViewModel
        val ref = thirdCapture as Ref.ObjectRef<PurchaseVendor?>
        val mutableState = fourthCapture as MutableBooleanState

        // Clears the flag before navigating to the cancellation reasons route with source
        // subscription_settings, then logs a cancel event. Unlike runCase9, this case does not pop
        // the back stack.
        mutableState.value = false
        val route = Route.SubscriptionSettingsGraph.CancellationReasonRouteScreen("subscription_settings")
        controller.navigate(route)

        val pairs = arrayOf(
            "option_id" to "cancel",
            "page_type" to "banner_image",
            "payment_gateway" to ref.element?.name.toString()
        )

        val inputMap = MapUtils.mapOf(*pairs)
        val sdkList = CollectionsUtil.listOf(*arrayOf(
            AnalyticsSdk.MIXPANEL,
            AnalyticsSdk.FIREBASE,
            AnalyticsSdk.NEURONET
        ))

        vm.onAction(PaymentAction(
            "cancel_subscription_page_action",
            inputMap,
            sdkList
        ))
        return Unit
    }

    private fun runCase11(): Any? {
        // Moves a running WorkManager job to the foreground. If its WorkSpec exists and is not
        // finished, it moves the job's wrapper from the enqueued map to the foreground map under
        // the processor lock, starts the system foreground service, and then sends a notify intent
        // with the notification details.
        val worker = firstCapture as WorkSpecQueryFactory
        val requestUuid = secondCapture as UUID
        val foregroundInfo = thirdCapture as ForegroundDetails
        val appContext = fourthCapture as Context

        val uuidString = requestUuid.toString()
        // The DAO and processor come from the updater's private fields through the reflective
        // helpers below.
        val queryActor = worker.workSpecStore as WorkSpecStore
        val host = queryActor.getWorkSpec(uuidString)

        // A missing WorkSpec, or one in a finished state, goes to the IllegalStateException at the
        // end.
        if (host != null) {
            val state = host.state
            if (!state.isFinished()) {
                val procTracker = worker.processor
                val processorInstance = procTracker as Processor
                val lock = processorInstance.k
                // Synchronizing on the processor's own mLock serializes these map changes with any
                // other code that holds that lock.
                synchronized(lock) {
                    val lt = LogTagFactory.tagWithPrefix("Processor")
                    val tag = LogTagFactory.get()
                    val message = "Moving WorkSpec ($uuidString) to the foreground"
                    tag.debug(lt, message)
                    val field = processorInstance.g
                    // remove returns null when the id is not enqueued. In that case no wake lock
                    // is taken and no start intent is sent, but the notify intent below is still
                    // sent.
                    val variant = field.remove(uuidString)
                    val wrapper = variant as WorkerWrapper?
                    if (wrapper != null) {
                        // A wake lock is created and acquired only when the processor holds none,
                        // so later promotions reuse the existing lock.
                        if (processorInstance.a == null) {
                            val ctx = processorInstance.b
                            val srv = WakeLockFactory.newWakeLock(ctx)
                            processorInstance.a = srv
                            srv.acquire()
                        }
                        val bookkeeper = processorInstance.f
                        bookkeeper.put(uuidString, wrapper)
                        val serviceContext = processorInstance.b
                        val intent = ForegroundDispatcher.createStartIntent(
                            serviceContext,
                            GenerationalIds.of(wrapper.a_4),
                            foregroundInfo
                        )
                        val appContextService = processorInstance.b
                        val sdkVersion = Build.VERSION.SDK_INT
                        val oVersion = 26
                        // From API 26 a service that will call startForeground must be started
                        // with startForegroundService; older versions use startService.
                        if (sdkVersion >= oVersion) {
                            ServiceStarter.startForegroundService(appContextService, intent)
                        } else {
                            appContextService.startService(intent)
                        }
                    }
                }
                // The notify intent carries the notification id, service type, notification,
                // WorkSpec id and generation from the looked-up spec, not from the wrapper.
                val id = GenerationalIds.of(host)
                val svcIntent = Intent(appContext, SystemForegroundService::class.java)
                svcIntent.setAction("ACTION_NOTIFY")
                svcIntent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.notificationId)
                svcIntent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.foregroundServiceType)
                svcIntent.putExtra("KEY_NOTIFICATION", foregroundInfo.notification)
                svcIntent.putExtra("KEY_WORKSPEC_ID", id.workSpecId)
                svcIntent.putExtra("KEY_GENERATION", id.generation)
                appContext.startService(svcIntent)
                return null
            }
        }

        val warnMsg = "Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result."
        // throwIllegalState returns Nothing, so the return after it is never reached.
        ErrorUtils.throwIllegalState(warnMsg)
        return null
    }

    private object MapUtils { fun <K, V> mapOf(vararg pairs: Pair<K, V>): Map<K, V> = kotlin.collections.mapOf(*pairs) }
    private object CollectionsUtil { fun <T> listOf(vararg items: T): List<T> = kotlin.collections.listOf(*items) }
    private object GenerationalIds { fun of(spec: WorkSpec) = spec.generationalId() }
    /**
     * Every wake lock made here carries the same tag, ProcessorForegroundLck.
     */
    private object WakeLockFactory { fun newWakeLock(context: Context) = newWakeLock(context, "ProcessorForegroundLck") }
    private object ForegroundDispatcher {
        fun createStartIntent(context: Context, id: androidx.work.impl.model.WorkGenerationalId, info: ForegroundDetails) =
            SystemForegroundDispatcher.createStartForegroundIntent(context, id, info)
    }
    private object DefaultAction { fun perform() {} }
    private object ErrorUtils { fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message) }
}

// Library members the cases reach that are private (read by reflection) or named otherwise.
private typealias ObservableState = State<*>
private typealias ValueAnimationSpec = AnimationSpec<Float?>
private typealias MotionSpec = FiniteAnimationSpec<Float>
private typealias BackProgressAnimation = Animatable<Float, AnimationVector1D>
private typealias MapSheetAnchors = DraggableAnchors<SheetValue>

/**
 * Looks up a field declared on the given class itself, not on its superclasses, and makes it
 * accessible. If the library renames the field, the first access throws NoSuchFieldException.
 */
private fun Any.field(owner: Class<*>, name: String) = owner.getDeclaredField(name).apply { isAccessible = true }
private val ContentComposer.changeListWriter get() = field(ContentComposer::class.java, "changeListWriter").get(this) as ComposerChangeListWriter
private var ContentComposer.nodeCountOverrides: IntArray?
    get() = field(ContentComposer::class.java, "nodeCountOverrides").get(this) as IntArray?
    set(value) = field(ContentComposer::class.java, "nodeCountOverrides").set(this, value)
private var ContentComposer.providerUpdates: Any?
    get() = field(ContentComposer::class.java, "providerUpdates").get(this)
    set(value) = field(ContentComposer::class.java, "providerUpdates").set(this, value)
private fun ContentComposer.invokeMovableContentLambda(content: MovableContent<Any?>, locals: PersistentCompositionLocalMap, parameter: Any?) {
    // Takes the first declared method with that name regardless of its parameter list and passes
    // true as a fourth argument.
    ContentComposer::class.java.declaredMethods.first { it.name == "invokeMovableContentLambda" }
        .apply { isAccessible = true }.invoke(this, content, locals, parameter, true)
}

private val NotificationSettingsState.optionIndex get() = pnPopupCount

/**
 * this$0 is the outer-instance reference of the inner class, used here to reach the owning
 * InfiniteTransition.
 */
private val TransitionAnimationState<*, *>.transition get() = field(javaClass, "this\$0").get(this) as InfiniteTransition
/**
 * Reads the backing field of the delegated refreshChildNeeded property and casts it to
 * MutableState.
 */
private val InfiniteTransition.refreshNeeded get() = field(InfiniteTransition::class.java, "refreshChildNeeded\$delegate").get(this) as MutableState<Boolean>
private var TransitionAnimationState<*, *>.startOnNextFrame: Boolean
    get() = field(javaClass, "startOnTheNextFrame").getBoolean(this)
    set(value) = field(javaClass, "startOnTheNextFrame").setBoolean(this, value)

private var BottomSheetState.dragMotionSpec: AnimationSpec<Float>
    get() = anchoredDraggableMotionSpec
    set(value) { anchoredDraggableMotionSpec = value }
private val BottomSheetState.draggableState get() = anchoredDraggableState
/**
 * Wraps currentValue in a State whose value is re-read on every access, not copied once.
 */
private val AnchoredDraggableState<*>.currentValueState get() = object : State<Any?> { override val value get() = currentValue }
private fun AnchoredDraggableState<*>.anchors() = anchors
/**
 * Exposes hasAnchorFor as containsKey on an anonymous object.
 */
private val MapSheetAnchors.anchorMap get() = object { fun containsKey(value: SheetValue) = hasAnchorFor(value) }
/**
 * Each builder returns a suspend block for launch that makes one animation or sheet call.
 */
private fun ResetBackProgressTask(progress: BackProgressAnimation, completion: Any?): suspend CoroutineScope.() -> Unit = { progress.animateTo(0f) }
private fun PartialExpandTask(sheet: BottomSheetState, completion: Any?): suspend CoroutineScope.() -> Unit = { sheet.partialExpand() }
private fun HideSheetTask(sheet: BottomSheetState, completion: Any?): suspend CoroutineScope.() -> Unit = { sheet.hide() }
private fun CompletionLambda(kind: Int, onDismiss: Function0<Any?>): (Throwable?) -> Unit = { onDismiss() }

private fun ValueHolder.layoutInfo() = layoutInfo
private val MeasuredListLayout.visibleItems get() = visibleItemsInfo

private fun SubscriptionSettingsScreen.closeScreen(controller: NavController) { controller.popBackStack() }

/**
 * The updater and processor helpers read private library fields by name: DAO, processor, lock,
 * enqueued and foreground maps, foreground wake lock and app context.
 */
private val WorkSpecQueryFactory.workSpecStore get() = field(WorkSpecQueryFactory::class.java, "mWorkSpecDao").get(this)
private val WorkSpecQueryFactory.processor get() = field(WorkSpecQueryFactory::class.java, "mForegroundProcessor").get(this)
private val Processor.k get() = field(Processor::class.java, "mLock").get(this)!!
private val Processor.g get() = field(Processor::class.java, "mEnqueuedWorkMap").get(this) as MutableMap<String, WorkerWrapper>
private val Processor.f get() = field(Processor::class.java, "mForegroundWorkMap").get(this) as MutableMap<String, WorkerWrapper>
/**
 * Both getter and setter go through the same private wake-lock field, so the null check and the
 * assignment in runCase11 see one value.
 */
private var Processor.a: android.os.PowerManager.WakeLock?
    get() = field(Processor::class.java, "mForegroundLock").get(this) as android.os.PowerManager.WakeLock?
    set(value) = field(Processor::class.java, "mForegroundLock").set(this, value)
private val Processor.b get() = field(Processor::class.java, "mAppContext").get(this) as Context
private val WorkerWrapper.a_4 get() = workSpec
private fun androidx.work.WorkInfo.State.isFinished() = isFinished
