/*
 * Collects small top-level helpers: bit and interpolation math, resource-string loading, reader
 * and array copying, Java/Kotlin class mapping, text layout and span queries, and paging,
 * navigation and analytics glue. The composable functions drive the Composer by hand. Each one
 * opens a restart group and folds per-argument change checks into a dirty bitmask. It then either
 * emits its nodes and effects or skips to the group end, and finally registers a restart lambda
 * that calls itself again with bit 0 of the flags set. Remembered values follow one pattern: read
 * rememberedValue, then rebuild and store when an input changed or the slot still holds
 * ComposerDefaults.empty.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, org.jetbrains.compose.resources.InternalResourceApi::class)
@file:JvmName("UiHelpers")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package unnamed
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.runtime.MutableState

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import android.content.Context
import android.text.Layout
import android.text.Spanned
import android.view.View
import android.view.ViewParent
import androidx.compose.ui.text.AnnotatedString
import unnamed.uih.Nodes
import unnamed.uih.startRestart
import unnamed.uih.endRestart
import unnamed.uih.startReplace
import unnamed.uih.startReplaceable
import unnamed.uih.c
import unnamed.uih.d
import unnamed.uih.a
import unnamed.uih.endGroup
import unnamed.uih.changedBoolean
import unnamed.uih.changedFloat
import unnamed.uih.changedInt
import unnamed.uih.defaultsInvalid
import unnamed.uih.shouldExecute
import unnamed.uih.ComposerDefaults
import unnamed.uih.Alignments
import unnamed.uih.NodeSetters
import unnamed.uih.NodeUpdater
import unnamed.uih.KeyUpdates
import unnamed.uih.Effects
import androidx.compose.ui.Modifier as UiModifier
import androidx.compose.runtime.Composer as UiComposer
import androidx.compose.runtime.Composer as UiComposerImpl
import androidx.compose.runtime.MutableState as MutableValue
import unnamed.uih.NodeOwners
import unnamed.uih.id
import unnamed.uih.attached
import unnamed.uih.callbacks
import unnamed.uih.dirty
import unnamed.uih.tracked
import unnamed.uih.markChanged
import unnamed.uih.entries
import unnamed.uih.lookup
import unnamed.uih.store
import unnamed.uih.Entry
import unnamed.uih.ErrorReporting
import unnamed.uih.ReportExecutors
import unnamed.uih.ThrowableTasks
import unnamed.uih.UiKit
import unnamed.uih.ContentFrame
import unnamed.uih.ContentSpec
import unnamed.uih.ContentState
import unnamed.uih.ContentLambdas
import unnamed.uih.ModifierEffects
import unnamed.uih.SkeletonShapes
import unnamed.uih.CornerShapes
import unnamed.uih.AppTheme
import unnamed.uih.label
import unnamed.uih.accent
import unnamed.uih.Texts
import unnamed.uih.Gaps
import unnamed.uih.ListBehavior
import unnamed.uih.StateLambdas
import unnamed.uih.ScrollFlagsEffect
import unnamed.uih.ScrollResetEffect
import unnamed.uih.ScrollWatchEffect
import unnamed.uih.Dimens
import unnamed.uih.PlayerContent
import unnamed.uih.HomeTabState
import unnamed.uih.graph
import unnamed.uih.HomeTabEffect
import unnamed.uih.RankItem
import unnamed.uih.ClickLambdas
import unnamed.uih.RankLambdas
import unnamed.uih.RankIcons
import unnamed.uih.Painters
import unnamed.uih.Images
import unnamed.uih.Posters
import unnamed.uih.ImpressionSource
import unnamed.uih.ImpressionDetails
import unnamed.uih.EntryKey
import unnamed.uih.TranslationKey
import unnamed.uih.EntryDefaults
import androidx.compose.ui.node.DelegatableNode as NodeHandle
import androidx.compose.ui.spatial.ThrottledCallbacks as RectCallbacks
import unnamed.uih.Arrangements
import unnamed.uih.BoxLayout
import unnamed.uih.LayoutShortcuts
import unnamed.uih.ReadValue
import unnamed.uih.States
import unnamed.uih.BoxScopeImpl
import unnamed.uih.ColumnLayout
import unnamed.uih.FlingDefaults
import unnamed.uih.LayoutKit
import unnamed.uih.Sizes
import unnamed.uih.UiSupport
import unnamed.uih.GridStateDefaults
import unnamed.uih.LocalSlot
import unnamed.uih.OverscrollDefaults
import unnamed.uih.Paddings
import unnamed.uih.ResourceSelector
import unnamed.uih.ResourceTexts
import unnamed.uih.SlotLambdas
import unnamed.uih.ViewStoreCollector
import unnamed.uih.ViewStoreStateCollector
import androidx.compose.foundation.OverscrollEffect as OverscrollSpec
import androidx.compose.foundation.gestures.FlingBehavior as FlingSpec
import androidx.compose.foundation.layout.Arrangement.Horizontal as HorizontalSpacing
import androidx.compose.foundation.layout.Arrangement.Vertical as VerticalSpacing
import androidx.compose.foundation.layout.PaddingValues as ContentPadding
import androidx.compose.foundation.lazy.grid.GridCells as GridColumns
import androidx.compose.foundation.lazy.grid.GridSlotCache as GridSlotsCache
import androidx.compose.foundation.lazy.grid.LazyGridSlotsProvider as GridSlots
import androidx.compose.foundation.lazy.grid.LazyGridState as GridScrollState
import androidx.compose.foundation.lazy.LazyListState as ListScrollState
import androidx.compose.ui.Alignment.Horizontal as HorizontalAlign
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.intersect
import androidx.paging.LoadType as LoadDirection
import androidx.paging.ViewportHint
import org.jetbrains.compose.resources.DefaultResourceReader as DefaultResourceLoader
import org.jetbrains.compose.resources.ResourceEnvironment as ResourceSettings
import org.jetbrains.compose.resources.ResourceReader as ResourceLoader
import org.jetbrains.compose.resources.StringItem.Value as LoadedText
import org.jetbrains.compose.resources.StringResource as TextResource
import org.jetbrains.compose.resources.replaceWithArgs
import okio.BufferedSink as ByteSink
import androidx.navigation.NavGraphNavigator as ScreenGraphNavigator
import androidx.navigation.NavHostController as NavigationController
import androidx.navigation.compose.ComposeNavigator as ScreenNavigator
import androidx.navigation.compose.DialogNavigator as DialogScreenNavigator
import androidx.media3.exoplayer.ExoPlayer
import com.storymax.reels.shorts.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.runBlocking
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.saveable.listSaver
import unnamed.uih.ImpressionRequestDto as DramaImpressionRequestDto
import story.tv.drama.reels.core.feature.home.presentation.HomeParentViewModel
import java.io.IOException
import java.io.Reader
import java.io.StringWriter
import java.nio.ByteBuffer
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass

/**
 * Infix calls bind left to right, so this shifts s right by b and then keeps the low five bits;
 * for example s = 0x3E0 gives 31 with b = 5 and 15 with b = 6.
 */
inline fun bitField(
        s: Int,
        b: Int,
): Int {
  return s shr b and 0x1F
}

/**
 * Only UI_MODE_NIGHT_YES counts as dark; UI_MODE_NIGHT_NO and UI_MODE_NIGHT_UNDEFINED both return
 * false, and the other uiMode bits are masked away before the comparison.
 */
fun isNightMode(context: android.content.Context): Boolean {
  val mask = android.content.res.Configuration.UI_MODE_NIGHT_MASK
  val mode = context.resources.configuration.uiMode
    val isDark = (mode and mask) == android.content.res.Configuration.UI_MODE_NIGHT_YES
  return isDark
}

/**
 * s = 0 gives f1 and s = 1 gives f2; values outside 0..1 extrapolate rather than clamp. Example:
 * f1 = 10, f2 = 20, s = 0.25 gives 7.5 + 5 = 12.5.
 */
inline fun lerpFloat(
        f1: Float,
        f2: Float,
        s: Float,
): Float {
  return f1 * (1.0F - s) + f2 * s
}

