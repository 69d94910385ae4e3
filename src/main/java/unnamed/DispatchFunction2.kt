/*
 * Packs many small two-argument functions into one class: invoke picks a body by id, casts the
 * captured target and both arguments to the types that body expects, and runs it. Many bodies are
 * composable content taking a composer and a changed-flags int, emitting UI or skipping their
 * group. Others compute bottom-sheet anchors or a pivot fraction, feed changed snapshot objects to
 * a recomposition scheduler, store pointer input in refs, or forward to Koin factory helpers. If
 * the target or arguments do not match the id, a ClassCastException is thrown, and any id outside
 * 0 to 28 runs the final pointer-offset body.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed
import unnamed.AnalyticsSdk as AnalyticsProvider
import unnamed.Dispatch2Ui
import unnamed.UiKitNodes
import unnamed.Dispatch2Ui.empty
import unnamed.Dispatch2Ui.at
import unnamed.Dispatch2Ui.shouldExecute
import unnamed.Dispatch2Ui.currentLocals
import unnamed.Dispatch2Ui.end
import unnamed.Dispatch2Ui.NodeUpdater
import unnamed.Dispatch2Ui.ModifierMaterializer
import unnamed.r8.MutableValue
import androidx.compose.runtime.Composer as UiComposer
import androidx.compose.runtime.Composer as UiComposerImpl
import androidx.compose.ui.Modifier as UiModifier
import unnamed.Dispatch2Ui.create
import unnamed.Dispatch2Ui.bodyStyle
import unnamed.Dispatch2Ui.captionStyle
import unnamed.Dispatch2Ui.headlineStyle
import unnamed.Dispatch2Ui.width
import unnamed.Dispatch2Ui.height
import unnamed.Dispatch2Ui.packed
import unnamed.Dispatch2Ui.maxHeight
import unnamed.Dispatch2Ui.backing
import unnamed.Dispatch2Ui.isReadIn
import unnamed.Dispatch2Ui.insert
import unnamed.Dispatch2Ui.LabeledIcon
import unnamed.Dispatch2Ui.RectMatcher
import unnamed.Dispatch2Ui.TrackedItem
import unnamed.Dispatch2Ui.StateEvent
import unnamed.Dispatch2Ui.Releasable
import unnamed.Dispatch2Ui.ObserverRegistry
import unnamed.Dispatch2Ui.ErrorEvent
import unnamed.Dispatch2Ui.ErrorSink
import unnamed.Dispatch2Ui.TextHolder
import unnamed.Dispatch2Ui.HeaderItem
import unnamed.Dispatch2Ui.DragHandler
import unnamed.Dispatch2Ui.SearchSource
import unnamed.Dispatch2Ui.CaptionItem
import unnamed.Dispatch2Ui.ScrollableNode
import unnamed.Dispatch2Ui.RecompositionScheduler
import unnamed.Dispatch2Ui.SimpleLambda
import unnamed.Dispatch2Ui.PromptPrimaryAction
import unnamed.Dispatch2Ui.PromptSecondaryAction
import unnamed.Dispatch2Ui.scrollByTask as ScrollByTask
import unnamed.Dispatch2Ui as ModifierUtils
import unnamed.Dispatch2Ui as SizeModifiers
import unnamed.Dispatch2Ui as NotificationIcons
import unnamed.Dispatch2Ui as IconSets
import unnamed.Dispatch2Ui as BaseColors
import unnamed.Dispatch2Ui as PivotPoint
import unnamed.Dispatch2Ui as FloatPacking
import unnamed.Dispatch2Ui as RectConversions
import unnamed.Dispatch2Ui as ItemSets
import unnamed.Dispatch2Ui as SectionViews
import unnamed.Dispatch2Ui as DialogViews
import unnamed.Dispatch2Ui as SheetViews
import unnamed.Dispatch2Ui as PanelViews
import unnamed.Dispatch2Ui as ChangedFlags
import unnamed.Dispatch2Ui as AlignmentValues
import unnamed.Dispatch2Ui as Spacing
import unnamed.Dispatch2Ui as Arrangements
import unnamed.Dispatch2Ui as RowPolicies
import unnamed.Dispatch2Ui as NodeOps
import unnamed.Dispatch2Ui as ColorValues
import unnamed.Dispatch2Ui as Paddings
import unnamed.Dispatch2Ui as AppColors
import unnamed.Dispatch2Ui as Lists
import unnamed.Dispatch2Ui as StringJoin
import unnamed.Dispatch2Ui as RoundedShapes
import unnamed.ComposeLayoutBridge as Images
import unnamed.ComposeLayoutBridge as AppTheme
import unnamed.UiKitNodes as ComposeErrors
import unnamed.Dispatch2Bridge as VectorPainters
import unnamed.Dispatch2Bridge as Texts
import unnamed.Dispatch2Bridge as Dividers
import unnamed.Dispatch2Bridge as PromptDialogs
import unnamed.Dispatch2Bridge as ToggleStyles
import unnamed.Dispatch2Content as SectionModel
import unnamed.Dispatch2Content as DialogModel
import unnamed.Dispatch2Content as SheetModel
import unnamed.Dispatch2Content as PanelModel
import unnamed.Dispatch2Content as ComposableBlock
import unnamed.Dispatch2Content as ComposableItem
import androidx.compose.ui.graphics.ColorFilter as ColorFilterHolder
import androidx.compose.ui.unit.IntRect as PixelRect
import androidx.compose.ui.graphics.painter.Painter as IconPainter
import androidx.compose.ui.input.pointer.PointerInputChange as PointerChange
import androidx.compose.ui.geometry.Offset as PointerOffset
import unnamed.DramaPlayerViewModel as PermissionPromptModel
import androidx.compose.ui.graphics.vector.ImageVector as VectorIcon
import androidx.compose.runtime.Composer.Companion as ComposerSlots
import unnamed.HomeParentAction as HomeAction
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.ui.unit.IntSize as IntSizeValue
import androidx.compose.ui.unit.Constraints as ConstraintsValue
import androidx.compose.material3.internal.DraggableAnchorsConfig as AnchorsBuilder
import androidx.compose.material3.internal.MapDraggableAnchors as SheetAnchors
import androidx.compose.runtime.collection.ScatterSetWrapper as SetWrapper
import androidx.compose.runtime.snapshots.StateObjectImpl as TrackedState
import androidx.compose.foundation.interaction.MutableInteractionSource as ToggleInteraction
import androidx.compose.runtime.MutableState

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import android.app.Application
import android.content.Context
import android.graphics.RectF
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.launch
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import story.tv.drama.reels.core.feature.home.presentation.HomeParentViewModel
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

/**
 * Two-argument function whose body is chosen by [id]; [target] is the captured value.
 */
