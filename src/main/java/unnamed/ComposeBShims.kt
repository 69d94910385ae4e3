/*
 * Maps Compose ui, runtime, animation, text, graphics, focus and paging members onto the names
 * other code calls, mostly as one-line extension properties and functions. Several of them reach
 * private members through reflection. The few classes with behavior cover input and toolbar
 * sessions, drag traversals and a character reader for source-information strings. Input sessions
 * hand off through a shared AtomicReference, so a new session cancels and joins the previous one
 * before its block runs. Module-level state is a weak per-dispatcher map of pending-reuse sets and
 * a cached translate-status field handle.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_SUPER_INTERFACE")
// Fewest-lines stand-ins for the names that only the copies of Compose ui/runtime/animation internals of part
// compose-b use (no served class has their members); each says which copy needs it.
package unnamed

import android.content.Context
import android.view.MotionEvent
import android.view.View
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorizedAnimationSpec
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.RememberEventDispatcher
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.current
import androidx.compose.runtime.snapshots.currentSnapshot
import androidx.compose.runtime.snapshots.notifyWrite
import androidx.compose.runtime.snapshots.writableRecord
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.node.requireLayoutCoordinates
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.unit.toSize
import androidx.compose.ui.graphics.colorspace.adapt
import androidx.compose.ui.node.requireOwner
import androidx.compose.ui.node.requireCoordinator
import androidx.compose.ui.node.traverseDescendants
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.InputMethodSession
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.PlatformTextInputMethodRequest
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.runtime.CompositionLocal
import androidx.paging.CombinedLoadStates
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.job
import kotlinx.coroutines.suspendCancellableCoroutine

// DispatchTouchLambda (ui's AndroidComposeView lambda): the view's private handleMotionEvent.
internal fun AndroidComposeView.Companion.d(owner: AndroidComposeView, event: MotionEvent): Any? =
    AndroidComposeView::class.java.getDeclaredMethod("handleMotionEvent-8iAsVTc", MotionEvent::class.java)
        .apply { isAccessible = true }.invoke(owner, event)

// ViewBoundCoroutineScope (ui's AndroidPlatformTextInputSession): the pieces of startInputMethod.
internal class oi(val request: PlatformTextInputMethodRequest, val session: ViewBoundCoroutineScope) : (CoroutineScope) -> Any? {
    // The session's dispose callback cancels the whole scope passed in here, which ends any block
    // running in that scope.
    override fun invoke(scope: CoroutineScope): Any? = InputMethodSession(request) { scope.cancel() }
}
@OptIn(androidx.compose.ui.text.InternalTextApi::class)
internal class qi(val session: ViewBoundCoroutineScope, unused: Any?) : suspend (Any?) -> Nothing {
    /**
     * Starts input on the owner and then suspends without ever resuming, so only cancellation
     * leaves this call. On cancellation it disposes the session and then stops input.
     * methodSession must be the InputMethodSession that oi built, or the cast in the handler
     * fails.
     */
    override suspend fun invoke(methodSession: Any?): Nothing = suspendCancellableCoroutine { cont ->
        session.owner.startInput()
        cont.invokeOnCancellation { (methodSession as InputMethodSession).dispose(); session.owner.stopInput() }
    }
}
// ui's SessionMutex.withSessionCancellingPrevious: a new session cancels the one before it.
internal class ns9(
    val initializer: (CoroutineScope) -> Any?, val current: AtomicReference<Any?>, val block: suspend (Any?) -> Nothing, unused: Any?,
) : suspend (CoroutineScope) -> Nothing {
    /**
     * Publishes this scope's job with its new session, then cancels and joins whatever was current
     * before. This means the previous block has finished before this block starts.
     */
    override suspend fun invoke(scope: CoroutineScope): Nothing {
        // initializer runs before the previous session is cancelled, so for a moment the old and
        // new sessions both exist.
        val session = Pair(scope.coroutineContext.job, initializer(scope))
        (current.getAndSet(session) as Pair<Job, Any?>?)?.first?.cancelAndJoin()
        // compareAndSet clears current only while it still holds this exact pair. If a newer
        // session has already replaced it, that newer entry is left alone.
        try { block(session.second) } finally { current.compareAndSet(session, null) }
    }
}

// EventDispatchLambda / DensityDelegate (ui's CacheDrawScope and its draw block).
interface Storage : Density {
    /**
     * A Density whose fontScale is the implementer's scale value. Scale 1 therefore means text is
     * not enlarged beyond the plain density.
     */
    val scale: Float
    override val fontScale: Float get() = scale
}
interface CacheDensityParams {
    val density: Storage
    val layoutDirection: androidx.compose.ui.unit.LayoutDirection get() = androidx.compose.ui.unit.LayoutDirection.Ltr
    /**
     * Unless overridden, this returns the packed Long of Size.Unspecified, which signals that no
     * size is known.
     */
    fun size(): Long = androidx.compose.ui.geometry.Size.Unspecified.packedValue
}
/**
 * Fixed density and scale of 1, so one dp maps to one pixel and text is not scaled. Layout
 * direction and size keep the interface defaults.
 */
object EmptyDensityProvider : CacheDensityParams {
    /**
     * Exposes the object itself as a Java static field, so Java callers need not go through
     * INSTANCE.
     */
    @JvmField val instance: CacheDensityParams = this
    override val density: Storage = object : Storage { override val density = 1f; override val scale = 1f }
}
// The draw block builds the cache scope's draw result (DensityDelegate.createLayout).
internal fun CachingDrawNode.onEvent(event: DensityDelegate) { onDraw(event) }