/**
 * The difference is scaled in double and rounded with Math.round, which rounds halves upward. So s
 * = 0.5 from 0 to 3 gives 0 + round(1.5) = 2, and s = 0.5 from 3 to 0 gives 3 + round(-1.5) = 3 -
 * 1 = 2.
 */
inline fun lerpInt(
        s: Float,
        i1: Int,
        i2: Int,
): Int {
  return i1 + Math.round((i2 - i1).toDouble() * s).toInt()
}

/**
 * Builds a list-based Saver: save runs with SaverScope as receiver and returns the list to store,
 * and restore later receives that list. The casts only check the function interfaces, so a lambda
 * with the wrong argument or result types fails when the saver runs, not here.
 */
fun combineFunctions(
        restore: Function1<*, *>,
        save: Function2<*, *, *>,
): Saver<Any?, Any> {
  @Suppress("UNCHECKED_CAST")
  val wrappedSave = save as SaverScope.(Any?) -> List<Any?>
  @Suppress("UNCHECKED_CAST")
  val typedRestore = restore as (Any?) -> Any?
  return listSaver(wrappedSave, typedRestore)
}

/**
 * Picks the resource variant matching the given environment, loads it through the reader and
 * returns its text. A resource whose loaded item is not a plain string value makes the cast throw
 * ClassCastException.
 */
suspend fun loadString(
        resource: TextResource,
        loader: ResourceLoader,
        settings: ResourceSettings,
): String {
  val item = ResourceSelector.select(resource, settings)
  val loaded = ResourceTexts.load(item, loader)
  return (loaded as LoadedText).text
}

/**
 * Each argument is turned into text with toString before replaceWithArgs fills the placeholders by
 * position, so a null element becomes the text "null".
 */
suspend fun replaceRegexSuspend(
        resource: TextResource,
        args: ArrayList<*>,
        loader: ResourceLoader,
        settings: ResourceSettings,
): String {
  val input = loadString(resource, loader, settings)
  return input.replaceWithArgs(args.map { it.toString() })
}

/**
 * Copies the reader into a string in chunks of up to 8192 chars until read returns -1, and an
 * empty reader gives an empty string. The reader is not closed here, so the caller keeps
 * ownership, and an IOException from read propagates unchanged.
 */
@Throws(IOException::class)
fun Reader.readFully(): String {
  val s = StringWriter()
    val arr = CharArray(8192)
  var n = read(arr)
  while (n >= 0) {
    s.write(arr, 0, n)
    n = read(arr)
  }
  return s.toString()
}

/**
 * Registers onChanged for this node's layout rectangle with the owner's rect manager. Entries are
 * kept per layout node id as a singly linked chain. The first registration for an id becomes the
 * stored head, and later ones are appended at the tail, so every callback registered on the same
 * node stays in the chain. The returned entry is the one just created, even when it went to the
 * tail.
 */
fun NodeHandle.addRectCallback(onChanged: Function1<*, *>): RectCallbacks.Entry {
  val layoutNode = Nodes.requireLayoutNode(this)
  val id = layoutNode.id
  val rectManager = NodeOwners.requireOwner(layoutNode).rectManager
  val callbacks = rectManager.callbacks
  val entries = callbacks.entries
  val entry = callbacks.Entry(id, 0L, 0L, this, onChanged)
  // A null lookup means no chain exists yet for this id. Storing the new entry makes it both head
  // and tail, so the identity check below skips the append.
  var existing = entries.lookup(id)
  if (existing == null) {
    entries.store(id, entry)
    existing = entry
  }
  var last = existing as RectCallbacks.Entry
  if (last !== entry) {
    // Append the new entry to the end of the chain already registered for this id
    while (true) {
      val next = last.next ?: break
      last = next
    }
    last.next = entry
  }
  // Only an attached node is flagged in the tracked set, but in every case the manager is marked
  // dirty and invalidated so it recomputes with the new callback.
  if (Nodes.requireLayoutNode(node).attached) {
    rectManager.tracked.markChanged(id, true)
  }
  rectManager.dirty = true
  rectManager.invalidate()
  return entry
}

/**
 * Runs block on the calling thread until it completes and returns its result. A pending interrupt
 * would otherwise make runBlocking throw InterruptedException at once. Thread.interrupted()
 * consumes that interrupt, and nothing sets it again afterwards.
 */
