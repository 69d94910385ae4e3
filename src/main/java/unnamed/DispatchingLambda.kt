/*
 * Packs seven single-argument callbacks into one Function1 class. The index fixed at construction
 * picks a branch of invoke, and that branch casts the five captured values and the call argument
 * to the types it expects, so captures that do not match their index fail with ClassCastException.
 * The branches fill a text-field config, configure an HTTP client, accumulate a drag delta,
 * restore back-stack entries, record storage-encryption migration properties, lay out the explore
 * grid and draw a text cursor. Branches 2 and 3 report results to their creator only through the
 * Ref objects they capture, which therefore act as state shared with the caller across calls.
 */
package unnamed

import android.os.Bundle
import androidx.paging.LoadState
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngine
import java.util.Objects
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import story.tv.drama.reels.core.data.HttpClientFactory
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreManager

// index selects which of the grouped lambda bodies runs
class DispatchingLambda(
    private val arg1: Any?, private val arg2: Any?, private val arg3: Any?, private val arg4: Any?,
    private val arg5: Any?, private val index: Int
) : Function1<Any?, Any?> {

    /**
     * Stores the explore grid captures in the slots branch 5 reads: scope goes to arg3, actions to
     * arg4 and onItemClick to arg5, so the parameter order here differs from the slot order.
     */
    constructor(
        uiState: ExploreUiState, pagedItems: PagedItems, onItemClick: Function1<*, *>, scope: CoroutineScope,
        actions: ExploreActions
    ) : this(uiState, pagedItems, scope, actions, onItemClick, 5)

    /**
     * Stores the cursor-drawing captures for the final branch, with editValue moved to arg1 and
     * cursorState to arg2; index 6 matches no numbered branch, so it reaches else.
     */
    constructor(
        cursorState: CursorState, offsetMapper: OffsetMapper, editValue: EditValue, fieldState: FieldLayoutState,
        cursorBrush: CursorBrush
    ) : this(editValue, cursorState, offsetMapper, fieldState, cursorBrush, 6)

    /**
     * Returns Unit for the branches that only write into their argument or their Refs, the client
     * factory's result for branch 1, and a Boolean for branch 2.
     */
    override fun invoke(arg: Any?): Any? {
        return when (index) {
            // Copies the captured field values into the config argument; the three node-derived
            // entries fall back to null when the holder has no node, and a non-null node must be a
            // ConfigNode or the cast throws.
            0 -> {
                val editValue = arg1 as EditValue
                val holder = arg2 as NodeHolder
                val controller = arg3 as FieldController
                val handler = arg4 as FieldHandler
                val onChange = arg5 as Function1<*, *>
                val config = arg as FieldConfig
                val node = holder.node
                config.value = editValue
                config.controller = controller
                config.handler = handler
                config.onChange = onChange
                config.primary = if (node != null) (node as ConfigNode).primary else null
                config.secondary = if (node != null) (node as ConfigNode).secondary else null
                config.localSetting = if (node != null) {
                    // Reads the setting local as seen from this node; the result is cast, so a
                    // value of another type throws.
                    NodeLocals.currentValueOf(node as ConfigNode, LocalKeys.setting) as LocalSetting
                } else {
                    null
                }
                Unit
            }
            // Forwards all five captures plus the config being built to the factory and returns
            // whatever it returns.
            1 -> HttpClientFactory.configureClient(
                arg1 as NetworkSettings, arg2 as String, arg3 as List<*>, arg4 as DataStoreManager,
                arg5 as HttpClientEngine, arg as HttpClientConfig<*>
            )
            // Pulls at most one delta from the tracker per call; returns true when one was
            // available, and false, with every Ref left untouched, when none was.
            2 -> {
                val tracker = arg1 as DragTracker
                val accumulated = arg2 as Ref.ObjectRef<DragTracker.Delta>
                val axisValue = arg3 as Ref.FloatRef
                val axisResolver = arg4 as AxisResolver
                val changed = arg5 as Ref.BooleanRef
                val previousValue = arg as Float
                val delta = DragTracker.nextDelta(tracker.source)
                if (delta != null) {
                    tracker.consume(delta)
                    // Deltas accumulate across calls in the shared ObjectRef, so offset is the
                    // running total rather than this call's delta alone.
                    val total = accumulated.element.combine(delta)
                    val offset = total.offset
                    accumulated.element = total
                    val value: Float
                    // The orientation flag decides which axis of the adjusted offset becomes the
                    // value.
                    if (OrientationFlags.vertical) {
                        value = axisResolver.vertical(axisResolver.adjust(offset))
                    } else {
                        value = axisResolver.horizontal(axisResolver.adjust(offset))
                    }
                    axisValue.element = value
                    // changed is rewritten on every consumed delta: it becomes false again when
                    // the new value lies within the near-zero tolerance of previousValue.
                    changed.element = !FloatChecks.isNearZero(value - previousValue)
                }
                delta != null
            }
            3 -> {
                val restored = arg1 as Ref.BooleanRef
                val entries = arg2 as ArrayList<BackStackItem>
                val startIndex = arg3 as Ref.IntRef
                val controller = arg4 as NavigationController
                val args = arg5 as Bundle?
                val entry = arg as BackStackItem
                // Marks that a restore happened, then hands the controller the slice of entries
                // from the last consumed position up to and including this entry.
                restored.element = true
                val indexOf = entries.indexOf(entry)
                val restoredEntries: List<BackStackItem>
                if (indexOf != -1) {
                    // Example: entries [A, B, C] with startIndex 0; restoring B gives [A, B] and
                    // moves startIndex to 2, then restoring C gives [C] and startIndex 3. Entries
                    // must arrive in list order, because an entry found before startIndex makes
                    // subList throw IllegalArgumentException.
                    val end = indexOf + 1
                    restoredEntries = entries.subList(startIndex.element, end)
                    startIndex.element = end
                } else {
                    // An entry not in the list gets no preceding entries and leaves startIndex
                    // where it was.
                    restoredEntries = emptyList()
                }
                controller.addEntry(entry.destination, args, entry, restoredEntries)
                Unit
            }
            4 -> {
                val previousState = arg1 as StorageEncryptionState
                val currentState = arg2 as StorageEncryptionState
                val previousInstance = arg3 as StorageSdkInstance
                val encryptedAdapter = arg4 as DbAdapter
                val unencryptedAdapter = arg5 as DbAdapter
                val builder = arg as PropertiesBuilder
                val previousName = previousState.name
                // The builder must be a MapBackedProperties or the cast throws; the two states are
                // stored by name, while the SDK instance and both adapters are stored as objects.
                val properties = (builder as MapBackedProperties).values
                properties["previousStorageEncryptionState"] = previousName
                properties["currentStorageEncryptionState"] = currentState.name
                properties["previousStorageSdkInstance"] = previousInstance
                properties["encryptedDBAdapter"] = encryptedAdapter
                properties["unEncryptedDBAdapter"] = unencryptedAdapter
                Unit
            }
            5 -> {
                val uiState = arg1 as ExploreUiState
                val pagedItems = arg2 as PagedItems
                val onItemClick = arg5 as Function1<*, *>
                val scope = arg3 as CoroutineScope
                val actions = arg4 as ExploreActions
                val gridScope = arg as GridContentScope
                // Each section adds a header and a content item only when its list is non-empty,
                // so an empty section contributes no grid items at all.
                if (!uiState.firstSection.isEmpty()) {
                    GridContentScope.addItem(gridScope, SpanProvider(18), ExploreComposables.firstSectionHeader)
                    GridContentScope.addItem(
                        gridScope, SpanProvider(21),
                        ComposableLambdaHolder(590354769, true, SectionContent(uiState, onItemClick, scope, actions, 0))
                    )
                }
                if (!uiState.secondSection.isEmpty()) {
                    GridContentScope.addItem(gridScope, SpanProvider(22), ExploreComposables.secondSectionHeader)
                    GridContentScope.addItem(
                        gridScope, SpanProvider(23),
                        ComposableLambdaHolder(889069434, true, SectionContent(uiState, onItemClick, scope, actions, 1))
                    )
                }
                // Added on every call, between the optional sections and the paged items.
                GridContentScope.addItem(
                    gridScope, SpanProvider(24), ComposableLambdaHolder(-1949045533, true, HeaderContent(uiState, 0))
                )
                // One grid item per currently loaded paged item, using the count read at this
                // point.
                val itemCount = pagedItems.itemCount()
                GridContentScope.addItems(
                    gridScope, itemCount, SpanProvider(25),
                    ComposableLambdaHolder(541351708, true, PagedItemContent(pagedItems, uiState, onItemClick, scope, 0)),
                    12
                )
                // Footer choice: a loading indicator while refresh or append is loading; otherwise
                // no footer on a refresh error, and an end-of-list footer only when append has
                // reached the end and at least one item exists. Example: both states NotLoading
                // with the end reached but 0 items gives no footer.
                if (pagedItems.loadState().refresh !is LoadState.Loading &&
                    pagedItems.loadState().append !is LoadState.Loading
                ) {
                    if (pagedItems.loadState().refresh is LoadState.Error) {
                        val refresh = pagedItems.loadState().refresh
                        Objects.toString((refresh as LoadState.Error).error)
                    } else if (pagedItems.loadState().append is LoadState.NotLoading &&
                        pagedItems.loadState().append.endOfPaginationReached && pagedItems.itemCount() > 0
                    ) {
                        GridContentScope.addItem(gridScope, SpanProvider(20), ExploreComposables.endOfListFooter)
                    }
                } else {
                    GridContentScope.addItem(gridScope, SpanProvider(19), ExploreComposables.loadingIndicator)
                }
                Unit
            }
            else -> {
                val cursorState = arg2 as CursorState
                val offsetMapper = arg3 as OffsetMapper
                val editValue = arg1 as EditValue
                val fieldState = arg4 as FieldLayoutState
                val cursorBrush = arg5 as CursorBrush
                val drawReceiver = arg as ContentDrawReceiver
                // Draws the field's own content first so the cursor is painted over it; the cursor
                // is skipped entirely while its animated alpha is exactly 0.
                drawReceiver.drawContent()
                val drawTarget = drawReceiver.drawTarget
                val alpha = cursorState.alpha.currentValue()
                if (alpha != 0.0f) {
                    val selection = editValue.selection
                    // The upper 32 bits of the packed selection give the index that is mapped into
                    // transformed text before the layout is asked for its cursor rect.
                    val offset = offsetMapper.originalToTransformed((selection shr 32).toInt())
                    val layoutResult = fieldState.layoutResult()
                    val layout = layoutResult?.value
                    val cursorRect = if (layout != null) {
                        layout.cursorRect(offset)
                    } else {
                        // Without a layout result the cursor rect has zero height, so the line
                        // drawn below has no length.
                        Bounds(0.0f, 0.0f, 0.0f, 0.0f)
                    }
                    // Stroke width is the cursor width in whole pixels, never below 1: for example
                    // 0.6 px floors to 0 and is raised to 1, while 2.75 px becomes 2.
                    var strokeWidth = Math.floor(drawReceiver.toPx(CursorDefaults.cursorWidth).toDouble()).toFloat()
                    if (strokeWidth < 1.0f) {
                        strokeWidth = 1.0f
                    }
                    val halfWidth = strokeWidth / 2.0f
                    var x = cursorRect.left + halfWidth
                    // The upper 32 bits of the packed size hold the width as float bits; x is kept
                    // within [halfWidth, width - halfWidth] so the whole stroke stays inside.
                    // Example: width 100, stroke 3 and rect left 99 give x 100.5, clamped to 98.5.
                    val maxX = Float.fromBits((drawTarget.size() shr 32).toInt()) - halfWidth
                    if (x > maxX) {
                        x = maxX
                    }
                    if (x < halfWidth) {
                        x = halfWidth
                    }
                    // odd stroke widths are centred on a half pixel to keep the line sharp
                    val cursorX = if (strokeWidth.toInt() % 2 == 1) {
                        // Example: x 98.5 with width 3 gives floor 98 plus 0.5, so 98.5.
                        Math.floor(x.toDouble()).toFloat() + 0.5f
                    } else {
                        // Even widths snap to the nearest whole pixel, so x 10.4 with width 2
                        // gives 10.
                        Math.rint(x.toDouble()).toFloat()
                    }
                    // Packs x into the high 32 bits and the rect top into the low 32 bits as raw
                    // float bits to form the start point; end uses the bottom, so the line is
                    // vertical.
                    val start = (cursorX.toRawBits().toLong() shl 32) or
                        (cursorRect.top.toRawBits().toLong() and 0xffffffffL)
                    val end = (cursorX.toRawBits().toLong() shl 32) or
                        (cursorRect.bottom.toRawBits().toLong() and 0xffffffffL)
                    val blendMode = DrawDefaults.defaultBlendMode
                    val canvas = drawTarget.drawParams.canvas
                    val filterQuality = DrawDefaults.defaultFilterQuality
                    // Paint properties are written only when they differ, so a paint carrying
                    // earlier settings is brought back to a plain stroke: no colour filter or path
                    // effect, the default blend mode and filter quality, miter 4, and cap and join
                    // 0.
                    val paint = drawTarget.strokePaint()
                    // The brush applies itself with the animated alpha, sized to the whole draw
                    // area.
                    cursorBrush.applyTo(alpha, drawTarget.size(), paint)
                    val paintAdapter = paint as PaintAdapter
                    val nativePaint = paintAdapter.paint
                    if (paintAdapter.colorFilter != null) {
                        paintAdapter.applyColorFilter(null)
                    }
                    if (paintAdapter.blendMode != blendMode) {
                        paintAdapter.applyBlendMode(blendMode)
                    }
                    if (nativePaint.strokeWidth != strokeWidth) {
                        paintAdapter.applyStrokeWidth(strokeWidth)
                    }
                    if (nativePaint.strokeMiter != 4.0f) {
                        nativePaint.strokeMiter = 4.0f
                    }
                    if (paintAdapter.currentStrokeCap() != 0) {
                        paintAdapter.applyStrokeCap(0)
                    }
                    if (paintAdapter.currentStrokeJoin() != 0) {
                        paintAdapter.applyStrokeJoin(0)
                    }
                    if (paintAdapter.pathEffect != null) {
                        paintAdapter.applyPathEffect(null)
                    }
                    if (paintAdapter.currentFilterQuality() != filterQuality) {
                        paintAdapter.applyFilterQuality(filterQuality)
                    }
                    canvas.drawLine(start, end, paint)
                }
                Unit
            }
        }
    }
}