// ChangeList (runtime's recording applier, newer than the served runtime).
private val pendingReuseSets = WeakHashMap<RememberEventDispatcher, MutableSet<Any?>>()
/**
 * Each dispatcher gets one set, created on first access. The weak map drops a set once its
 * dispatcher is no longer strongly reachable. Only the map lookup is synchronized; the set that is
 * returned is not.
 */
internal val RememberEventDispatcher.pendingReuse: MutableSet<Any?>
    get() = synchronized(pendingReuseSets) { pendingReuseSets.getOrPut(this) { mutableSetOf() } }
/**
 * Always throws IllegalStateException; the Nothing return type lets callers use it in expression
 * position.
 */
internal fun reportRuntimeError(message: String): Nothing = throw IllegalStateException(message)
/**
 * The message carries only the index (index 3 gives "Error while applying operation at index 3").
 * The instances, nodes and operations are kept as fields for inspection, and the cause is chained.
 */
class ApplierPlaybackException(
    val instances: Any?, val nodes: Any?, val operations: Any?, val index: Int, cause: Throwable,
) : RuntimeException("Error while applying operation at index $index", cause)

// ResumeSuspendLambda (foundation's SuspendingPointerInputModifierNodeImpl launch block).
internal val SuspendingPointerInputModifierNodeImpl.block: (suspend PointerInputScope.() -> Unit)?
    get() = SuspendingPointerInputModifierNodeImpl::class.java.getDeclaredField("_deprecatedPointerInputHandler")
        .apply { isAccessible = true }.get(this) as (suspend PointerInputScope.() -> Unit)?
internal val SuspendingPointerInputModifierNodeImpl.handler get() = pointerInputEventHandler

// SceneTransitionJob.
interface CoroutineContextHolder2
class SceneTransitionCoordinator(val scope: CoroutineScope, val action: LayoutModifierState)
/**
 * runWith only records the coordinator and launches nothing; a later call replaces the earlier
 * one.
 */
open class CoroutineContextHolderImpl : CoroutineContextHolder2 {
    var coordinator: SceneTransitionCoordinator? = null
    fun runWith(coordinator: SceneTransitionCoordinator) { this.coordinator = coordinator }
}

// ForwardSideEffect (a placement block).
interface GraphElement
interface ScopeVm { fun place(owner: GraphElement) }
interface ComposeFactory {
    val semanticsId: Int
    /**
     * Calls handler.place with the owner and nothing else.
     */
    companion object { fun place(owner: GraphElement, handler: ScopeVm) = handler.place(owner) }
}

// ObserveFlowCoroutine.
interface InitialSetup { fun eventFlow(): Flow<Any?>? }
/**
 * Every frame time is ignored; id is only carried along.
 */
class FrameTimeLambda(val id: Int) : (Long) -> Unit { override fun invoke(frameTimeMillis: Long) {} }
/**
 * Passes each value to target unchanged and suspends for as long as target does.
 */
class ForwardingCollector(val target: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = target.emit(value)
}

// FlowCollectionTask (paging-compose's collectLoadState): the load states of the items.
class ViewStoreSource(val items: ViewStore) { val updates: Flow<CombinedLoadStates?> get() = snapshotFlow { items.loadState } }
/**
 * Each read builds a new ViewStoreSource. Its updates flow reads items.loadState inside
 * snapshotFlow, so it emits the current value and then emits again whenever a snapshot change
 * gives a different value.
 */
val ViewStore.source: ViewStoreSource get() = ViewStoreSource(this)
/**
 * The collector discards every load state it receives.
 */
fun ViewStoreCollector(store: ViewStore): FlowCollector<CombinedLoadStates> = FlowCollector { }

// OffsetWrapper (animation's StartDelayAnimationSpec).
typealias CbVectorSpec = VectorizedAnimationSpec<AnimationVector>
typealias CbConverter = TwoWayConverter<Any?, AnimationVector>
/**
 * Builds a vectorized animation spec for the given type converter.
 */
interface EasingProvider { fun create(interval: CbConverter): CbVectorSpec }

// ResourceFont (ui-text's ResourceFont with Int style and loading strategy).
interface CbFont { fun loadingStrategy(): Int; fun weight(): FontWeight; fun style(): Int }
/**
 * Maps Default to FontWeight.Normal, the 400 weight.
 */
val FontWeight.Companion.Default: FontWeight get() = FontWeight.Normal
/**
 * The style int becomes a FontStyle. For example, 0 is normal and 1 is italic.
 */
fun FontVariation.settings(weight: FontWeight, style: Int): FontVariation.Settings = FontVariation.Settings(weight, FontStyle(style))
val FontLoadingStrategy.Companion.ASYNC: Int get() = FontLoadingStrategy.Async
/**
 * Wraps the raw int as a FontLoadingStrategy and returns that type's toString text.
 */
fun FontLoadingStrategy.Companion.nameOf(value: Int): String = androidx.compose.ui.text.font.FontLoadingStrategy(value).toString()
fun FontStyle.Companion.styleName(style: Int): String = FontStyle(style).toString()

// FadeOutAndRunContinuation.
class OverlayOffset { var current = 0f; fun accumulate(delta: Float) { current += delta } }
class VisibilityHolder(val visible: VisibleFlag)
/**
 * Writes to a Compose MutableState, so snapshot readers of the state see the new visibility.
 */