fun runBlockingUninterrupted(block: Function2<*, *, *>): Any? {
  // Clears the current thread's interrupt flag before blocking
  Thread.interrupted()
  @Suppress("UNCHECKED_CAST")
  return runBlocking(block = block as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
}

/**
 * Decides whether this hint should replace previous for loadType. A missing previous hint always
 * loses. An Access hint replaces an Initial one, and an Initial hint never replaces an Access one.
 * Otherwise a difference in c or d wins outright. With both equal, this hint wins only when
 * previous.a(loadType) is strictly greater, so 5 against 3 returns true and 3 against 3 returns
 * false.
 */
fun androidx.paging.i1.takesPriorityOver(
        previous: androidx.paging.i1?,
        loadType: LoadDirection,
): Boolean {
  if (previous == null) return true
  if (previous is ViewportHint.Initial &&
                    this is ViewportHint.Access
  ) {
    return true
  }
  if (this is ViewportHint.Initial &&
                    previous is ViewportHint.Access
  ) {
    return false
  }

  if (c != previous.c) return true
  if (d != previous.d) return true
  return previous.a(loadType) > this.a(loadType)
}

/**
 * An existing ArrayList is returned as the same instance, so changes through the result also
 * change the receiver; any other list is copied into a new ArrayList.
 */
fun List<Any>.asArrayList(): ArrayList<Any> {
  if (this is ArrayList<Any>) return this
  return ArrayList<Any>(this)
}

/**
 * In every 3-bit group, sets the middle bit to (middle or high) and the high bit to (middle and high).
 */
fun Int.mergeStateBits(): Int {
  // The masks split bits 0-2, 3-5 and so on into low, middle and high positions, and bits 30 and
  // 31 are kept like low bits. Example for one group: 0b100 becomes 0b010, 0b110 stays 0b110,
  // 0b010 stays 0b010, and the low bit passes through unchanged.
  val middle = 0x12492492 and this
  val high = 0x24924924 and this
  return (this and 0xc9249249.toInt()) or ((high shr 1) or middle) or ((middle shl 1) and high)
}

/**
 * The throwable is queued on the report executor only when reporting is enabled and uploads are
 * allowed; otherwise it is dropped with no trace. The call returns at once, and the report task
 * runs on the executor's thread.
 */
fun Throwable.reportThrowable() {
  if (ErrorReporting.enabled && ErrorReporting.uploadsAllowed) {
    ReportExecutors.executor().execute(ThrowableTasks(this, 6))
  }
}

/**
 * okio's write(ByteBuffer) consumes the buffer's remaining bytes and advances its position to the
 * limit. emitCompleteSegments then pushes only full segments to the underlying sink, so a trailing
 * partial segment stays buffered until a later emit or flush.
 */
fun writeBuffer(
        sink: ByteSink,
        buffer: ByteBuffer,
) {
  val sizeBefore = sink.buffer().size
  sink.buffer().write(buffer)
  val sizeAfter = sink.buffer().size
  sink.emitCompleteSegments()
}

/**
 * Shows articleContent, buttonText and block inside ContentFrame. The dirty mask gives each
 * argument a 3-bit slot starting at bit 1. Each check sets the slot's higher bit (4, 32, 256,
 * 2048) when the value changed and its lower bit (2, 16, 128, 1024) when it did not.
 */
fun ClickableContent(
        block: Function0<*>,
        modifier: UiModifier,
        articleContent: ContentSpec,
        buttonText: ContentState,
        composer: UiComposer,
        changed: Int,
) {
  val impl = composer as UiComposerImpl
  impl.startRestart(1055276397)
  val dirty = (if (impl.changedInstance(block)) 4 else 2) or changed or
          (if (impl.changed(modifier)) 32 else 16) or
          (if (impl.changed(articleContent)) 256 else 128) or
          (if (impl.changed(buttonText)) 2048 else 1024)
  // Mask 0x493 keeps bit 0 and the low bit of each of the four slots. A result of 1170 means all
  // four read unchanged and nothing forced a run, and only then is the body skipped. Example: a
  // new block sets 4 instead of 2, the masked value becomes 1168, and the body runs.
  if (impl.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
    // rememberUpdated keeps a state holding the newest block, so the content lambda reaches the
    // current click handler through that state instead of a captured old one.
    val latestBlock = States.rememberUpdated(block, impl)
    ContentFrame.show(
        UiKit.lambda(-933153643, ContentLambdas(0, articleContent, modifier, buttonText, latestBlock), impl),
        impl,
        6,
    )
  } else {
    impl.skipToGroupEnd()
  }
  // endRestart returns null when there is no scope to restart. Otherwise the scope replays this
  // call with the same arguments and bit 0 set, which forces the body to run on the next
  // recomposition.
  val scope = impl.endRestart()
  if (scope != null) {
    scope.updateScope { c, _ -> ClickableContent(block, modifier, articleContent, buttonText, c, updateChangedFlags(changed or 1)) }
  }
}

/**
 * Wraps a lazy grid. In the defaults mask, value 2 defaults the modifier, 4 the grid state, 8 the
 * padding and 0x100 the scroll flag. A defaulted argument gets both bits of its dirty slot, for
 * example 0x30 for the modifier slot or 0xc00 for the padding slot. The restart lambda captures
 * the resolved values rather than the raw arguments.
 */
fun ContentLayout(
        tls: GridColumns,
        modifier: UiModifier?,
        section1Title: GridScrollState?,
        userStories: ContentPadding?,
        currentStory: VerticalSpacing,
        currentSlide: HorizontalSpacing,
        bgPicture: FlingSpec?,
        showMyStory: Boolean,
        herSlide: OverscrollSpec?,
        onSlideAction: Function1<*, *>,
        composer: UiComposer,
        changed: Int,
        defaults: Int,
) {
  val impl = composer as UiComposerImpl
  impl.startRestart(-2072102870)
  val withColumns = changed or (if (impl.changed(tls)) 4 else 2)
  val modifierDefault = defaults and 2
  var currentModifier = modifier
  val withModifier = if (modifierDefault != 0) {
    withColumns or 0x30
  } else {
    withColumns or (if (impl.changed(modifier)) 32 else 16)
  }
  var currentState = section1Title
  val stateBits = if ((defaults and 4) == 0) {
    if (impl.changed(section1Title)) 256 else 128
  } else {
    128
  }
  val withState = withModifier or stateBits
  val paddingDefault = defaults and 8
  var currentPadding = userStories
  val withPadding = if (paddingDefault != 0) {
    withState or 0xc00
  } else {
    withState or (if (impl.changed(userStories)) 2048 else 1024)
  }
  val withSpacing = withPadding or 0x6000 or
          (if (impl.changed(currentStory)) 131072 else 65536) or
          (if (impl.changed(currentSlide)) 1048576 else 524288)
  var withScroll = 0x400000 or withSpacing
  val scrollDefault = defaults and 0x100
  var scrollEnabled = showMyStory
  if (scrollDefault != 0) {
    withScroll = 0x6400000 or withSpacing
  } else if ((changed and 0x6000000) == 0) {
    withScroll = withScroll or (if (impl.changedBoolean(showMyStory)) 67108864 else 33554432)
  }
  var dirty = withScroll or 0x10000000
  val contentBits = if (impl.changedInstance(onSlideAction)) 4 else 2
  val currentFling: FlingSpec?
  val currentOverscroll: OverscrollSpec?
  if (impl.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (contentBits and 3) != 2)) {
    impl.startDefaults()
    val resolved: Int
    // On a forced restart with valid defaults, the passed values were already resolved by an
    // earlier run, so they are kept as is. Otherwise each defaulted argument takes its default:
    // Modifier.Companion, a remembered grid state, zero padding and scrolling on. The fling and
    // overscroll always take their defaults in this branch, whatever was passed.
    if ((changed and 1) != 0 && !impl.defaultsInvalid()) {
      impl.skipToGroupEnd()
      currentFling = bgPicture
      // 0x8e3fffff clears bits 22-24 and 28-30 of the mask. When the grid state was defaulted, its
      // slot bits 0x380 are cleared as well, so no change state is reported for it downstream.
      resolved = (if ((defaults and 4) != 0) dirty and 0x380.inv() else dirty) and 0x8e3fffff.toInt()
      currentOverscroll = herSlide
    } else {
      currentModifier = if (modifierDefault != 0) UiModifier.Companion else currentModifier
      if ((defaults and 4) != 0) {
        currentState = GridStateDefaults.rememberState(impl)
        dirty = dirty and 0x380.inv()
      }
      if (paddingDefault != 0) {
        currentPadding = Paddings.uniform(0.0F)
      }
      val defaultFling = FlingDefaults.behavior(impl)
      scrollEnabled = if (scrollDefault != 0) true else scrollEnabled
      currentOverscroll = OverscrollDefaults.effect(impl)
      resolved = 0x8e3fffff.toInt() and dirty
      currentFling = defaultFling
    }
    impl.endDefaults()
    // keyBits packs the tls slot (bits 1-3) with currentSlide's slot shifted down by 15 into bits
    // 4-6. Example: currentSlide's changed value 1048576 shifted gives 32, so spacingChanged
    // becomes 1. A tls slot of 4 makes columnsChanged 1 the same way.
    val keyBits = (resolved and 0xe) or ((resolved shr 15) and 0x70)
    val columnsChanged =
        if ((((keyBits and 0xe) xor 6) > 4 && impl.changed(tls)) || (keyBits and 6) == 4) 1 else 0
    val spacingChanged =
        if ((((keyBits and 0x70) xor 0x30) <= 32 || !impl.changed(currentSlide)) && (keyBits and 0x30) != 32) 0 else 1
    // The slot cache built from tls and currentSlide is rebuilt only when either reads changed or
    // the slot is empty, so a stable grid spec reuses the same GridSlotsCache across
    // recompositions.
    var slots = impl.rememberedValue()
    if ((columnsChanged or spacingChanged) != 0 || slots === ComposerDefaults.empty) {
      slots = GridSlotsCache(SlotLambdas(13, tls, currentSlide))
      impl.updateRememberedValue(slots)
    }
    val gridSlots = slots as GridSlots
    val shifted = resolved shr 3
    // The two trailing ints are the grid call's own change masks. They are built by moving each
    // forwarded argument's slot from its position here to the position that call expects, with
    // constant bits such as 0x6000 and 0x30000 filling slots whose values are fixed in this call.
    UiHelpersBridge.lazyGrid(
        currentModifier,
        currentState,
        gridSlots,
        currentPadding,
        true,
        currentFling,
        scrollEnabled,
        currentOverscroll,
        currentStory,
        currentSlide,
        onSlideAction,
        impl,
        ((resolved shl 12) and 0x70000000) or
                ((shifted and 0x1c00000) or
                        ((shifted and 0xe) or 0x30000 or (shifted and 0x70) or (resolved and 0x1c00) or 0x6000)),
        ((resolved shr 18) and 0xe) or ((contentBits shl 3) and 0x70),
    )
  } else {
    impl.skipToGroupEnd()
    currentFling = bgPicture
    currentOverscroll = herSlide
  }
  val scope = impl.endRestart()
  if (scope != null) {
    scope.updateScope { c, _ -> ContentLayout(
        tls, currentModifier, currentState, currentPadding, currentStory, currentSlide,
        currentFling, scrollEnabled, currentOverscroll, onSlideAction, c, updateChangedFlags(changed or 1), defaults,
    ) }
  }
}

/**
 * Draws a tappable label. An outer box carries the click and holds a vertically padded column. The
 * column contains the tag text, a small gap and, only when selected, an accent bar.
 */