class DispatchFunction2(
    @JvmField val target: Any?,
    @JvmField val id: Int,
) : (Any?, Any?) -> Any? {

    // The middle argument is not used.
    constructor(target: Any?, ignored: Int, id: Int) : this(target, id)

    /**
     * Returns Unit for most ids, but some bodies return a value: 2 returns the matcher's
     * comparison, 7 returns the text, 20 returns a Pair, 25 returns true, and 13, 16, 17 and 24
     * return whatever their delegate returns.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each branch reads only the argument positions it needs, and casts unused ones so that a
        // wrong type still fails fast.
        return when (id) {
            0 -> {
                val icon = target as LabeledIcon
                val changed = p2 as Int
                // Low two bits equal to 2 mean the caller allows skipping; bit 0 is passed on as a
                // force flag. With changed = 2, shouldRun is false and force is 0.
                val shouldRun = (changed and 3) != 2
                val force = changed and 1
                val composer = p1 as UiComposerImpl
                // When this check fails, the else branch calls skipToGroupEnd, which keeps the
                // output from the previous composition for this group.
                if (composer.shouldExecute(force, shouldRun)) {
                    // A 12 dp square rotated half a turn, so the default icon is drawn upside
                    // down.
                    val modifier = ModifierUtils.rotate(
                        SizeModifiers.size(UiModifier.Companion, ModifierUtils.scaledDp(12, 6, composer)),
                        180.0f,
                    )
                    // The painter is remembered, so the same vector is not converted again on each
                    // recomposition.
                    val painter = VectorPainters.remember(NotificationIcons.of(IconSets.Default.INSTANCE), composer, 0)
                    val label = icon.label
                    val factory = ColorFilterHolder.Companion
                    Images.image(
                        painter, label, modifier, null, null, 0.0f,
                        ColorFilterHolder.create(factory, BaseColors.iconTint), composer, 8, 56,
                    )
                } else {
                    // Skipping needs no other state from this body; the group's earlier output is
                    // kept.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                // Computes a pivot point, as fractions of the item's width and height, at the
                // middle of the part of the item that lies inside the container.
                val pivot = target as MutableValue
                val container = p1 as PixelRect
                val item = p2 as PixelRect
                val itemLeft = item.left
                val itemBottom = item.bottom
                val itemRight = item.right
                val itemTop = item.top
                val containerRight = container.right
                val containerTop = container.top
                val containerBottom = container.bottom
                val containerLeft = container.left
                val horizontal: Float
                // An item that starts at or right of the container's right edge gets 0.
                if (itemLeft < containerRight) {
                    // An item that ends at or left of the container's left edge gets 1.
                    if (itemRight <= containerLeft) {
                        horizontal = 1.0f
                    } else if (item.width() != 0) {
                        // Left edge of the overlap. Example: container 0..100, item 50..150, width
                        // 100: start 50, end min(100,150)=100, (100+50)/2-50 = 25, and 25/100
                        // gives 0.25.
                        val start = Math.max(containerLeft, itemLeft)
                        // The midpoint uses integer division, so for odd sums it is rounded toward
                        // zero before being turned into a fraction.
                        horizontal = ((Math.min(container.right, itemRight) + start) / 2 - itemLeft).toFloat() / item.width()
                    } else {
                        horizontal = 0.0f
                    }
                } else {
                    // Covers the case where the item lies wholly to the right, not a zero-width
                    // item.
                    horizontal = 0.0f
                }
                // Starts at 0 so that a zero-height item, or one lying wholly below the container,
                // keeps 0.
                var vertical = 0.0f
                if (itemTop < containerBottom) {
                    if (itemBottom <= containerTop) {
                        vertical = 1.0f
                    } else if (item.height() != 0) {
                        val start = Math.max(containerTop, itemTop)
                        // Same overlap-midpoint rule as the horizontal one, applied to the top and
                        // bottom edges.
                        vertical = ((Math.min(containerBottom, itemBottom) + start) / 2 - itemTop).toFloat() / item.height()
                    }
                }
                // Both fractions are packed into one value before the mutable pivot is written, so
                // readers see one update with both axes.
                pivot.value = PivotPoint.fromPacked(FloatPacking.pack(horizontal, vertical))
                Unit
            }
            2 -> {
                val matcher = target as RectMatcher
                val first = p1 as RectF
                val second = p2 as RectF
                // Both RectF values are converted before the matcher compares them, and the
                // comparison result is returned.
                matcher.compare(RectConversions.toRect(first), RectConversions.toRect(second))
            }
            3 -> {
                val painter = target as IconPainter
                val changed = p2 as Int
                val shouldRun = (changed and 3) != 2
                val force = changed and 1
                val composer = p1 as UiComposerImpl
                if (composer.shouldExecute(force, shouldRun)) {
                    // Draws the captured painter at 16 dp with a fixed content description and no
                    // tint.
                    Images.image(
                        painter, "Flag",
                        SizeModifiers.size(UiModifier.Companion, ModifierUtils.scaledDp(16, 6, composer)),
                        null, null, 0.0f, null, composer, 56, 120,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                val registry = target as ObserverRegistry
                // The int argument is not used; the cast only checks its type.
                p1 as Int
                // These checks are independent, so one object that is a TrackedItem, a StateEvent
                // and a Releasable goes through all three steps.
                if (p2 is TrackedItem) {
                    var pending = registry.pendingItems
                    if (pending == null) {
                        // The pending set is created lazily the first time a TrackedItem arrives,
                        // and stored back on the registry for later calls.
                        pending = ItemSets.create()
                        registry.pendingItems = pending
                    }
                    pending.insert(p2)
                    // The item is added to the pending set before it is registered with the
                    // tracker.
                    registry.tracker.register(p2)
                }
                if (p2 is StateEvent) {
                    registry.handle(p2)
                }
                if (p2 is Releasable) {
                    p2.release()
                }
                Unit
            }
            5 -> {
                val model = target as SectionModel
                val composer = p1 as UiComposer
                p2 as Int
                // The incoming int is ignored; the render call gets a changed value built by
                // ChangedFlags.update(1) instead.
                SectionViews.render(model, composer, ChangedFlags.update(1))
                Unit
            }
            6 -> {
                val sink = target as ErrorSink
                val message = p1 as String
                val error = p2 as Throwable
                // The message and the throwable are wrapped in one event and emitted to the sink.
                sink.emit(ErrorEvent(message, error))
                Unit
            }
            7 -> {
                val holder = target as TextHolder
                p2 as Int
                val composer = p1 as UiComposerImpl
                // The text is read inside a replace group with a fixed key, which keeps this read
                // at a stable place in the composer's slot table.
                composer.startReplaceGroup(666084174)
                val text = holder.text
                // Closes the replace group opened above; the start and end calls must stay paired.
                composer.end(false)
                // Returns the text, not Unit, so callers use this body as a value producer.
                text
            }
            8 -> {
                val model = target as DialogModel
                val composer = p1 as UiComposer
                p2 as Int
                DialogViews.render(model, composer, ChangedFlags.update(1))
                Unit
            }
            9 -> {
                val model = target as SheetModel
                val composer = p1 as UiComposer
                p2 as Int
                SheetViews.render(model, composer, ChangedFlags.update(1))
                Unit
            }
            10 -> {
                val ref = target as Ref.FloatRef
                val change = p1 as PointerChange
                val amount = p2 as Float
                // The pointer change is consumed before the drag amount is stored, so other
                // handlers see it as already taken.
                change.consume()
                ref.element = amount
                Unit
            }
            11 -> {
                val header = target as HeaderItem
                val changed = p2 as Int
                val shouldRun = (changed and 3) != 2
                val force = changed and 1
                val composer = p1 as UiComposerImpl
                if (composer.shouldExecute(force, shouldRun)) {
                    val alignment = AlignmentValues.verticalCenter
                    // The row lays out its children with 8 dp gaps and centres them vertically.
                    val arrangement = Spacing.spacedBy(8, composer, 6, Arrangements.base)
                    val modifierCompanion = UiModifier.Companion
                    val policy = RowPolicies.measurePolicy(arrangement, alignment, composer, 48)
                    // The key hash, the composition locals and the materialized modifier are read
                    // before the node starts, because the setters below write them onto the node.
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentLocals()
                    val materialized = ModifierMaterializer.materialize(composer, modifierCompanion)
                    val factory = NodeOps.nodeFactory
                    // Emitting a node requires an applier; without one, invalidApplier is called
                    // and a NullPointerException is thrown.
                    if (composer.applier == null) {
                        ComposeErrors.invalidApplier()
                        throw NullPointerException()
                    }
                    // Opens the reusable node group. The node is created only while inserting;
                    // otherwise the existing node is reused.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The setters run in this order: measure policy, locals, key hash, the init
                    // hook, then the modifier.
                    NodeUpdater.set(composer, policy, NodeOps.measurePolicySetter)
                    NodeUpdater.set(composer, locals, NodeOps.localsSetter)
                    NodeUpdater.setKeyHash(composer, keyHash, NodeOps.keyHashSetter)
                    NodeUpdater.runHook(composer, NodeOps.initHook)
                    NodeUpdater.set(composer, materialized, NodeOps.modifierSetter)
                    val title = header.title
                    val style = AppTheme.typography(composer).bodyStyle
                    val color = ColorValues.textColor
                    // Title text with 8 dp of start padding, followed by a 20 dp tall vertical
                    // divider in the same row.
                    Texts.text(
                        title,
                        Paddings.padding(modifierCompanion, ModifierUtils.scaledDp(8, 6, composer), 0.0f, 0.0f, 0.0f, 14),
                        color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 384, 0, 131064,
                    )
                    val dividerColor = AppColors.dividerColor(composer)
                    Dividers.vertical(
                        SizeModifiers.height(modifierCompanion, ModifierUtils.scaledDp(20, 6, composer)),
                        0.0f, dividerColor, composer, 0, 2,
                    )
                    // Closes the node group opened by startReusableNode; it must pair with that
                    // call.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            12 -> {
                val prompt = target as PermissionPromptModel
                val changed = p2 as Int
                val shouldRun = (changed and 3) != 2
                val force = changed and 1
                val composer = p1 as UiComposerImpl
                if (composer.shouldExecute(force, shouldRun)) {
                    // The icon comes from a lazy value, so it is only built on first access.
                    val painter = VectorPainters.remember(NotificationIcons.lazyIcon.value as VectorIcon, composer, 0)
                    val background = AppColors.dialogBackground
                    // The remembered slots are read in a fixed order: no-op action, primary
                    // action, secondary action. If the order changes, these reads would return
                    // values stored for other slots.
                    var noOp = composer.rememberedValue()
                    val empty = ComposerSlots.empty
                    if (noOp === empty) {
                        noOp = SimpleLambda(28)
                        composer.updateRememberedValue(noOp)
                    }
                    val firstAction = noOp as Function0<*>
                    // Each changed call checks its own slot, so both actions are rebuilt when the
                    // prompt model changes and are kept otherwise.
                    val promptChanged = composer.changed(prompt)
                    var primary = composer.rememberedValue()
                    // Rebuilt when the prompt changes or when the slot is still empty on first
                    // composition.
                    if (promptChanged || primary === empty) {
                        primary = PromptPrimaryAction(prompt)
                        composer.updateRememberedValue(primary)
                    }
                    val primaryAction = primary as Function0<*>
                    // Needs its own changed check; the earlier result covers only the primary
                    // action's slot.
                    val promptChangedAgain = composer.changed(prompt)
                    var secondary = composer.rememberedValue()
                    if (promptChangedAgain || secondary === empty) {
                        secondary = PromptSecondaryAction(prompt)
                        composer.updateRememberedValue(secondary)
                    }
                    // Shows the notification prompt with fixed texts. The no-op action, primary
                    // action and secondary action are passed in that order.
                    PromptDialogs.show(
                        painter, "Stay Updated!",
                        "Enable notifications for watchlist updates and new dramas that you\u2019ll love!", background,
                        0L, null, "Allow Now", firstAction, primaryAction, secondary as Function0<*>, false, null, null,
                        composer, 14159288, 0, 7216,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Delegates completion of the deferred; the throwable may be null.
            13 -> Dispatch2Ui.complete(target as CompletableDeferred<Any?>, p1, p2 as Throwable?)
            14 -> {
                val model = target as HomeParentViewModel
                val eventName = p1 as String
                val properties = p2 as Map<String, String>
                // Each tracked event is sent to three analytics providers.
                val providers = Lists.of(
                    arrayOf(AnalyticsProvider.MIXPANEL, AnalyticsProvider.FIREBASE, AnalyticsProvider.NEURONET),
                )
                // The event is sent as an action to the view model and not sent to the providers
                // here.
                model.onAction(HomeAction.TrackEvent(eventName, properties, providers))
                Unit
            }
            15 -> {
                val block = target as ComposableBlock
                val composer = p1 as UiComposer
                p2 as Int
                // The block draws itself; the incoming flags are replaced with
                // ChangedFlags.update(1).
                block.render(composer, ChangedFlags.update(1))
                Unit
            }
            // Koin factory entry: passes the captured Application with the scope and parameters to
            // the helper.
            16 -> Dispatch2Ui.application(target as Application, p1 as Scope, p2 as ParametersHolder)
            17 -> Dispatch2Ui.context(target as Context, p1 as Scope, p2 as ParametersHolder)
            18 -> {
                val handler = target as DragHandler
                p1 as PointerChange
                // Only the packed offset reaches the handler; the pointer change is not used or
                // consumed.
                handler.onDrag((p2 as PointerOffset).packedValue)
                Unit
            }
            19 -> {
                val item = target as ComposableItem
                val composer = p1 as UiComposer
                p2 as Int
                item.render(composer, ChangedFlags.update(1))
                Unit
            }
            20 -> {
                val state = target as SheetState
                val size = p1 as IntSizeValue
                // Anchors are offsets from the top of the available height, so Hidden sits at the
                // bottom edge at maxHeight.
                val maxHeight = ConstraintsValue.maxHeight((p2 as ConstraintsValue).packed)
                val builder = AnchorsBuilder<SheetValue>()
                var selected = SheetValue.Hidden
                // Hidden is always anchored, and it is also the fallback selection.
                builder.at(selected, maxHeight)
                // Reads the low 32 bits of the packed size, which hold the height.
                val contentHeight = (size.packed and 0xffffffffL).toInt().toFloat()
                val half = maxHeight / 2.0f
                // PartiallyExpanded is added only when the content is taller than half the space
                // and the state allows it. Example: maxHeight 1000 and content 700 give Hidden
                // 1000, PartiallyExpanded 500, Expanded 300.
                if (contentHeight > half && !state.skipPartiallyExpanded) {
                    builder.at(SheetValue.PartiallyExpanded, half)
                }
                val height = (size.packed and 0xffffffffL).toInt()
                // A zero-height content gets no Expanded anchor. With content 400 in 1000,
                // Expanded sits at 600 and there is no partial anchor.
                if (height != 0) {
                    // Clamped at 0, so content taller than the space sits at the top.
                    builder.at(SheetValue.Expanded, Math.max(0.0f, maxHeight - height))
                }
                val anchors = SheetAnchors(builder.anchors)
                val anchorMap = anchors
                // Keep the current value if it is still anchored, else fall back.
                when (state.anchoredDraggableState.currentValue) {
                    // Hidden is always anchored, so it is kept.
                    SheetValue.Hidden -> {}
                    // A vanished partial anchor falls back to Expanded, then to Hidden.
                    SheetValue.PartiallyExpanded -> {
                        if (anchorMap.hasAnchorFor(SheetValue.PartiallyExpanded)) {
                            selected = SheetValue.PartiallyExpanded
                        } else if (anchorMap.hasAnchorFor(SheetValue.Expanded)) {
                            selected = SheetValue.Expanded
                        }
                    }
                    // If Expanded has no anchor, which happens for zero-height content, the
                    // selection falls back to Hidden.
                    SheetValue.Expanded -> {
                        if (anchorMap.hasAnchorFor(SheetValue.Expanded)) {
                            selected = SheetValue.Expanded
                        }
                    }
                }
                // Returns the new anchors with the value the sheet should settle on.
                Pair(anchors, selected)
            }
            21 -> {
                val icon = target as VectorIcon
                val changed = p2 as Int
                val shouldRun = (changed and 3) != 2
                val force = changed and 1
                val composer = p1 as UiComposerImpl
                if (composer.shouldExecute(force, shouldRun)) {
                    // Draws the captured vector at 20 dp with no content description.
                    val modifier = SizeModifiers.size(UiModifier.Companion, ModifierUtils.scaledDp(20, 6, composer))
                    Images.image(
                        VectorPainters.remember(icon, composer, 0), null, modifier, null, null, 0.0f, null,
                        composer, 56, 120,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            22 -> {
                val model = target as PanelModel
                val composer = p1 as UiComposer
                p2 as Int
                // The incoming flags are replaced with ChangedFlags.update(1), the same as for the
                // other render bodies.
                PanelViews.render(model, composer, ChangedFlags.update(1))
                Unit
            }
            23 -> {
                val scheduler = target as RecompositionScheduler
                val changedSet = p1 as Set<*>
                var continuation: CancellableContinuation<Unit>? = null
                // The phase check and the invalidation writes happen under the scheduler's lock;
                // the continuation is resumed only after the lock is released.
                synchronized(scheduler.stateLock) {
                    // Changes are recorded only when the phase is Idle or later, and otherwise
                    // dropped.
                    if ((scheduler.phase.value as RecompositionScheduler.Phase) >= RecompositionScheduler.Phase.Idle) {
                        val invalidations = scheduler.snapshotInvalidations
                        // A wrapped hashed set is walked through its backing arrays; any other set
                        // uses its iterator.
                        if (changedSet is SetWrapper<*>) {
                            val backing = changedSet.backing
                            val elements = backing.elements
                            val metadata = backing.metadata
                            // With n metadata words the walk covers indices 0 to n−2; with fewer
                            // than two words nothing is read.
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var index = 0
                                // Walk the occupied slots of the hashed set, eight per metadata word.
                                while (true) {
                                    var slot = metadata[index]
                                    // Skips metadata words whose eight bytes hold no occupied
                                    // slot.
                                    if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                        // Gives 8 for every word before the last and 7 for the
                                        // last, because the inverted difference is negative only
                                        // when index equals lastIndex.
                                        val count = 8 - ((index - lastIndex).inv() ushr 31)
                                        for (offset in 0 until count) {
                                            // Each byte describes one slot. A value below 128
                                            // marks a filled slot, and the element index is the
                                            // word index times eight plus the byte offset.
                                            if ((slot and 0xffL) < 128L) {
                                                val element = elements[(index shl 3) + offset]
                                                // A state object is added only when isReadIn(1)
                                                // holds for it; any other element is always added.
                                                if (element is TrackedState) {
                                                    if (element.isReadIn(1)) {
                                                        invalidations.add(element)
                                                    }
                                                } else {
                                                    invalidations.add(element)
                                                }
                                            }
                                            slot = slot shr 8
                                        }
                                        // Only the last word yields fewer than eight slots, so
                                        // this ends the walk after it.
                                        if (count != 8) {
                                            break
                                        }
                                    }
                                    // Also ends the walk on the last word when that word was
                                    // skipped as empty.
                                    if (index == lastIndex) {
                                        break
                                    }
                                    index++
                                }
                            }
                        } else {
                            // Same filter as the hashed walk: skip tracked states with isReadIn(1)
                            // false.
                            for (element in changedSet) {
                                if (element is TrackedState && !element.isReadIn(1)) {
                                    continue
                                }
                                invalidations.add(element)
                            }
                        }
                        // The continuation is obtained under the lock, and may be null when no one
                        // needs waking.
                        continuation = scheduler.deriveContinuation()
                    }
                }
                // Resumes outside the lock, so code run by the resumed continuation does not run
                // while the lock is held.
                continuation?.resumeWith(Result.success(Unit))
                Unit
            }
            // Delegates to a helper with the collector, the running count and one context element,
            // and returns its result.
            24 -> Dispatch2Ui.countElement(
                target as SafeCollector<*>,
                p1 as Int,
                p2 as CoroutineContext.Element,
            )
            25 -> {
                val node = target as ScrollableNode
                val x = p1 as Float
                val y = p2 as Float
                // Starts the scroll in the node's own scope and returns true at once, without
                // waiting for the scroll to finish.
                node.nodeScope().launch(block = ScrollByTask(node, x, y, null))
                true
            }
            26 -> {
                val source = target as SearchSource
                val changed = p2 as Int
                val shouldRun = (changed and 3) != 2
                val force = changed and 1
                val composer = p1 as UiComposerImpl
                if (composer.shouldExecute(force, shouldRun)) {
                    // Hint text made of a fixed prefix and the source's name, drawn in caption
                    // style.
                    val text = StringJoin.concat("Search on ", source.name)
                    val color = AppColors.hintColor
                    Texts.text(
                        text, null, color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        AppTheme.typography(composer).captionStyle, composer, 384, 0, 131066,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            27 -> {
                val interaction = target as ToggleInteraction
                val changed = p2 as Int
                val shouldRun = (changed and 3) != 2
                val force = changed and 1
                val composer = p1 as UiComposerImpl
                if (composer.shouldExecute(force, shouldRun)) {
                    val styles = ToggleStyles.INSTANCE
                    val accent = AppColors.accentColor
                    // Draws a toggle in the checked state with the accent color in two color slots
                    // and a fully rounded shape.
                    styles.render(
                        true, false, interaction, null,
                        ToggleStyles.colors(0L, 0L, 0L, accent, accent, composer, 2147477503),
                        RoundedShapes.percent(100), 0.0f, 0.0f, composer, 100663734, 200,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            28 -> {
                val item = target as CaptionItem
                val changed = p2 as Int
                val shouldRun = (changed and 3) != 2
                val force = changed and 1
                val composer = p1 as UiComposerImpl
                if (composer.shouldExecute(force, shouldRun)) {
                    val caption = item.caption
                    val style = AppTheme.typography(composer).headlineStyle
                    // Draws the caption in headline style with the secondary text color.
                    Texts.text(
                        caption, null, AppColors.secondaryTextColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        style, composer, 384, 0, 131066,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                // Every id without a branch above lands here, so an unexpected id fails on the
                // cast unless the target is a LongRef.
                val ref = target as Ref.LongRef
                val change = p1 as PointerChange
                val offset = p2 as PointerOffset
                // The pointer change is consumed, then the packed offset is stored for the caller
                // to read.
                change.consume()
                ref.element = offset.packedValue
                Unit
            }
        }
    }
}