class VisibleFlag(val state: MutableState<Boolean>) { fun setValue(visible: Boolean) { state.value = visible } }
class OverlayState(val offset: OverlayOffset, val visibility: Any)

// DelayedNotifyCoroutine (foundation's CombinedClickableNode long-press job).
abstract class DelayedActionNode : androidx.compose.ui.Modifier.Node(), CompositionLocalConsumerModifierNode {
    /**
     * Stays null until something assigns the action to run when the delay ends.
     */
    var onDelayElapsed: (() -> Unit)? = null
}
/**
 * Reads a composition local through the node, so the value comes from where the node is attached.
 */
object NodeLocals { fun currentValueOf(node: CompositionLocalConsumerModifierNode, local: CompositionLocal<*>): Any? = node.currentValueOf(local) }
object LocalKeys { val timeoutConfig get() = LocalViewConfiguration }
/**
 * The delay is the view configuration's long-press timeout, in milliseconds.
 */
val ViewConfiguration.delayMillis: Long get() = longPressTimeoutMillis

// ViewPositionTracker.
interface TrackedView { val screenLocation: IntArray; val isAttachedToWindow: Boolean; val locationView: View; fun onPositionChanged() }
object ContextPolicy { object Key : CoroutineContext.Key<CoroutineContext.Element> }
/**
 * Always throws IllegalStateException with a fixed message.
 */
object Preconditions { @JvmStatic fun fail(): Nothing = throw IllegalStateException("Precondition failed") }
/**
 * Fails with IllegalStateException when the context has no MonotonicFrameClock element, instead of
 * returning null.
 */
fun CoroutineContext.requireFrameClock(): MonotonicFrameClock =
    this[MonotonicFrameClock] ?: throw IllegalStateException("A MonotonicFrameClock is not available in this CoroutineContext.")
/**
 * Suspends until the next frame and calls onFrame with that frame's time in nanoseconds.
 */
suspend fun MonotonicFrameClock.awaitFrame(onFrame: (Long) -> Unit) = withFrameNanos(onFrame)

// VariableFontLoader.
class FontAxis(val tag: String, val value: Float)
class FontConfig(val axes: List<FontAxis>)
object NumberParser { fun prepare(context: Context) = context.resources.configuration }
/**
 * On API 31 and up, this returns the configuration's font weight adjustment, where Int.MAX_VALUE
 * means undefined and is mapped to 0. Older levels always give 0. For example, an adjustment of
 * 300 returns 300.
 */
fun weightOffset(context: Context): Int =
    if (android.os.Build.VERSION.SDK_INT >= 31) context.resources.configuration.fontWeightAdjustment.let { if (it == Int.MAX_VALUE) 0 else it } else 0

// OffsetAnchorLambda / TransitionOffsetLambda (animation's EnterExitTransitionModifierNode lambdas; R8 names).
internal val androidx.compose.animation.EnterExitTransitionModifierNode.s get() = enter
internal val androidx.compose.animation.EnterExitTransitionModifierNode.t get() = exit
internal val androidx.compose.animation.EnterExitTransitionModifierNode.x get() = currentAlignment
internal fun androidx.compose.animation.EnterExitTransitionModifierNode.R0() = alignment
internal fun androidx.compose.animation.EnterTransition.a() = data
internal fun androidx.compose.animation.ExitTransition.a() = data
internal val androidx.compose.animation.TransitionData.c get() = changeSize
internal val androidx.compose.animation.ChangeSize.b get() = size
/**
 * Wraps a packed Long as an IntSize with no conversion.
 */
internal fun androidx.compose.ui.unit.IntSize.Companion.a(packed: Long) = androidx.compose.ui.unit.IntSize(packed)
internal val androidx.compose.ui.unit.IntSize.a: Long get() = packedValue
internal fun androidx.compose.ui.unit.IntOffset.Companion.a(packed: Long) = androidx.compose.ui.unit.IntOffset(packed)
/**
 * Returns the packed Long of a minus b. For example, (10, 5) minus (3, 2) packs (7, 3).
 */
internal fun androidx.compose.ui.unit.IntOffset.Companion.d(a: androidx.compose.ui.unit.IntOffset, b: androidx.compose.ui.unit.IntOffset): Long = (a - b).packedValue
/**
 * Aligns a box of the packed size inside the packed space for the given direction and returns the
 * resulting IntOffset.
 */
internal fun androidx.compose.ui.Alignment.a(size: Long, space: Long, layoutDirection: androidx.compose.ui.unit.LayoutDirection) =
    align(androidx.compose.ui.unit.IntSize(size), androidx.compose.ui.unit.IntSize(space), layoutDirection)
/**
 * Always throws NoWhenBranchMatchedException, for when-branches that no value should reach.
 */
internal object gs1 { fun a(): Nothing = throw NoWhenBranchMatchedException() }

// NodeRange / FilteredSequence (runtime's SlotTableGroup and SourceInformationSlotTableGroup).
interface ElementSource
/**
 * modCount is the slot table's version, read to notice changes made while iterating.
 */
internal val androidx.compose.runtime.SlotTable.modCount: Int get() = version
/**
 * Returns the table's groups array itself, not a copy.
 */
internal val androidx.compose.runtime.SlotTable.nodes: IntArray get() = groups
internal fun androidx.compose.runtime.SlotTable.getSourceInfo(group: Int) = sourceInformationOf(group)