fun StatusLabel(
        tag: String,
        selected: Boolean,
        addPlus: Function0<*>,
        composer: UiComposer,
        changed: Int,
) {
  val impl = composer as UiComposerImpl
  impl.startRestart(-142155256)
  val applier = impl.applier
  val dirty = changed or (if (impl.changed(tag)) 4 else 2) or
          (if (impl.changedBoolean(selected)) 32 else 16) or
          (if (impl.changedInstance(addPlus)) 256 else 128)
  if (impl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
    val base = UiModifier.Companion
    val clickable = ModifierEffects.clickable(3, base, addPlus, false)
    val boxPolicy = BoxLayout.measurePolicy(Alignments.topStart, false)
    val boxKey = impl.compoundKeyHash.hashCode()
    val boxLocals = impl.currentLocals()
    val boxModifier = LayoutKit.materialize(impl, clickable)
    val factory = NodeSetters.factory
    // A null applier means no node can be created, so this reports it and throws before any node
    // group opens.
    if (applier == null) {
      UiSupport.invalidApplier()
      throw NullPointerException()
    }
    // Each startReusableNode is closed by an endGroup(true) below. In insert mode a fresh node
    // comes from the factory; otherwise the existing node is reused. The setters then push policy,
    // locals, key hash and modifier into the node.
    impl.startReusableNode()
    if (impl.inserting) {
      impl.createNode(factory)
    } else {
      impl.useNode()
    }
    val setMeasurePolicy = NodeSetters.setMeasurePolicy
    NodeUpdater.set(impl, boxPolicy, setMeasurePolicy)
    val setLocals = NodeSetters.setLocals
    NodeUpdater.set(impl, boxLocals, setLocals)
    val setKeyHash = NodeSetters.setKeyHash
    NodeUpdater.setKey(impl, boxKey, setKeyHash)
    val applyKeyHash = NodeSetters.applyKeyHash
    NodeUpdater.reconcile(impl, applyKeyHash)
    val setModifier = NodeSetters.setModifier
    NodeUpdater.set(impl, boxModifier, setModifier)
    val horizontal = Alignments.centerHorizontally
    val vertical = Arrangements.centered
    val columnPadding = Paddings.symmetric(base, 0.0F, Dimens.scaled(8, 6, impl), 1)
    val columnPolicy = ColumnLayout.measurePolicy(vertical, horizontal, impl, 54)
    val columnKey = impl.compoundKeyHash.hashCode()
    val columnLocals = impl.currentLocals()
    val columnModifier = LayoutKit.materialize(impl, columnPadding)
    impl.startReusableNode()
    if (impl.inserting) {
      impl.createNode(factory)
    } else {
      impl.useNode()
    }
    NodeUpdater.set(impl, columnPolicy, setMeasurePolicy)
    NodeUpdater.set(impl, columnLocals, setLocals)
    KeyUpdates.setAndReconcile(columnKey, impl, setKeyHash, impl, applyKeyHash)
    NodeUpdater.set(impl, columnModifier, setModifier)
    // The two replace groups use different keys, so flipping selected swaps the style group
    // instead of reusing one slot. The style is emphasized when selected and regular otherwise.
    val style = if (selected) {
      impl.startReplace(302714329)
      AppTheme.typography(impl).emphasized
    } else {
      impl.startReplace(302715737)
      AppTheme.typography(impl).regular
    }
    impl.endGroup(false)
    // dirty and 0xe forwards only the tag's change slot, which sits at bits 1-3 both here and in
    // the text call.
    Texts.label(tag, null, AppColors.label, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style, impl, dirty and 0xe, 0, 131066)
    Gaps.small(impl, 6)
    // The bar is 4 by 40 scaled units with corners of 8, painted in the accent color. The empty
    // replace group in the else branch keeps the group structure the same in both cases.
    if (selected) {
      impl.startReplace(794436188)
      val indicator = Sizes.width(Sizes.height(base, Dimens.scaled(4, 6, impl)), Dimens.scaled(40, 6, impl))
      BoxLayout.emptyBox(
          UiKit.background(indicator, AppColors.accent(impl), CornerShapes.rounded(Dimens.scaled(8, 6, impl))),
          impl,
          0,
      )
      impl.endGroup(false)
    } else {
      impl.startReplace(794707190)
      impl.endGroup(false)
    }
    // Two node groups close here: first the column, then the outer box, in reverse order of the
    // two startReusableNode calls.
    impl.endGroup(true)
    impl.endGroup(true)
  } else {
    impl.skipToGroupEnd()
  }
  val scope = impl.endRestart()
  if (scope != null) {
    scope.updateScope { c, _ -> StatusLabel(tag, selected, addPlus, c, updateChangedFlags(changed or 1)) }
  }
}

/**
 * Hosts a lazy list and drives end-of-list loading through three remembered booleans:
 * refreshState, triggeredState and resetState. The change slots are split between changed and
 * changed1. A slot the caller already filled (non-zero bits in its mask) is kept as given instead
 * of being checked again.
 */
