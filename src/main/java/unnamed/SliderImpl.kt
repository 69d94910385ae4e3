/*
 * Composes a slider in three nested steps. SliderBody remembers a SliderModel and refreshes its
 * value and callbacks. SliderLayout resolves colors from the theme and checks steps. SliderTrack
 * builds the layout node with tap, drag, key, focus and semantics modifiers, plus thumb and track
 * child boxes. Each step folds its per-parameter change checks into a dirty bitmask, skips its
 * group when nothing relevant changed, and registers a restart lambda that calls it again with bit
 * 0 set. The SliderModel is the shared state that the modifiers, the measure policy and the thumb
 * and track slots all read.
 */
package unnamed



import androidx.compose.ui.Modifier as UiModifier
import kotlin.math.abs

object SliderImpl {
    /**
     * These two token sizes set the slider's minimum size; SliderTrack swaps which one comes first
     * depending on orientation.
     */
    val thumbWidth = SliderTokens.thumbWidth
    val trackHeight = SliderTokens.trackHeight
    val localDefaults: LocalDefault

    init {
        val crossSize = SliderTokens.crossSize
        LayoutMath.sizeOf(trackHeight, crossSize)
        LayoutMath.sizeOf(crossSize, trackHeight)
        SliderTokens.baseSize
        // localDefaults is set inside init, so it is ready as soon as the object is first
        // accessed.
        localDefaults = LocalDefault(DefaultSliderFactory.INSTANCE)
    }

    /**
     * Entry point that keeps one SliderModel in the slot table, updates it with the current value
     * and callbacks, and then passes it to SliderLayout with null colors, so the colors get
     * resolved from the theme there.
     */
    fun SliderBody(
        value: Float,
        onValueChange: (Float) -> Unit,
        modifier: UiModifier,
        enabled: Boolean,
        onValueChangeFinished: () -> Unit,
        colors: SliderPalette,
        interactionSource: InteractionTracker,
        thumb: SliderSlot,
        track: TriCallback,
        valueRange: FloatRange,
        composer: UiComposer,
        changed: Int,
    ) {
        // Any composer that is not a UiComposerImpl makes this cast throw ClassCastException.
        val impl = composer as UiComposerImpl
        impl.beginRestartGroup(985901935)
        // Each checked parameter adds its own value: value adds 4 if changed or 2 if not,
        // onValueChange adds 32 or 16, onValueChangeFinished adds 16384 or 8192, and colors adds
        // 131072 or 65536.
        val dirty = changed or
            (if (impl.changedFloat(value)) 4 else 2) or
            (if (impl.changedRef(onValueChange)) 32 else 16) or
            0xc00 or
            (if (impl.changedRef(onValueChangeFinished)) 16384 else 8192) or
            (if (impl.changedObject(colors)) 131072 else 65536) or
            0xc00000
        // valueRange is tracked in a separate word, which is 4 when it changed and 2 otherwise.
        val dirty1 = if (impl.changedObject(valueRange)) 4 else 2
        // The enabled flag starts from the caller's value.
        var enabledValue = enabled
        // Each compared constant equals its mask minus one. Skipping therefore needs bit 0 clear,
        // every masked group showing its unchanged bit, and valueRange unchanged.
        if (impl.shouldCompose(dirty and 1, (0x12492493 and dirty) != 306783378 || (dirty1 and 3) != 2)) {
            impl.beginDefaults()
            // Bit 0 of changed is set only by the restart lambda. When defaults are still valid,
            // the defaults group is skipped.
            if ((changed and 1) != 0 && !impl.defaultsInvalid()) {
                impl.skipGroup()
                enabledValue = enabled
            }
            impl.endDefaults()
            // dirty1 is only ever 4 or 2, so this is true exactly when valueRange changed. With 4,
            // 4 and 6 is 4; with 2, the result is 2, and 2 xor 6 is 4, which is not greater than
            // 4.
            val invalid = (((dirty1 and 0xe) xor 6) > 4 && impl.changedObject(valueRange)) || (dirty1 and 6) == 4
            var slot = impl.nextSlot()
            // The model is rebuilt only when the slot is empty or the range changed. Otherwise the
            // same instance survives recomposition.
            if (invalid || slot === UiComposerSlots.EMPTY) {
                slot = SliderModel(value, 0, onValueChangeFinished, valueRange)
                impl.updateSlot(slot)
            }
            val state = slot as SliderModel
            // Callbacks and value are pushed onto the reused model on every pass, so it always
            // holds the latest lambdas.
            state.onFinished = onValueChangeFinished
            state.onChange = onValueChange
            state.updateValue(value)
            SliderLayout(state, modifier, enabledValue, null, interactionSource, thumb, track, impl, 1794480)
        } else {
            impl.skipGroup()
            enabledValue = enabled
        }
        val restartEnabled = enabledValue
        // The restart lambda captures the final enabled value and ORs 1 into changed, which lets
        // the defaults block skip on re-entry.
        impl.endRestartGroup()?.onRestart = { restartComposer: UiComposer, _: Int ->
            SliderBody(
                value,
                onValueChange,
                modifier,
                restartEnabled,
                onValueChangeFinished,
                colors,
                interactionSource,
                thumb,
                track,
                valueRange,
                restartComposer,
                changed or 1,
            )
        }
    }