// ItemAnimationMapper (ui's PointerInputChangeEventProducer): PointerInputEventData under its copy's names.
internal val androidx.compose.ui.input.pointer.PointerInputEvent.entries get() = pointers
/**
 * These getters expose PointerInputEventData fields under other names. offset is the uptime,
 * localSize is the position, size is the packed screen position, isFading is the pressed flag and
 * weight is the pressure.
 */
internal val androidx.compose.ui.input.pointer.PointerInputEventData.offset get() = uptime
internal val androidx.compose.ui.input.pointer.PointerInputEventData.localSize get() = position
internal val androidx.compose.ui.input.pointer.PointerInputEventData.size: Long get() = positionOnScreen.packedValue
internal val androidx.compose.ui.input.pointer.PointerInputEventData.isFading get() = down
internal val androidx.compose.ui.input.pointer.PointerInputEventData.weight get() = pressure
internal val androidx.compose.ui.input.pointer.PointerInputEventData.kind get() = type
internal val androidx.compose.ui.input.pointer.PointerInputEventData.history get() = historical
internal val androidx.compose.ui.input.pointer.PointerInputEventData.delta get() = scrollDelta
internal val androidx.compose.ui.input.pointer.PointerInputEventData.origin get() = originalEventPosition
/**
 * Unpacks the screen position into an Offset and converts it to local coordinates.
 */
internal fun androidx.compose.ui.input.pointer.PositionCalculator.I(positionOnScreen: Long) =
    screenToLocal(androidx.compose.ui.geometry.Offset(positionOnScreen))
/**
 * These operators key the sparse array by the pointer id's long value, so a PointerId and its raw
 * long address the same entry.
 */
internal operator fun <T> androidx.collection.LongSparseArray<T>.get(id: androidx.compose.ui.input.pointer.PointerId): T? = get(id.value)
internal operator fun <T> androidx.collection.LongSparseArray<T>.set(id: androidx.compose.ui.input.pointer.PointerId, value: T) = put(id.value, value)
internal fun <T> androidx.collection.LongSparseArray<T>.remove(id: androidx.compose.ui.input.pointer.PointerId) = remove(id.value)

// ResourceValueLoader (compose resources' string item reading): the Android reader's asset stream.
interface AssetStreamReader { fun openStream(path: String): java.io.InputStream }
/**
 * Lists every PluralCategory entry in declaration order.
 */
internal val org.jetbrains.compose.resources.plural.PluralCategory.Companion.all get() = org.jetbrains.compose.resources.plural.PluralCategory.entries

// FocusModifierComparator (ui's FocusableChildrenComparator; older form ordering by depth).
object FocusModifierUtils { fun isAttached(node: androidx.compose.ui.focus.FocusTargetNode) = node.isAttached }
object FocusLogger {
    /**
     * Both loggers write under the tag "Compose", at error and warning level.
     */
    fun error(message: String) { android.util.Log.e("Compose", message) }
    fun warn(message: String) { android.util.Log.w("Compose", message) }
}
/**
 * Returns the focus node's own LayoutNode through requireLayoutNode, which fails for a node that
 * is not attached.
 */
object FocusNodeUtils { fun parentOf(node: androidx.compose.ui.focus.FocusTargetNode) = node.requireLayoutNode() }

// BoundsChangedLambda (ui's autofill manager: a node's new bounds go to the platform manager).
typealias QuadCallback<A, B, C, D, R> = Function4<A, B, C, D, R>
interface NodeHandle
interface BoundsHost { val bounds: android.graphics.Rect; val manager: Any; val view: View }
interface ViewBoundsNotifier { fun notifyViewBounds(view: View, semanticsId: Int, bounds: android.graphics.Rect) }

// ActionModeSession (ui's floating text toolbar session).
typealias ToolbarCallback = android.view.ActionMode.Callback
/**
 * Holds the toolbar state for one view. actionMode is the running floating mode or null, and
 * pendingStart and pendingFinish hold queued tasks.
 */
class FactoryOwner(val view: View) {
    var callbackTransform: ((ToolbarCallback) -> ToolbarCallback?)? = null
    var pendingStart: Runnable? = null
    var pendingFinish: Runnable? = null
    var actionMode: android.view.ActionMode? = null
    val state = OwnerState()
    /**
     * reset clears the stored items to null.
     */
    class OwnerState { var items: Any? = null; fun reset() { items = null } }
    /**
     * A conflated channel keeps only the latest signal, so trySend never suspends, and repeated
     * signals before a receive collapse into one.
     */
    class Completion { val channel = kotlinx.coroutines.channels.Channel<Unit>(kotlinx.coroutines.channels.Channel.CONFLATED) }
    class ActionCallback(val completion: Completion, val onCopy: Runnable, val onSelectAll: Runnable, val view: View) : ToolbarCallback {
        /**
         * Returning true lets the action mode be created.
         */
        override fun onCreateActionMode(mode: android.view.ActionMode, menu: android.view.Menu) = true
        /**
         * Returning false reports that the menu was not changed on prepare.
         */
        override fun onPrepareActionMode(mode: android.view.ActionMode, menu: android.view.Menu) = false
        /**
         * Item id 0 runs onCopy and any other id runs onSelectAll. The click is always reported as
         * handled.
         */
        override fun onActionItemClicked(mode: android.view.ActionMode, item: android.view.MenuItem): Boolean {
            (if (item.itemId == 0) onCopy else onSelectAll).run(); return true
        }
        /**
         * Signals completion when the mode is destroyed, so a coroutine receiving on the channel
         * can resume.
         */
        override fun onDestroyActionMode(mode: android.view.ActionMode) { completion.channel.trySend(Unit) }
    }
}
class ToolbarAction(val owner: FactoryOwner, val lookup: Lookup, val kind: Int) : Runnable {
    /**
     * run only finishes the current action mode, if one exists.
     */
    override fun run() { owner.actionMode?.finish() }
}
class StartActionModeTask(val owner: FactoryOwner, val callback: ToolbarCallback, val completion: FactoryOwner.Completion, val kind: Int) : Runnable {
    override fun run() {
        // Requests a floating-type action mode from the view. The callback is wrapped so that it
        // extends Callback2.
        owner.actionMode = owner.view.startActionMode(FloatingActionModeCallback(callback), android.view.ActionMode.TYPE_FLOATING)
        // A null result means no mode started and onDestroyActionMode will never fire. Completion
        // is signalled here so that a waiter does not hang.
        if (owner.actionMode == null) completion.channel.trySend(Unit)
    }
}
class FinishActionModeTask(val owner: FactoryOwner, val kind: Int) : Runnable { override fun run() { owner.actionMode?.finish() } }
/**
 * Passes every Callback method to callback, while inheriting Callback2's default content-rect
 * handling for floating modes.
 */