fun ControlPanel(
        padY: UiModifier,
        showHighlights: Boolean,
        communityStories: Boolean,
        showSeen: Boolean,
        channelTitle: ListBehavior?,
        programTitle: ListScrollState,
        uiSpec: ContentPadding?,
        heightKpi: VerticalSpacing?,
        season: HorizontalAlign?,
        leagueIcon: FlingSpec,
        showBorder: Boolean,
        onClick: OverscrollSpec?,
        onEndReached: Function2<*, *, *>,
        highlightAction: Function1<*, *>,
        composer: UiComposer,
        changed: Int,
        changed1: Int,
) {
  val impl = composer as UiComposerImpl
  impl.startRestart(721436220)
  var dirty = if ((changed and 6) == 0) (if (impl.changed(padY)) 4 else 2) or changed else changed
  if ((changed and 0x30) == 0) {
    dirty = dirty or (if (impl.changedBoolean(showHighlights)) 32 else 16)
  }
  if ((changed and 0x180) == 0) {
    dirty = dirty or (if (impl.changedBoolean(communityStories)) 256 else 128)
  }
  if ((changed and 0xc00) == 0) {
    dirty = dirty or (if (impl.changedBoolean(showSeen)) 2048 else 1024)
  }
  var withState = dirty or 0x6000
  if ((changed and 0x30000) == 0) {
    withState = 0x16000 or dirty
  }
  if ((changed and 0x180000) == 0) {
    withState = withState or (if (impl.changed(programTitle)) 1048576 else 524288)
  }
  var dirtyLow = 0x6c00000 or withState
  if ((changed and 0x30000000) == 0) {
    dirtyLow = 0x16c00000 or withState
  }
  var dirtyHigh = changed1 or 6
  if ((changed1 and 0x30) == 0) {
    dirtyHigh = dirtyHigh or (if (impl.changed(leagueIcon)) 32 else 16)
  }
  var withCallbacks = dirtyHigh or 0x180
  if ((changed1 and 0xc00) == 0) {
    withCallbacks = dirtyHigh or 0x580
  }
  if ((changed1 and 0x6000) == 0) {
    withCallbacks = withCallbacks or (if (impl.changedInstance(onEndReached)) 16384 else 8192)
  }
  if ((changed1 and 0x30000) == 0) {
    withCallbacks = withCallbacks or (if (impl.changedInstance(highlightAction)) 131072 else 65536)
  }
  var scrollEnabled = showBorder
  val currentSpacing: VerticalSpacing?
  val currentOverscroll: OverscrollSpec?
  val currentBehavior: ListBehavior?
  val currentPadding: ContentPadding?
  val currentAlign: HorizontalAlign?
  if (impl.shouldExecute(dirtyLow and 1, (dirtyLow and 0x12492493) != 306783378 || (0x12493 and withCallbacks) != 74898)) {
    impl.startDefaults()
    val high: Int
    val low: Int
    // A restart with valid defaults keeps the behavior, padding, spacing, alignment and overscroll
    // passed in. The other branch builds a fresh ListBehavior, zero padding, top-down spacing,
    // start alignment and the default overscroll. That branch also turns scrolling on whatever
    // showBorder held.
    if ((changed and 1) != 0 && !impl.defaultsInvalid()) {
      impl.skipToGroupEnd()
      currentSpacing = heightKpi
      currentAlign = season
      currentOverscroll = onClick
      high = withCallbacks and 0x1c00.inv()
      low = dirtyLow and 0x8ff8ffff.toInt()
      currentBehavior = channelTitle
      currentPadding = uiSpec
    } else {
      currentBehavior = ListBehavior()
      currentPadding = Paddings.uniform(0.0F)
      val defaultSpacing = Arrangements.topDown
      currentAlign = Alignments.start
      currentOverscroll = OverscrollDefaults.effect(impl)
      high = withCallbacks and 0x1c00.inv()
      low = 0x8ff8ffff.toInt() and dirtyLow
      currentSpacing = defaultSpacing
      scrollEnabled = true
    }
    impl.endDefaults()
    val empty = ComposerDefaults.empty
    // refreshState is created once for this slot and never rebuilt here. The flags effect, the
    // reset effect, the derived condition and the watch effect all receive this same object.
    var refreshCache = impl.rememberedValue()
    if (refreshCache === empty) {
      refreshCache = States.mutable(false)
      impl.updateRememberedValue(refreshCache)
    }
    @Suppress("UNCHECKED_CAST")
    val refreshState = refreshCache as MutableValue<Boolean>
    // flagsChanged is 1 when showHighlights, communityStories or showSeen reads changed (32, 256
    // or 2048 in its slot), which rebuilds the effect lambda. The launch itself is keyed on the
    // three booleans.
    val flagsChanged = (if ((low and 0x1c00) == 2048) 1 else 0) or
            ((if ((low and 0x70) == 32) 1 else 0) or (if ((low and 0x380) == 256) 1 else 0))
    var flagsEffect = impl.rememberedValue()
    if (flagsChanged != 0 || flagsEffect === empty) {
      flagsEffect = ScrollFlagsEffect(showHighlights, communityStories, showSeen, refreshState, null)
      impl.updateRememberedValue(flagsEffect)
    }
    Effects.launchWithThreeKeys(showHighlights, communityStories, showSeen, flagsEffect as Function2<*, *, *>, impl)
    var triggeredCache = impl.rememberedValue()
    if (triggeredCache === empty) {
      triggeredCache = States.mutable(false)
      impl.updateRememberedValue(triggeredCache)
    }
    @Suppress("UNCHECKED_CAST")
    val triggeredState = triggeredCache as MutableValue<Boolean>
    var resetCache = impl.rememberedValue()
    if (resetCache === empty) {
      resetCache = States.mutable(false)
      impl.updateRememberedValue(resetCache)
    }
    @Suppress("UNCHECKED_CAST")
    val resetState = resetCache as MutableValue<Boolean>
    val endCallbackBits = high and 0xe000
    // The reset effect lambda is rebuilt when either mask reports the checked callback slot as
    // changed, but it is launched with the constant key false.
    val callbackChanged = (if (endCallbackBits == 16384) 1 else 0) or (if ((low and 0xe000) == 16384) 1 else 0)
    var resetEffect = impl.rememberedValue()
    if (callbackChanged != 0 || resetEffect === empty) {
      resetEffect = ScrollResetEffect(false, onEndReached, resetState, refreshState, null)
      impl.updateRememberedValue(resetEffect)
    }
    Effects.launchWithKey(impl, false, resetEffect as Function2<*, *, *>)
    // The derived end condition is rebuilt when the refresh flag's value, programTitle or
    // currentBehavior changes. It reads the list state together with triggeredState and
    // refreshState.
    val conditionChanged = impl.changedBoolean(refreshState.value) or
            ((((low and 0x380000) xor 0x180000) > 1048576 && impl.changed(programTitle)) || (low and 0x180000) == 1048576) or
            impl.changed(currentBehavior)
    var condition = impl.rememberedValue()
    if (conditionChanged || condition === empty) {
      condition = States.derived(StateLambdas(7, programTitle, currentBehavior, triggeredState, refreshState))
      impl.updateRememberedValue(condition)
    }
    val endCondition = condition as ReadValue
    // The watch effect is rebuilt when the condition object or onEndReached changes. It is
    // launched keyed on programTitle, so that key changes only when a different list state is
    // passed.
    val watchChanged = impl.changed(endCondition) or (endCallbackBits == 16384)
    var watchEffect = impl.rememberedValue()
    if (watchChanged || watchEffect === empty) {
      watchEffect = ScrollWatchEffect(endCondition, onEndReached, triggeredState, refreshState, null)
      impl.updateRememberedValue(watchEffect)
    }
    Effects.launchWithKey(impl, programTitle, watchEffect as Function2<*, *, *>)
    // The list's mask is assembled by shifting slots. low shr 15 moves later slots down to bits
    // 4-12, high shl 15 moves callback slots up to bits 16-24, and high shl 12 places the last one
    // at bits 28-30.
    val lowShifted = low shr 15
    val highShifted = high shl 15
    Dimens.lazyList(
        padY,
        programTitle,
        currentPadding,
        currentSpacing,
        currentAlign,
        leagueIcon,
        scrollEnabled,
        currentOverscroll,
        highlightAction,
        impl,
        (low and 0xe) or (lowShifted and 0x70) or (lowShifted and 0x380) or (lowShifted and 0x1c00) or
                (0x70000 and highShifted) or (highShifted and 0x380000) or (highShifted and 0x1c00000) or
                ((high shl 12) and 0x70000000),
        0,
    )
  } else {
    impl.skipToGroupEnd()
    currentBehavior = channelTitle
    currentPadding = uiSpec
    currentSpacing = heightKpi
    currentOverscroll = onClick
    currentAlign = season
  }
  val scope = impl.endRestart()
  if (scope != null) {
    scope.updateScope { c, _ -> ControlPanel(
        padY, showHighlights, communityStories, showSeen, currentBehavior, programTitle, currentPadding,
        currentSpacing, currentAlign, leagueIcon, scrollEnabled, currentOverscroll, onEndReached,
        highlightAction, c, updateChangedFlags(changed or 1), updateChangedFlags(changed1),
    ) }
  }
}

/**
 * Shows an ExoPlayer through LayoutKit.host with the given modifier, elevations and corner radius.
 * A null player emits only an empty replace group, so no host appears.
 */
fun PlayerView(
        modifier: UiModifier,
        player: Any?,
        elevation: Float,
        borderRadius: Float,
        contentElevation: Float,
        composer: UiComposer,
        changed: Int,
) {
  val impl = composer as UiComposerImpl
  impl.startRestart(1705421179)
  var dirty = if ((changed and 6) == 0) (if (impl.changed(modifier)) 4 else 2) or changed else changed
  if ((changed and 0x30) == 0) {
    dirty = dirty or (if (impl.changedInstance(player)) 32 else 16)
  }
  if ((changed and 0xc00) == 0) {
    dirty = dirty or (if (impl.changedFloat(elevation)) 2048 else 1024)
  }
  if ((changed and 0x6000) == 0) {
    dirty = dirty or (if (impl.changedFloat(borderRadius)) 16384 else 8192)
  }
  if ((0x30000 and changed) == 0) {
    dirty = dirty or (if (impl.changedFloat(contentElevation)) 131072 else 65536)
  }
  // Mask 0x12413 keeps bit 0 and the low bit of five slots (bits 1, 4, 10, 13, 16). 74770 has
  // exactly those five bits set, so any changed argument or a forced run executes the body.
  if (impl.shouldExecute(dirty and 1, (0x12413 and dirty) != 74770)) {
    if (player == null) {
      impl.startReplace(1034452290)
      impl.endGroup(false)
    } else {
      impl.startReplace(1034452291)
      val playerChanged = impl.changed(player)
      // The player is stored in a remembered slot. The slot is overwritten whenever
      // changed(player) reports a difference, and filled once while it is still empty. Any
      // non-null player that is not an ExoPlayer makes the cast throw ClassCastException.
      var cached = impl.rememberedValue()
      if (!playerChanged) {
        if (cached === ComposerDefaults.empty) {
          cached = player as ExoPlayer
          impl.updateRememberedValue(cached)
        }
      } else {
        cached = player as ExoPlayer
        impl.updateRememberedValue(cached)
      }
      val exoPlayer = cached as ExoPlayer
      LayoutKit.host(
          null,
          null,
          UiKit.lambda(-88596098, PlayerContent(exoPlayer, elevation, borderRadius, contentElevation, modifier), impl),
          impl,
          3072,
          7,
      )
      impl.endGroup(false)
    }
  } else {
    impl.skipToGroupEnd()
  }
  val scope = impl.endRestart()
  if (scope != null) {
    scope.updateScope { c, _ -> PlayerView(modifier, player, elevation, borderRadius, contentElevation, c, updateChangedFlags(changed or 1)) }
  }
}