    /**
     * Resolves colors, rejects negative steps, and reorders its change bits to match SliderTrack's
     * parameter order before delegating.
     */
    fun SliderLayout(
        state: SliderModel,
        modifier: UiModifier,
        enabled: Boolean,
        colors: SliderPalette?,
        interactionSource: InteractionTracker,
        thumb: SliderSlot,
        track: TriCallback,
        composer: UiComposer,
        changed: Int,
    ) {
        val impl = composer as UiComposerImpl
        impl.beginRestartGroup(409861960)
        // A group's bits are computed only when the caller left that group at zero; otherwise the
        // caller's bits are kept as they are.
        var dirty = if ((changed and 6) == 0) (if (impl.changedRef(state)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (impl.changedObject(modifier)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (impl.changedFlag(enabled)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            // Colors is never compared; whenever the caller left its group empty, the group gets
            // the fixed value 0x400, which counts as unchanged in the mask check.
            dirty = dirty or 0x400
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (impl.changedObject(interactionSource)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (impl.changedRef(thumb)) 131072 else 65536)
        }
        if ((0x180000 and changed) == 0) {
            dirty = dirty or (if (impl.changedRef(track)) 1048576 else 524288)
        }
        val resolvedColors: SliderPalette?
        if (impl.shouldCompose(dirty and 1, (0x92493 and dirty) != 599186)) {
            impl.beginDefaults()
            val flags: Int
            if ((changed and 1) != 0 && !impl.defaultsInvalid()) {
                impl.skipGroup()
                // Both branches clear the colors group, because SliderTrack takes no colors
                // parameter.
                flags = dirty and 0x1c00.inv()
                resolvedColors = colors
            } else {
                // On a first run, or when defaults are invalid, colors come from the theme's color
                // scheme.
                resolvedColors = SliderPaletteDefaults.fromScheme(ThemeValues.colorScheme(impl))
                flags = dirty and 0x1c00.inv()
            }
            impl.endDefaults()
            // A negative step count is reported through Failures.illegalArgument, and nothing
            // below it is composed.
            if (state.steps < 0) {
                Failures.illegalArgument("steps should be >= 0")
                return
            }
            // Remaps the groups into SliderTrack's order. For example, modifier's unchanged 0x10
            // shifted right by 3 becomes 0x2, its first slot, and state's changed 0x4 shifted left
            // by 3 becomes 0x20. Enabled stays at 0x180, and interactionSource, thumb and track
            // each move down by 3 bits.
            val shifted = flags shr 3
            SliderTrack(
                modifier,
                state,
                enabled,
                interactionSource,
                thumb,
                track,
                impl,
                (flags and 0x380) or ((shifted and 0xe) or ((flags shl 3) and 0x70)) or
                    (shifted and 0x1c00) or (0xe000 and shifted) or (shifted and 0x70000),
            )
        } else {
            // When skipping, the caller's colors are kept so the restart lambda passes them on.
            impl.skipGroup()
            resolvedColors = colors
        }
        impl.endRestartGroup()?.onRestart = { restartComposer: UiComposer, _: Int ->
            SliderLayout(
                state,
                modifier,
                enabled,
                resolvedColors,
                interactionSource,
                thumb,
                track,
                restartComposer,
                changed or 1,
            )
        }
    }

    /**
     * Builds an outer layout node measured by SliderMeasurePolicy that carries the input and
     * semantics modifiers. Inside it are two top-start boxes, one for the thumb slot and one for
     * the track slot, each filled by the caller's lambda with remapped change bits.
     */
    fun SliderTrack(
        modifier: UiModifier,
        state: SliderModel,
        enabled: Boolean,
        interactionSource: InteractionTracker,
        thumb: SliderSlot,
        track: TriCallback,
        composer: UiComposer,
        changed: Int,
    ) {
        // The fraction holder is taken before the group opens; its value is read later, once for
        // semantics and once for key input.
        val fraction = state.fraction
        val impl = composer as UiComposerImpl
        impl.beginRestartGroup(898172835)
        val applier = impl.applier
        var dirty = if ((changed and 6) == 0) (if (impl.changedObject(modifier)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (impl.changedRef(state)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (impl.changedFlag(enabled)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (impl.changedObject(interactionSource)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (impl.changedRef(thumb)) 16384 else 8192)
        }
        // Track is the last parameter, so its bits fill the 0x30000 group.
        val dirty2 = if ((0x30000 and changed) == 0) dirty or (if (impl.changedRef(track)) 131072 else 65536) else dirty
        if (impl.shouldCompose(dirty2 and 1, (dirty2 and 0x12493) != 74898)) {
            val rtl = impl.localValue(UiLocals.layoutDirection) == Direction.Rtl
            // The layout direction is stored on the state, so the state's own logic can see it.
            state.isRtl = rtl
            val orientation = state.orientation
            // Horizontal sliders run backwards in right-to-left layouts.
            val reverse = orientation == Axis.Horizontal && rtl
            val emptyModifier = UiModifier
            // Tap handling is attached only when enabled; a disabled slider gets the empty
            // modifier instead.
            val press: UiModifier = if (enabled) {
                PointerHandlerElement(state, interactionSource, handler = SliderTapHandler(state))
            } else {
                emptyModifier
            }
            val dragOrientation = state.orientation
            val dragging = state.dragging.value as Boolean
            val stateChanged = impl.changedRef(state)
            var stopSlot = impl.nextSlot()
            // The drag-stop action is remembered per state instance and rebuilt only when the
            // state reference changes.
            if (stateChanged || stopSlot === UiComposerSlots.EMPTY) {
                stopSlot = DragStoppedAction(state, null)
                impl.updateSlot(stopSlot)
            }
            val drag = DragModifiers.draggableWithDefaults(
                emptyModifier,
                state,
                dragOrientation,
                enabled,
                interactionSource,
                dragging,
                stopSlot as TriCallback,
                reverse,
                32,
            )
            val vertical = Axis.Vertical
            // Both branches tag the thumb modifier with THUMB and differ only in the orientation
            // wrapper.
            val thumbModifier = if (orientation == vertical) {
                SizeModifiers.wrapForVertical(ModifierTags.tagged(emptyModifier, SliderPart.THUMB))
            } else {
                SizeModifiers.wrapForHorizontal(ModifierTags.tagged(emptyModifier, SliderPart.THUMB))
            }
            val base = modifier.chain(TouchTarget.MINIMUM)
            // The minimum size puts thumbWidth first for vertical sliders and trackHeight first
            // for horizontal ones, on top of the minimum touch target.
            val sized = SemanticsModifiers.semantics(
                SizeModifiers.sizeInWithDefaults(
                    base,
                    if (orientation == vertical) thumbWidth else trackHeight,
                    if (orientation == vertical) trackHeight else thumbWidth,
                    0.0f,
                    0.0f,
                    12,
                ),
                false,
                EnabledStateLambda(enabled, state, 9),
            )
            val bounds = state.range
            val oriented = sized.chain(if (orientation == vertical) AxisModifiers.VERTICAL else AxisModifiers.HORIZONTAL)
            val currentFraction = fraction.read()
            val range = bounds as FloatRange
            // Progress semantics get a new FloatRange built from the state's bounds. If the range
            // is not a FloatRange, the cast above throws.
            val rangeCopy = FloatRange(range.start, range.end)
            val steps = state.steps
            val focused = InputModifiers.focusable(
                SemanticsModifiers.semantics(oriented, true, RangeProgressSemantics(currentFraction, rangeCopy, steps)),
                enabled,
                interactionSource,
            )
            // Steps, range, fraction and callbacks are read into locals, so the key-step input
            // captures this pass's values.
            val keySteps = state.steps
            val keyRange = state.range
            val keyFraction = fraction.read()
            val onChange = state.onChange
            val onFinished = state.onFinished
            if (keySteps < 0) {
                Failures.illegalArgument("steps should be >= 0")
                return
            }
            // Key-step input wraps the focusable modifier, and then tap handling and dragging are
            // chained after it.
            val combined = LayoutMath.withInput(
                focused,
                SliderStepInput(enabled, onChange, keyRange, keySteps, reverse, keyFraction, onFinished),
            ).chain(press).chain(drag)
            val stateChanged2 = impl.changedRef(state)
            // The measure policy is remembered per state, just like the drag-stop action.
            var policySlot = impl.nextSlot()
            if (stateChanged2 || policySlot === UiComposerSlots.EMPTY) {
                policySlot = SliderMeasurePolicy(state)
                impl.updateSlot(policySlot)
            }
            val policy = policySlot as LayoutPolicy
            // Hash, locals and the materialized modifier are gathered before the node opens,
            // because they are applied to it right after.
            val hash = CompositionKeys.currentHash(impl)
            val locals = impl.localsSnapshot()
            val materialized = ModifierTags.materialize(impl, combined)
            val factory = NodeUpdaters.nodeFactory
            // Without an applier, node creation cannot proceed, and this branch ends in an
            // exception.
            if (applier == null) {
                CompositionKeys.failInvalidApplier()
                throw NullPointerException()
            }
            impl.beginNode()
            // A new node is created only while inserting; otherwise the existing one is reused.
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.reuseNode()
            }
            val applyPolicy = NodeUpdaters.applyPolicy
            NodeUpdater.update(impl, policy, applyPolicy)
            val applyLocals = NodeUpdaters.applyLocals
            NodeUpdater.update(impl, locals, applyLocals)
            val applyHash = NodeUpdaters.applyHash
            // The hash is written only for new nodes or when the stored slot differs, which avoids
            // redundant updates.
            if (impl.inserting || impl.nextSlot() != hash) {
                HashUpdates.store(hash, impl, hash, applyHash)
            }
            val applyModifier = NodeUpdaters.applyModifier
            NodeUpdater.update(impl, materialized, applyModifier)

            val stateChanged3 = impl.changedRef(state)
            var placedSlot = impl.nextSlot()
            // The thumb's layout callback is remembered per state and runs whenever the thumb box
            // is laid out.
            if (stateChanged3 || placedSlot === UiComposerSlots.EMPTY) {
                placedSlot = SliderStateLambda(state, 0)
                impl.updateSlot(placedSlot)
            }
            @Suppress("UNCHECKED_CAST")
            val thumbBox = InputModifiers.onLayout(thumbModifier, placedSlot as Function1<Any?, Unit>)
            val topStart = Alignments.TOP_START
            val thumbPolicy = BoxPolicies.forAlignment(topStart, false)
            val thumbHash = CompositionKeys.currentHash(impl)
            val thumbLocals = impl.localsSnapshot()
            val thumbMaterialized = ModifierTags.materialize(impl, thumbBox)
            impl.beginNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.reuseNode()
            }
            NodeUpdater.update(impl, thumbPolicy, applyPolicy)
            NodeUpdater.update(impl, thumbLocals, applyLocals)
            if (impl.inserting || impl.nextSlot() != thumbHash) {
                HashUpdates.store(thumbHash, impl, thumbHash, applyHash)
            }
            NodeUpdater.update(impl, thumbMaterialized, applyModifier)
            // The state's group moves from 0x30 to 0x6, the thumb's first slot. For example, 0x20
            // shifted right by 3 gives 0x4, meaning changed.
            val stateFlags = (dirty2 shr 3) and 0xe
            // The thumb's own group at 0x6000, shifted right by 9, becomes 0x30, its second slot.
            thumb.invoke(state, impl, ((dirty2 shr 9) and 0x70) or stateFlags)
            // Closes the thumb box; each beginNode is matched by one endGroup(true).
            impl.endGroup(true)

            val trackTag = ModifierTags.tagged(emptyModifier, SliderPart.TRACK)
            val trackPolicy = BoxPolicies.forAlignment(topStart, false)
            val trackHash = CompositionKeys.currentHash(impl)
            val trackLocals = impl.localsSnapshot()
            val trackMaterialized = ModifierTags.materialize(impl, trackTag)
            impl.beginNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.reuseNode()
            }
            NodeUpdater.update(impl, trackPolicy, applyPolicy)
            NodeUpdater.update(impl, trackLocals, applyLocals)
            if (impl.inserting || impl.nextSlot() != trackHash) {
                HashUpdates.store(trackHash, impl, trackHash, applyHash)
            }
            NodeUpdater.update(impl, trackMaterialized, applyModifier)
            // The track's group at 0x30000, shifted right by 12, also lands at 0x30, next to the
            // same state bits.
            track.invoke(state, impl, stateFlags or ((dirty2 shr 12) and 0x70))
            impl.endGroup(true)
            // This third close ends the outer node, so the thumb and track boxes become its
            // children.
            impl.endGroup(true)
        } else {
            impl.skipGroup()
        }
        impl.endRestartGroup()?.onRestart = { restartComposer: UiComposer, _: Int ->
            SliderTrack(modifier, state, enabled, interactionSource, thumb, track, restartComposer, changed or 1)
        }
    }

    /**
     * Snaps [value] to the nearest of [values] scaled between [minPx] and [maxPx];
     * returns [value] unchanged when [values] is empty.
     */
    fun snapToNearest(value: Float, values: FloatArray, minPx: Float, maxPx: Float): Float {
        // Each candidate is scaled first, and the one whose scaled position is closest to value
        // wins. On a tie, minByOrNull keeps the earlier candidate.
        val nearestValue = values.minByOrNull { abs(scaleToOffset(minPx, maxPx, it) - value) }
        // The winner is scaled again, so the result is a scaled position, not the raw entry from
        // values.
        nearestValue?.let { return scaleToOffset(minPx, maxPx, it) }
        return value
    }
}