class FloatingActionModeCallback(val callback: ToolbarCallback) : android.view.ActionMode.Callback2(), ToolbarCallback by callback

// TranslationCallback (ui's content-capture ViewTranslationCallback): the manager's private translate status.
internal object TranslationModes { const val SHOW_TRANSLATED = "SHOW_TRANSLATED"; const val SHOW_ORIGINAL = "SHOW_ORIGINAL" }
internal val androidx.compose.ui.contentcapture.AndroidContentCaptureManager.Companion.TranslationMode get() = TranslationModes
/**
 * The getter returns the private enum field's text. The setter stores the enum constant whose name
 * equals mode, and an unknown name throws NoSuchElementException from first.
 */
internal var androidx.compose.ui.contentcapture.AndroidContentCaptureManager.translationMode: String
    get() = translateStatusField.get(this).toString()
    set(mode) { translateStatusField.set(this, translateStatusField.type.enumConstants.first { (it as Enum<*>).name == mode }) }
/**
 * The field is looked up once, when the file's state is initialized, and made accessible.
 */
private val translateStatusField = androidx.compose.ui.contentcapture.AndroidContentCaptureManager::class.java
    .getDeclaredField("translateStatus").apply { isAccessible = true }
internal fun androidx.compose.ui.contentcapture.AndroidContentCaptureManager.currentNodes() = currentSemanticsNodes
internal val androidx.compose.ui.semantics.SemanticsNodeWithAdjustedBounds.node get() = semanticsNode
object ConfigUtils {
    /**
     * Returns null when the configuration has no value for the key, instead of throwing.
     */
    fun <T> getOrNull(config: androidx.compose.ui.semantics.SemanticsConfiguration, key: androidx.compose.ui.semantics.SemanticsPropertyKey<T>): T? =
        config.getOrElseNullable(key) { null }
}
object DefinitionConstants { val IsShowingTranslation = androidx.compose.ui.semantics.SemanticsProperties.IsShowingTextSubstitution }
object FlowKeys {
    val ShowTranslation = androidx.compose.ui.semantics.SemanticsActions.ShowTextSubstitution
    val ClearTranslation = androidx.compose.ui.semantics.SemanticsActions.ClearTextSubstitution
    val pressStartAction = androidx.compose.ui.semantics.SemanticsActions.OnLongClick
}

// DragEventHandler (ui's AndroidDragAndDropManager): the root node's traversals and callbacks under the copy's names.
interface DragHost
typealias DragTargetSet = androidx.collection.ArraySet<Any?>
internal fun androidx.compose.ui.draganddrop.DragAndDropNode.onDragEndForTarget(event: androidx.compose.ui.draganddrop.DragAndDropEvent) = onStarted(event)
internal fun androidx.compose.ui.draganddrop.DragAndDropNode.onDragEntered(event: androidx.compose.ui.draganddrop.DragAndDropEvent) = onEntered(event)
internal fun androidx.compose.ui.draganddrop.DragAndDropNode.onDragExited(event: androidx.compose.ui.draganddrop.DragAndDropEvent) = onExited(event)
internal fun androidx.compose.ui.draganddrop.DragAndDropNode.onDragLocation(event: androidx.compose.ui.draganddrop.DragAndDropEvent) = onMoved(event)
object Traversal { object TraversalResult { val ContinueTraversal = androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction.ContinueTraversal } }
object TreeTraversal {
    /**
     * Walks the root's descendants. block decides for each node whether to continue or to skip
     * that node's subtree.
     */
    fun traverse(root: androidx.compose.ui.draganddrop.DragAndDropNode, block: (androidx.compose.ui.draganddrop.DragAndDropNode) -> androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction) =
        root.traverseDescendants { block(it) }
}
// The root node accepts (and notifies) its whole subtree itself, so the walk stops after it.
class DragEnterTraversal(val event: androidx.compose.ui.draganddrop.DragAndDropEvent, val root: androidx.compose.ui.draganddrop.DragAndDropNode, val accepted: kotlin.jvm.internal.Ref.BooleanRef) :
    (androidx.compose.ui.draganddrop.DragAndDropNode) -> androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction {
    /**
     * Every visited node is offered the event and its subtree is then skipped, so the walk only
     * reaches nodes that are not under another visited node.
     */
    override fun invoke(node: androidx.compose.ui.draganddrop.DragAndDropNode): androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction {
        // The shared ref collects the result across calls: any accepting node sets it true, and
        // nothing here resets it.
        if (node.acceptDragAndDropTransfer(event)) accepted.element = true
        return androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
    }
}
class DragExitTraversal(val event: androidx.compose.ui.draganddrop.DragAndDropEvent) :
    (androidx.compose.ui.draganddrop.DragAndDropNode) -> androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction {
    override fun invoke(node: androidx.compose.ui.draganddrop.DragAndDropNode): androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction {
        // Each visited node is told the drag ended before its subtree is skipped.
        node.onEnded(event)
        return androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
    }
}