/**
 * Launches HomeTabEffect for the home tabs, keyed on tabState.graph; nothing is drawn here.
 */
fun HomeScreen(
        changed: Int,
        composer: UiComposer,
        tabState: HomeTabState,
        modifier: UiModifier?,
        navController: NavigationController,
        viewModel: HomeParentViewModel,
) {
  val impl = composer as UiComposerImpl
  impl.startRestart(597562739)
  // When bit 0x40 of the caller's slot is set, tabState is compared by identity with
  // changedInstance instead of by equals with changed.
  var dirty = if ((changed and 0x30) == 0) {
    (if (if ((changed and 0x40) == 0) impl.changed(tabState) else impl.changedInstance(tabState)) 32 else 16) or changed
  } else {
    changed
  }
  if ((changed and 0x180) == 0) {
    dirty = dirty or (if (impl.changedInstance(navController)) 256 else 128)
  }
  if ((changed and 0xc00) == 0) {
    dirty = dirty or (if (impl.changedInstance(viewModel)) 2048 else 1024)
  }
  // 0x491 keeps bit 0 and the low bit of the slots at bits 4, 7 and 10. 1168 is those three bits
  // set, so the body skips only when tabState, navController and viewModel all read unchanged.
  if (impl.shouldExecute(dirty and 1, (dirty and 0x491) != 1168)) {
    val graph = tabState.graph
    val tabChanged = (dirty and 0x70) == 32 || ((dirty and 0x40) != 0 && impl.changedInstance(tabState))
    // The effect lambda is rebuilt if viewModel, tabState or navController changes, while the
    // launch key passed is only the graph.
    val invalid = impl.changedInstance(viewModel) or tabChanged or impl.changedInstance(navController)
    var effect = impl.rememberedValue()
    if (invalid || effect === ComposerDefaults.empty) {
      effect = HomeTabEffect(tabState, viewModel, navController, null)
      impl.updateRememberedValue(effect)
    }
    Effects.launchWithKey(impl, graph, effect as Function2<*, *, *>)
  } else {
    impl.skipToGroupEnd()
  }
  val scope = impl.endRestart()
  if (scope != null) {
    scope.updateScope { c, _ -> HomeScreen(updateChangedFlags(changed or 1), c, tabState, modifier, navController, viewModel) }
  }
}

/**
 * Draws a ranked poster card. An outer box gets the press-scale modifier with 0.8 and the
 * remembered click action. It holds a padded box with the icon for rank and a clickable column
 * with the poster and a gap.
 */
fun RankBadge(
        item: RankItem,
        rank: Int,
        onSelect: Function1<*, *>,
        modifier: UiModifier,
        onOpen: Function2<*, *, *>?,
        onClick: Function0<*>?,
        composer: UiComposer,
        changed: Int,
) {
  val impl = composer as UiComposerImpl
  impl.startRestart(1729022108)
  val applier = impl.applier
  var dirty = if ((changed and 6) == 0) (if (impl.changedInstance(item)) 4 else 2) or changed else changed
  if ((changed and 0x30) == 0) {
    dirty = dirty or (if (impl.changedInt(rank)) 32 else 16)
  }
  if ((changed and 0x180) == 0) {
    dirty = dirty or (if (impl.changedInstance(onSelect)) 256 else 128)
  }
  if ((changed and 0xc00) == 0) {
    dirty = dirty or (if (impl.changed(modifier)) 2048 else 1024)
  }
  if ((changed and 0x6000) == 0) {
    dirty = dirty or (if (impl.changedInt(1)) 16384 else 8192)
  }
  if ((0x30000 and changed) == 0) {
    dirty = dirty or (if (impl.changedInstance(onOpen)) 131072 else 65536)
  }
  if ((0x180000 and changed) == 0) {
    dirty = dirty or (if (impl.changedInstance(onClick)) 1048576 else 524288)
  }
  // Mask 0x92493 keeps bit 0 and the low bit of seven slots (bits 1 through 19 in steps of 3).
  // 599186 sets all seven, so any changed slot or a forced run executes the body.
  if (impl.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
    val posterWidth = Dimens.scaledFloat(125.99999F, impl)
    val posterHeight = Dimens.scaledFloat(168.0F, impl)
    val base = UiModifier.Companion
    // The click lambda is rebuilt only when onClick's slot reads changed (1048576) or the slot is
    // still empty.
    val clickChanged = (0x380000 and dirty) == 1048576
    var clickAction = impl.rememberedValue()
    if (clickChanged || clickAction === ComposerDefaults.empty) {
      clickAction = ClickLambdas(17, onClick)
      impl.updateRememberedValue(clickAction)
    }
    val pressable = UiSupport.pressScale(base, 0.8F, clickAction as Function0<*>)
    val topStart = Alignments.topStart
    val outerPolicy = BoxLayout.measurePolicy(topStart, false)
    val outerKey = impl.compoundKeyHash.hashCode()
    val outerLocals = impl.currentLocals()
    val outerModifier = LayoutKit.materialize(impl, pressable)
    val factory = NodeSetters.factory
    if (applier == null) {
      UiSupport.invalidApplier()
      throw NullPointerException()
    }
    impl.startReusableNode()
    if (impl.inserting) {
      impl.createNode(factory)
    } else {
      impl.useNode()
    }
    val setMeasurePolicy = NodeSetters.setMeasurePolicy
    NodeUpdater.set(impl, outerPolicy, setMeasurePolicy)
    val setLocals = NodeSetters.setLocals
    NodeUpdater.set(impl, outerLocals, setLocals)
    val setKeyHash = NodeSetters.setKeyHash
    NodeUpdater.setKey(impl, outerKey, setKeyHash)
    val applyKeyHash = NodeSetters.applyKeyHash
    NodeUpdater.reconcile(impl, applyKeyHash)
    val setModifier = NodeSetters.setModifier
    NodeUpdater.set(impl, outerModifier, setModifier)
    val badgePadding = Paddings.only(base, 0.0F, Dimens.scaledFloat(46.199997F, impl), 0.0F, 0.0F, 13)
    val badgePolicy = BoxLayout.measurePolicy(topStart, false)
    val badgeKey = impl.compoundKeyHash.hashCode()
    val badgeLocals = impl.currentLocals()
    val badgeModifier = LayoutKit.materialize(impl, badgePadding)
    impl.startReusableNode()
    if (impl.inserting) {
      impl.createNode(factory)
    } else {
      impl.useNode()
    }
    NodeUpdater.set(impl, badgePolicy, setMeasurePolicy)
    NodeUpdater.set(impl, badgeLocals, setLocals)
    KeyUpdates.setAndReconcile(badgeKey, impl, setKeyHash, impl, applyKeyHash)
    NodeUpdater.set(impl, badgeModifier, setModifier)
    Images.image(
        Painters.load(RankIcons.forRank(rank), impl, 0),
        "Rank",
        BoxScopeImpl.align(
            Sizes.size(base, Dimens.scaledFloat(42.0F, impl), Dimens.scaledFloat(62.999996F, impl)),
            Alignments.center,
        ),
        null,
        null,
        0.0F,
        null,
        impl,
        56,
        120,
    )
    impl.endGroup(true)
    val filled = Sizes.fill(modifier, 1.0F)
    // openAction captures onSelect, item, onOpen and rank. It is rebuilt when item changes by
    // identity or when the onSelect (256), onOpen (131072) or rank (32) slot reads changed.
    val selectChanged = (dirty and 0x380) == 256
    val openInvalid = impl.changedInstance(item) or selectChanged or
            ((0x70000 and dirty) == 131072) or ((dirty and 0x70) == 32)
    var openAction = impl.rememberedValue()
    if (openInvalid || openAction === ComposerDefaults.empty) {
      val action = RankLambdas(onSelect, item, onOpen, rank, 1)
      impl.updateRememberedValue(action)
      openAction = action
    }
    val columnInset = UiKit.inset(
        ModifierEffects.clickable(3, filled, openAction as Function0<*>, false),
        Dimens.scaledFloat(37.8F, impl),
    )
    val spacing = Dimens.scaled(4, 6, impl)
    val top = Alignments.top
    val columnPolicy = ColumnLayout.measurePolicy(Arrangements.spacedAligned(spacing, top), Alignments.start, impl, 0)
    val columnKey = impl.compoundKeyHash.hashCode()
    val columnLocals = impl.currentLocals()
    val columnModifier = LayoutKit.materialize(impl, columnInset)
    impl.startReusableNode()
    if (impl.inserting) {
      impl.createNode(factory)
    } else {
      impl.useNode()
    }
    NodeUpdater.set(impl, columnPolicy, setMeasurePolicy)
    NodeUpdater.set(impl, columnLocals, setLocals)
    KeyUpdates.setAndReconcile(columnKey, impl, setKeyHash, impl, applyKeyHash)
    NodeUpdater.set(impl, columnModifier, setModifier)
    // dirty and 0xe forwards item's slot to the poster call, where it sits at the same bits.
    Posters.poster(item, posterWidth, posterHeight, null, impl, dirty and 0xe)
    Gaps.medium(impl, 6)
    impl.endGroup(true)
    impl.endGroup(true)
  } else {
    impl.skipToGroupEnd()
  }
  val scope = impl.endRestart()
  if (scope != null) {
    scope.updateScope { c, _ -> RankBadge(item, rank, onSelect, modifier, onOpen, onClick, c, updateChangedFlags(changed or 1)) }
  }
}