// ObservableFactory (ui's MeasureScope.layout defaults): its scope, result and the empty alignment-line map.
interface BaseScope : androidx.compose.ui.layout.IntrinsicMeasureScope
interface MapView : androidx.compose.ui.layout.MeasureResult
/**
 * An empty read-only map that delegates every call to emptyMap.
 */
object DelayMarker : Map<Any?, Any?> by emptyMap()

// CachingDrawNode (ui's CacheDrawModifierNodeImpl): its node callbacks and lookups.
interface NodeDrawing { fun draw(scope: androidx.compose.ui.graphics.drawscope.ContentDrawScope) }
interface NodeLifecycle : androidx.compose.ui.node.ObserverModifierNode {
    fun onMeasureResultChanged()
}
class NodeDensity(val node: androidx.compose.ui.node.LayoutNode) {
    /**
     * Each read wraps the layout node's current density and font scale in a new Storage object.
     */
    val density: Storage get() = node.density.let { d -> object : Storage { override val density = d.density; override val scale = d.fontScale } }
    val layoutDirection get() = node.layoutDirection
}
object NodeUtils {
    @JvmStatic fun requireOwner(node: androidx.compose.ui.node.DelegatableNode) = node.requireOwner()
    @JvmStatic fun requireCoordinates(node: androidx.compose.ui.node.DelegatableNode) = node.requireLayoutCoordinates()
    fun requireLayoutNode(node: androidx.compose.ui.node.DelegatableNode) = NodeDensity(node.requireLayoutNode())
    /**
     * Wraps the raw int as a NodeKind mask and returns the coordinator for that kind. It fails if
     * the node has no coordinator.
     */
    fun requireCoordinator(node: androidx.compose.ui.node.DelegatableNode, kind: Int) = node.requireCoordinator(androidx.compose.ui.node.NodeKind<Any>(kind))
}
object SizeUtils {
    /**
     * Converts the integer size to a float Size and returns its packed Long.
     */
    fun toSize(size: androidx.compose.ui.unit.IntSize): Long = size.toSize().packedValue
    /**
     * True when the unpacked width or height is zero or negative.
     */
    @JvmStatic fun isEmpty(size: Long) = androidx.compose.ui.geometry.Size(size).isEmpty()
}
object ErrorFactory { fun create(message: String) = IllegalStateException(message) }
// The owner's graphics context the cached draw uses; released when the cache is dropped.
class DrawCache { var graphicsContext: androidx.compose.ui.graphics.GraphicsContext? = null; fun release() { graphicsContext = null } }
/**
 * Does nothing for a detached node; otherwise invalidates all layers of the node's layout node.
 */
fun MiscUtils.invalidateDraw(node: androidx.compose.ui.Modifier.Node) { if (node.isAttached) node.requireLayoutNode().invalidateLayers() }

// DrawScopeShadowBuilder (ui's ComposeDragShadowBuilder, CanvasDrawScope.draw inlined).
internal val androidx.compose.ui.graphics.drawscope.CanvasDrawScope.params get() = drawParams
/**
 * Reads and replaces the android.graphics.Canvas that the Compose canvas draws into.
 */
internal var androidx.compose.ui.graphics.AndroidCanvas.target: android.graphics.Canvas
    get() = internalCanvas
    set(canvas) { internalCanvas = canvas }
internal val placeholderCanvas: androidx.compose.ui.graphics.Canvas get() = androidx.compose.ui.graphics.drawscope.EmptyCanvas

// InvalidateNodesFunction (ui's FocusInvalidationManager.invalidateNodes): the manager's private state.
private fun focusManagerField(name: String) =
    androidx.compose.ui.focus.FocusInvalidationManager::class.java.getDeclaredField(name).apply { isAccessible = true }
/**
 * Each access looks the private field up again by name, so these names must match the manager's
 * declared fields exactly.
 */
internal val androidx.compose.ui.focus.FocusInvalidationManager.targetNodes
    get() = focusManagerField("focusTargetNodes").get(this) as androidx.collection.MutableScatterSet<androidx.compose.ui.focus.FocusTargetNode>
internal val androidx.compose.ui.focus.FocusInvalidationManager.eventNodes
    get() = focusManagerField("focusEventNodes").get(this) as androidx.collection.MutableScatterSet<Any?>
internal val androidx.compose.ui.focus.FocusInvalidationManager.owner get() = focusManagerField("focusOwner").get(this)
/**
 * Reads and writes the private flag directly, bypassing any logic the manager runs when it
 * schedules.
 */