/**
 * Shows placeholder shapes laid out like RankBadge at slightly smaller sizes. A padded box holds a
 * shaded 40 by 60 badge area, and a column holds a 120 by 160 block and three shaded bars.
 */
fun LoadingSkeleton(
        variant: Int,
        changed: Int,
        composer: UiComposer,
        modifier: UiModifier,
) {
  val impl = composer as UiComposerImpl
  impl.startRestart(574917676)
  val applier = impl.applier
  val dirty = if ((changed and 0x30) == 0) changed or (if (impl.changed(modifier)) 32 else 16) else changed
  // Only the modifier is checked. 0x11 keeps bit 0 and the modifier slot's low bit, and 16 means
  // unchanged and not forced.
  if (impl.shouldExecute(dirty and 1, (dirty and 0x11) != 16)) {
    val posterWidth = Dimens.scaled(120, 6, impl)
    val posterHeight = Dimens.scaled(160, 6, impl)
    val badgePadding = Paddings.only(modifier, 0.0F, Dimens.scaled(44, 6, impl), 0.0F, 0.0F, 13)
    val badgePolicy = BoxLayout.measurePolicy(Alignments.topStart, false)
    val badgeKey = impl.compoundKeyHash.hashCode()
    val badgeLocals = impl.currentLocals()
    val badgeModifier = LayoutKit.materialize(impl, badgePadding)
    val factory = NodeSetters.factory
    if (applier == null) {
      UiSupport.invalidApplier()
      throw NullPointerException()
    }
    impl.startReusableNode()
    if (impl.inserting) {
      impl.createNode(factory)
    } else {
      impl.useNode()
    }
    val setMeasurePolicy = NodeSetters.setMeasurePolicy
    NodeUpdater.set(impl, badgePolicy, setMeasurePolicy)
    val setLocals = NodeSetters.setLocals
    NodeUpdater.set(impl, badgeLocals, setLocals)
    val setKeyHash = NodeSetters.setKeyHash
    NodeUpdater.setKey(impl, badgeKey, setKeyHash)
    val applyKeyHash = NodeSetters.applyKeyHash
    NodeUpdater.reconcile(impl, applyKeyHash)
    val setModifier = NodeSetters.setModifier
    NodeUpdater.set(impl, badgeModifier, setModifier)
    val base = UiModifier.Companion
    val badgeArea = BoxScopeImpl.align(
        Sizes.size(base, Dimens.scaled(40, 6, impl), Dimens.scaled(60, 6, impl)),
        Alignments.center,
    )
    val line = SkeletonShapes.line
    BoxLayout.emptyBox(ModifierEffects.shaded(badgeArea, line), impl, 0)
    impl.endGroup(true)
    val columnInset = UiKit.inset(Sizes.width(base, posterWidth), Dimens.scaled(36, 6, impl))
    val columnPolicy = ColumnLayout.measurePolicy(LayoutShortcuts.spaced(4, impl, 6, Arrangements), Alignments.start, impl, 0)
    val columnKey = impl.compoundKeyHash.hashCode()
    val columnLocals = impl.currentLocals()
    val columnModifier = LayoutKit.materialize(impl, columnInset)
    impl.startReusableNode()
    if (impl.inserting) {
      impl.createNode(factory)
    } else {
      impl.useNode()
    }
    NodeUpdater.set(impl, columnPolicy, setMeasurePolicy)
    NodeUpdater.set(impl, columnLocals, setLocals)
    KeyUpdates.setAndReconcile(columnKey, impl, setKeyHash, impl, applyKeyHash)
    NodeUpdater.set(impl, columnModifier, setModifier)
    BoxLayout.emptyBox(
        ModifierEffects.shaded(Sizes.height(Sizes.width(base, posterWidth), posterHeight), SkeletonShapes.block),
        impl,
        0,
    )
    Gaps.tiny(impl, 6)
    // Bar widths scale from the poster width: a width of 120 would give 108, 72 and 60. The
    // heights passed to LayoutShortcuts.bar are 12, 12 and 16.
    BoxLayout.emptyBox(LayoutShortcuts.bar(12, impl, 6, Sizes.width(base, 0.9F * posterWidth), line), impl, 0)
    BoxLayout.emptyBox(LayoutShortcuts.bar(12, impl, 6, Sizes.width(base, 0.6F * posterWidth), line), impl, 0)
    Gaps.tiny(impl, 6)
    BoxLayout.emptyBox(LayoutShortcuts.bar(16, impl, 6, Sizes.width(base, posterWidth * 0.5F), line), impl, 0)
    impl.endGroup(true)
  } else {
    impl.skipToGroupEnd()
  }
  val scope = impl.endRestart()
  if (scope != null) {
    scope.updateScope { c, _ -> LoadingSkeleton(variant, updateChangedFlags(changed or 1), c, modifier) }
  }
}

inline fun updateState(
        state: MutableValue<Boolean>,
        value: Boolean,
) {
  state.value = value
}

/**
 * Flattens ImpressionSource ids and ImpressionDetails counters into a request. The three ids
 * become strings via toString, and the counters are copied as is. The last two arguments are
 * passed as secondarySelectionClicks then secondaryJoinClicks, not in read order, so keep them
 * aligned with the DTO's parameter order.
 */
fun toRequest(
        source: ImpressionSource,
        dto: ImpressionDetails,
): DramaImpressionRequestDto {
  val userId = source.userId.toString()
  val seriesId = source.seriesId.toString()
  val sessionId = source.sessionId.toString()
  val eventType = dto.eventType
  val impressionCount = dto.impressionCount
  val selectionClicks = dto.selectionClicks
  val carouselToChatClicks = dto.carouselToChatClicks
  val chatToJoinClicks = dto.chatToJoinClicks
  val joinToJoinedClicks = dto.joinToJoinedClicks
  val secondaryJoinClicks = dto.secondaryJoinClicks
  val lastInteractionAt = dto.lastInteractionAt
  val secondarySelectionClicks = dto.secondarySelectionClicks
  return DramaImpressionRequestDto(
      userId,
      seriesId,
      sessionId,
      eventType,
      impressionCount,
      selectionClicks,
      carouselToChatClicks,
      chatToJoinClicks,
      joinToJoinedClicks,
      lastInteractionAt,
      secondarySelectionClicks,
      secondaryJoinClicks,
  )
}

/**
 * Returns a new array two longer, with type and value at i and i + 1 and the rest shifted right. i
 * must be in 0..size or arraycopy throws. Example: [a, b, c] with i = 1 gives [a, type, value, b,
 * c]; i = size appends.
 */