internal var androidx.compose.ui.focus.FocusInvalidationManager.isInvalidationScheduled: Boolean
    get() = focusManagerField("isInvalidationScheduled").getBoolean(this)
    set(value) { focusManagerField("isInvalidationScheduled").setBoolean(this, value) }
internal fun androidx.compose.ui.focus.FocusOwner.activeFocusTarget() = activeFocusTargetNode
internal val androidx.compose.ui.focus.FocusOwner.rootFocusNode: androidx.compose.ui.focus.FocusTargetNode get() = (this as androidx.compose.ui.focus.FocusOwnerImpl).rootFocusNode
/**
 * Clears the active focus target by writing null, with no focus callbacks.
 */
internal fun androidx.compose.ui.focus.FocusOwner.clearActiveNode() { activeFocusTargetNode = null }
internal fun androidx.compose.ui.focus.FocusTargetNode.focusState(): androidx.compose.ui.focus.FocusState = focusState
internal fun androidx.compose.ui.node.LayoutNode.parentLayoutNode() = parent
internal fun requireLayoutNode(node: androidx.compose.ui.node.DelegatableNode) = node.requireLayoutNode()
internal fun illegalState(message: String): Nothing = throw IllegalStateException(message)

// ColorTransform (ui-graphics' colorspace Connector and its Rgb form).
internal fun androidx.compose.ui.graphics.Color.Companion.red(color: Long) = androidx.compose.ui.graphics.Color(color.toULong()).red
internal fun androidx.compose.ui.graphics.Color.Companion.green(color: Long) = androidx.compose.ui.graphics.Color(color.toULong()).green
internal fun androidx.compose.ui.graphics.Color.Companion.blue(color: Long) = androidx.compose.ui.graphics.Color(color.toULong()).blue
internal fun androidx.compose.ui.graphics.Color.Companion.alpha(color: Long) = androidx.compose.ui.graphics.Color(color.toULong()).alpha
internal val androidx.compose.ui.graphics.colorspace.ColorModel.Companion.RGB get() = androidx.compose.ui.graphics.colorspace.ColorModel.Rgb
fun interface LinearFn { fun apply(x: Double): Double }
/**
 * toLinear applies the space's EOTF, turning encoded values into linear ones, and fromLinear
 * applies the OETF in the other direction.
 */
internal val androidx.compose.ui.graphics.colorspace.Rgb.toLinear get() = LinearFn { eotf(it) }
internal val androidx.compose.ui.graphics.colorspace.Rgb.fromLinear get() = LinearFn { oetf(it) }
/**
 * rgbToXyz and xyzToRgb return the space's 3x3 matrix and its inverse as FloatArrays.
 */
internal val androidx.compose.ui.graphics.colorspace.Rgb.rgbToXyz: FloatArray get() = getTransform()
internal val androidx.compose.ui.graphics.colorspace.Rgb.xyzToRgb: FloatArray get() = getInverseTransform()
object ColorMath {
    fun sameWhitePoint(a: androidx.compose.ui.graphics.colorspace.WhitePoint, b: androidx.compose.ui.graphics.colorspace.WhitePoint) = androidx.compose.ui.graphics.colorspace.compare(a, b)
    fun multiply3x3(a: FloatArray, b: FloatArray) = androidx.compose.ui.graphics.colorspace.mul3x3(a, b)
    // Multiplies a 3x3 matrix by a diagonal matrix given as its three entries.
    fun multiplyDiagonal(a: FloatArray, b: FloatArray) = androidx.compose.ui.graphics.colorspace.mul3x3Diag(a, b)
    fun invert3x3(m: FloatArray) = androidx.compose.ui.graphics.colorspace.inverse3x3(m)
    fun chromaticAdaptation(matrix: FloatArray, srcWhitePoint: FloatArray, dstWhitePoint: FloatArray) =
        androidx.compose.ui.graphics.colorspace.chromaticAdaptation(matrix, srcWhitePoint, dstWhitePoint)
    fun adapt(space: androidx.compose.ui.graphics.colorspace.ColorSpace, whitePoint: androidx.compose.ui.graphics.colorspace.WhitePoint) =
        space.adapt(whitePoint)
}
object Illuminants {
    /**
     * The D50 illuminant, as a WhitePoint and as XYZ values.
     */
    val referenceWhite get() = androidx.compose.ui.graphics.colorspace.Illuminant.D50
    val referenceWhiteXyz: FloatArray get() = androidx.compose.ui.graphics.colorspace.Illuminant.D50Xyz
}
object AdaptationMethod { val standard get() = androidx.compose.ui.graphics.colorspace.Adaptation.Bradford }
internal val androidx.compose.ui.graphics.colorspace.Adaptation.matrix: FloatArray get() = transform
/**
 * The absolute rendering intent, as the int value that RenderIntent carries.
 */
object RenderingIntent { val ABSOLUTE get() = androidx.compose.ui.graphics.colorspace.RenderIntent.Absolute.value }
object ColorFactory {
    /**
     * Builds the Color in the given space and returns its raw packed bits as a Long.
     */
    fun create(r: Float, g: Float, b: Float, a: Float, space: androidx.compose.ui.graphics.colorspace.ColorSpace): Long =
        androidx.compose.ui.graphics.Color(r, g, b, a, space).value.toLong()
}

// SignatureParser (runtime's parseSourceInformation in Java form): its reader, parameter and location parts.
class SignatureReader(@JvmField val text: String) {
    /**
     * position is the index of the next unread character. It starts at 0 and only moves forward.
     */
    @JvmField var position = 0
    fun isAtEnd() = position >= text.length
    /**
     * False at the end of the text, so the reader never indexes past it.
     */
    fun matches(c: Char) = position < text.length && text[position] == c
    /**
     * Returns the text from position up to the first stop character, or to the end, and leaves
     * position on the stop character without consuming it. For example, with "12,ab" at 0 and
     * stops ",", it returns "12" and leaves position at 2.
     */
    fun readUntil(stops: String): String {
        val start = position
        while (position < text.length && text[position] !in stops) position++
        return text.substring(start, position)
    }
    /**
     * For example, "12" gives 12, while an empty or non-numeric run fails with a parse exception.
     */
    fun readIndexUntil(stops: String): Int = readUntil(stops).let { it.toIntOrNull() ?: fail("expected an int, found '$it'") }
    /**
     * Fails only when the text is used up. It does not advance position, so the caller must step
     * past the separator itself.
     */
    fun skipSeparator() { if (isAtEnd()) fail("unexpected end") }
    fun fail(message: String): Nothing = throw SourceInfoParseException(message)
}
class SourceInfoParseException(val reason: String) : Exception(reason)
class ParamSlot(@JvmField val index: Int, val name: String?, val type: String?) {
    /**
     * Bit 2 of defaults drops the name and bit 4 drops the type. For example, 6 drops both and 2
     * keeps only the type. marker is ignored.
     */
    constructor(index: Int, name: String?, type: String?, defaults: Int, marker: Any?) :
        this(index, if (defaults and 2 != 0) null else name, if (defaults and 4 != 0) null else type)
}
class ParamInfo(val lineNumber: Int, val offset: Int, val length: Int, val isRepeatable: Boolean)
object EmptyLists { @JvmField val EMPTY: List<Any?> = emptyList() }

// ChildMatcher (runtime's ComposeStackTraceBuilder over GroupSourceInformation).
internal val androidx.compose.runtime.GroupSourceInformation.childInfos get() = groups
internal val androidx.compose.runtime.GroupSourceInformation.groupKey get() = key
internal val androidx.compose.runtime.GroupSourceInformation.sourceString get() = sourceInformation
/**
 * Appends the receiver's string form to prefix. For example, describe("key=") on 5 gives "key=5",
 * and a null receiver gives "key=null".
 */
internal fun Any?.describe(prefix: String) = prefix + this

// ReceiveLoop (foundation's MouseWheelScrollingLogic receive loop): the session it drains and its two sizes.
abstract class WheelScrollSession(val channel: kotlinx.coroutines.channels.Channel<Any?>, val source: Any?, val density: Density) {
    /**
     * Stays null until a job is assigned to the session.
     */
    var job: Job? = null
    abstract suspend fun processFrame(source: Any?, frame: Any?, threshold: Float, speed: Float)
}
/**
 * Fixed sizes: primary is 6 dp and secondary is 1 dp.
 */
val FrameSizes.primary: androidx.compose.ui.unit.Dp get() = androidx.compose.ui.unit.Dp(6f)
val FrameSizes.secondary: androidx.compose.ui.unit.Dp get() = androidx.compose.ui.unit.Dp(1f)
/**
 * Multiplies by the density. For example, 6 dp at density 2 gives 12f pixels.
 */
internal fun Density.toPx(dp: androidx.compose.ui.unit.Dp): Float = with(this) { dp.toPx() }

// CompositeLambda.java (a node holding three content slots that gives itself as parent data).
abstract class ModifierNode : androidx.compose.ui.Modifier.Node()
interface StorageApplier { fun apply(storage: Storage, value: Any?): Any? }
interface ContentSlot

// DefaultTextStyles.java (material3's DefaultTextStyle: TextStyle.Default with the platform and line-height styles).
class LineHeightSpec(@JvmField val alignment: Float, @JvmField val trim: Int) {
    /**
     * marker is ignored; this builds the same spec as the two-argument constructor.
     */
    constructor(alignment: Float, trim: Int, marker: Any?) : this(alignment, trim)
    companion object
    /**
     * 0.5 is the alignment value that centres text within its line height.
     */
    class Alignment { companion object { const val DEFAULT = 0.5f } }
    class Trim { companion object }
}
class TextStyleSpec(@JvmField val style: androidx.compose.ui.text.TextStyle) {
    /**
     * copyWithDefaults ignores color, fontSize, fontWeight, fontStyle, letterSpacing, textAlign,
     * lineHeight and the mask. The alignment float and trim int go straight into LineHeightStyle,
     * so they must be valid values for those types.
     */
    companion object {
        @JvmField val DEFAULT_STYLE = TextStyleSpec(androidx.compose.ui.text.TextStyle.Default)
        // Only the platform and line-height styles are set; the other arguments are the defaults the mask marks.
        @JvmStatic fun copyWithDefaults(
            spec: TextStyleSpec, color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, letterSpacing: Long, textAlign: Int,
            lineHeight: Long, platformStyle: androidx.compose.ui.text.PlatformTextStyle, lineHeightStyle: LineHeightSpec, defaults: Int,
        ) = TextStyleSpec(spec.style.copy(
            platformStyle = platformStyle,
            lineHeightStyle = androidx.compose.ui.text.style.LineHeightStyle(
                androidx.compose.ui.text.style.LineHeightStyle.Alignment(lineHeightStyle.alignment),
                androidx.compose.ui.text.style.LineHeightStyle.Trim(lineHeightStyle.trim),
            ),
        ))
    }
}