inline fun Array<Any?>.insertPair(
        i: Int,
        type: Any?,
        value: Any?,
): Array<Any?> {
  val array = this
  val result = arrayOfNulls<Any?>(array.size + 2)
  System.arraycopy(array, 0, result, 0, i)
  System.arraycopy(array, i, result, i + 2, array.size - i)
  result[i] = type
  result[i + 1] = value
  return result
}

/**
 * Drops the elements at i and i + 1 into a new array two shorter, which needs 0 <= i and i + 2 <=
 * size. Example: [a, b, c, d] with i = 1 gives [a, d].
 */
inline fun removePair(
        i: Int,
        array: Array<Any?>,
): Array<Any?> {
  val result = arrayOfNulls<Any?>(array.size - 2)
  System.arraycopy(array, 0, result, 0, i)
  System.arraycopy(array, i + 2, result, i, array.size - i - 2)
  return result
}

/**
 * Uses the same copy pattern for one element: [a, b, c] with index 2 gives [a, b], and an index
 * outside 0 until size throws.
 */
inline fun removeAt(
        index: Int,
        array: Array<Any?>,
): Array<Any?> {
    val result = arrayOfNulls<Any?>(array.size - 1)
  System.arraycopy(array, 0, result, 0, index)
  System.arraycopy(array, index + 1, result, index, array.size - index - 1)
  return result
}

/**
 * Wraps a paging flow in LazyPagingItems, rebuilt only when changed(flow) reports a new flow. Two
 * collectors are launched keyed on that store, so both restart when a new store replaces it. The
 * four startReplaceable calls are closed by four endGroup(false) calls, and the first of those
 * closes the remember group right after caching.
 */
fun rememberFlowState(flow: Flow<*>, composer: UiComposer): ViewStore {
  val impl = composer as UiComposerImpl
  impl.startReplaceable(-42744368)
  val context = kotlin.coroutines.EmptyCoroutineContext
  impl.startReplaceable(-1514954746)
  impl.startReplaceable(388053246)
  impl.startReplaceable(1157296644)
  val flowChanged = impl.changed(flow)
  var cached = impl.rememberedValue()
  if (flowChanged || cached === ComposerDefaults.empty) {
    @Suppress("UNCHECKED_CAST")
    cached = androidx.paging.compose.LazyPagingItems(flow as Flow<androidx.paging.PagingData<Any>>)
    impl.updateRememberedValue(cached)
  }
  impl.endGroup(false)
  val store = cached as ViewStore
  Effects.launchWithKey(impl, store, ViewStoreCollector(context, store, null))
  Effects.launchWithKey(impl, store, ViewStoreStateCollector(context, store, null))
  impl.endGroup(false)
  impl.endGroup(false)
  impl.endGroup(false)
  return store
}

/**
 * Registers the graph, composable and dialog navigators on the new controller's provider before
 * returning it. The graph navigator is constructed around that same provider.
 */
fun createNavController(context: Context): NavigationController {
  val navController = NavigationController(context)
  val provider = navController.navigatorProvider
  provider.a(ScreenGraphNavigator(provider))
  provider.a(ScreenNavigator())
  provider.a(DialogScreenNavigator())
  return navController
}

/**
 * Approximates the cube root with a bit-level estimate refined by two Newton-Raphson steps.
 */
fun cubeRoot(x: Float): Float {
  // Each refinement applies y - (y - x / y²) / 3, the Newton update for y³ = x. For x = 27, a
  // start of 2 would give about 3.583 and then about 3.090, so each step shrinks the error.
  val estimate = Float.fromBits(((x.toRawBits().toLong() and 0x1ffffffffL) / 3L).toInt() + 709952852)
  val refined = estimate - (estimate - x / (estimate * estimate)) * 0.33333334F
  return refined - (refined - x / (refined * refined)) * 0.33333334F
}

/**
 * Runs the preview configuration effect before reading local from the composer, then casts the
 * value to ResourceLoader; a value of another type throws ClassCastException.
 */
fun currentResourceLoader(local: LocalSlot, composer: UiComposer): ResourceLoader {
  UiHelpersBridge.previewContextConfigurationEffect(composer)
  return (composer as UiComposerImpl).consume(local) as ResourceLoader
}

/**
 * Works only for a KClass backed by ClassBasedDeclarationContainer. A primitive KClass gives the
 * primitive Class, so Int yields int.
 */
fun javaClassOf(kClass: KClass<*>): Class<*> {
  val jClass = (kClass as ClassBasedDeclarationContainer).jClass
  return jClass
}

/**
 * Like [javaClassOf], but maps primitive classes to their boxed counterparts.
 */
fun javaObjectClassOf(kClass: KClass<*>): Class<*> {
  var jClass: Class<*> = (kClass as ClassBasedDeclarationContainer).jClass
  if (!jClass.isPrimitive) return jClass
  // Primitive names map to their wrappers, for example int to Integer and void to Void; the else
  // branch leaves the class unchanged.
  when (jClass.name) {
    "double" -> jClass = java.lang.Double::class.java
    "int" -> jClass = java.lang.Integer::class.java
    "byte" -> jClass = java.lang.Byte::class.java
    "char" -> jClass = java.lang.Character::class.java
    "long" -> jClass = java.lang.Long::class.java
    "void" -> jClass = java.lang.Void::class.java
    "boolean" -> jClass = java.lang.Boolean::class.java
    "float" -> jClass = java.lang.Float::class.java
    "short" -> jClass = java.lang.Short::class.java
    else -> {}
  }
  return jClass
}

fun kotlinClassOf(type: Class<*>): KClass<*> {
  return Reflection.getOrCreateKotlinClass(type)
}

fun Layout.findLineBoundary(
        offset: Int,
        isStart: Boolean,
): Int {
  if (offset <= 0) return 0
  if (offset >= text.length) return lineCount - 1

    val line = getLineForOffset(offset)
  val start = getLineStart(line)
  val end = getLineEnd(line)

    // If offset is exactly at line boundary
  return when {
    offset == start && isStart -> line - 1
    offset == end && offset != start && !isStart -> line + 1
    else -> line
  }
}

fun TranslationKey.resolveOrDefault(
        key: EntryKey,
): Any? {
    // A missing key and a stored null both fall through to EntryDefaults.fallback, which is
    // invoked again on every such call.
    val value: Any? = entries.find(key)
  return value ?: EntryDefaults.fallback.invoke()
}

/**
 * The real parent wins. Without one, the tag under view_tree_disjoint_parent is returned when it
 * is a ViewParent, and any other tag value gives null.
 */
fun View.disjointParent(): ViewParent? {
    if (parent != null) return parent

    return getTag(R.id.view_tree_disjoint_parent) as? ViewParent
}

/**
 * Behaves like loadString, but uses the default reader and the default settings obtained from
 * ResourceSelector at call time.
 */
suspend fun TextResource.invokeWithDefaultContext(): String =
        loadString(this, DefaultResourceLoader, ResourceSelector.defaultSettings.invoke())

fun AnnotatedString.hasLinkAnnotation(): Boolean {
  val length = text.length
  val ranges = annotations
  if (ranges != null) {
    val size = ranges.size
    for (i in 0 until size) {
      // Returns true on the first annotation whose item is a LinkAnnotation and intersects
      // 0..length. Null annotations give false.
      val range = ranges[i]
      if (range.item is LinkAnnotation &&
                  intersect(0, length, range.start, range.end)
      ) {
        return true
      }
    }
  }
  return false
}

/**
 * Called from -1, nextSpanTransition returns the first offset where a span of type begins or ends,
 * or spanned.length when there is none. Any other result therefore means such a span exists.
 * Example: length 10 with a span over 2..5 returns 2, so the result is true.
 */
fun bound(type: Class<*>, spanned: Spanned): Boolean =
        spanned.nextSpanTransition(-1, spanned.length, type) != spanned.length

/** The restart flags a recomposed call passes on (the changed bits, with bit 0 forced by the caller). */
fun interleaveBits(flags: Int): Int = updateChangedFlags(flags)

/**
 * In Kotlin, explicit imports outrank same-package declarations, so the restart lambdas in this
 * file call the runtime function directly. This wrapper and interleaveBits only forward to it.
 */
fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
