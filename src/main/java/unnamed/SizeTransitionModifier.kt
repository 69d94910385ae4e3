/*
 * Layout node that animates a child's size, offset and layer transform while it enters or exits. A
 * lookahead measure records the child's size in lastSize. When isEnabled returns true, the main
 * measure animates toward that size using the initialData or targetData spec chosen by transition
 * direction, then places the child at an aligned, slid offset with alpha, scale and origin values.
 * When disabled, the child is measured and placed unchanged. onReset clears the recorded size.
 */
package unnamed


import androidx.compose.ui.Alignment as AlignmentSpec
class SizeTransitionModifier(
    var transition: StateMachine,
    var enterTransition: StateMachine.ChildAnimation?,
    var exitTransition: StateMachine.ChildAnimation?,
    var sizeTransition: StateMachine.ChildAnimation?,
    var initialData: EnterSpec,
    var targetData: ExitSpec,
    var isEnabled: () -> Boolean,
    var lookaheadCallback: LayerBlockProvider,
) : LayoutNodeBase() {

    // Size measured in the lookahead pass
    private var lastSize: Long = SizeDefaults.unset

    init {
        ConstraintsFactory.create(0, 0, 15)
    }

    /**
     * Alignment cached for the running transition, cleared once the current state reaches the
     * target.
     */
    private var alignment: AlignmentCompanion? = null

    /**
     * Entering uses initialData's sizeChange spec and exiting uses targetData's; other segments,
     * or a missing spec, fall back to the default size spec.
     */
    private val enterSlideProvider =
        object : Function1<PairMatcher, Any?> {
            override fun invoke(state: PairMatcher): Any? {
                val slide =
                    if (state.matches(TransitionPhase.PreEnter, TransitionPhase.Visible)) {
                        initialData.data().sizeChange?.spec
                    } else if (state.matches(TransitionPhase.Visible, TransitionPhase.PostExit)) {
                        targetData.data().sizeChange?.spec
                    } else {
                        DefaultMotionSpecs.defaultSizeSpec
                    }
                return slide ?: DefaultMotionSpecs.defaultSizeSpec
            }
        }

    /**
     * Applies the same direction rule to the slide spec, falling back to the default offset spec.
     */
    private val exitSlideProvider =
        object : Function1<PairMatcher, Any?> {
            override fun invoke(state: PairMatcher): Any? {
                return if (state.matches(TransitionPhase.PreEnter, TransitionPhase.Visible)) {
                    initialData.data().slide?.spec ?: DefaultMotionSpecs.defaultOffsetSpec
                } else if (state.matches(TransitionPhase.Visible, TransitionPhase.PostExit)) {
                    targetData.data().slide?.spec ?: DefaultMotionSpecs.defaultOffsetSpec
                } else {
                    DefaultMotionSpecs.defaultOffsetSpec
                }
            }
        }

    override fun onReset() {
        lastSize = SizeDefaults.unset
    }

    /**
     * Resolves the alignment to align the layout on, preferring the enter side while entering
     * and the exit side otherwise.
     */
    fun resolveAlignment(): AlignmentCompanion? {
        // While entering, initialData's alignment is preferred, otherwise targetData's is tried
        // first; the result is null when neither sets one.
        return if (transition.segment().matches(
                TransitionPhase.PreEnter,
                TransitionPhase.Visible
            )
        ) {
            initialData.data().sizeChange?.alignment
                ?: targetData.data().sizeChange?.alignment
        } else {
            targetData.data().sizeChange?.alignment
                ?: initialData.data().sizeChange?.alignment
        }
    }

    override fun measure(
        scope: ObservableFactory,
        measurable: LayoutMeasurer,
        constraints: Long
    ): MeasureOutcome {
        // Resolved only while still null, so one alignment serves the whole transition, with the
        // default used when neither side provides one.
        if (transition.transitionState.currentState() === transition.targetState.value) alignment = null
        else
            if (alignment == null)
                alignment = resolveAlignment() ?: AlignmentSpec.defaultAlignment

        if (scope.isLookahead()) {
            val placeable = measurable.measureChild(constraints)
            // Width in the high 32 bits, height in the low 32 bits
            val size = (placeable.width.toLong() shl 32) or (placeable.height.toLong() and 0xFFFFFFFFL)
            // Width 200 and height 100 pack to 200 shl 32 or 100; masking the height keeps a
            // negative value out of the width bits.
            this.lastSize = size

            return ObservableFactory.createMapped(
                scope,
                (size shr 32).toInt(),
                (size and 0xFFFFFFFFL).toInt(),
                StateResetAction(placeable)
            )
        }

        if (isEnabled()) {
            // Any other LayerBlockProvider type makes this cast throw ClassCastException.
            val slizeAni = lookaheadCallback as EnterExitLayerBlock
            val alphaValue = slizeAni.alphaAnimation?.animate(
                TransitionTargetSelector(slizeAni.enter, slizeAni.exit),
                AlphaValueSelector(
                    slizeAni.enter,
                    slizeAni.exit
                )
            )

            val scaleValue = slizeAni.scaleAnimation?.animate(
                ScaleSpecSelector(
                    slizeAni.enter,
                    slizeAni.exit
                ),
                ScaleValueSelector(
                    slizeAni.enter,
                    slizeAni.exit
                )
            )

            // Pivot of the scale that drives the current direction, falling back to the other side
            val pivot =
                if (slizeAni.transition.transitionState.currentState() == TransitionPhase.PreEnter) {
                    (slizeAni.enter.data().scale ?: slizeAni.exit.data().scale)
                        ?.let { PivotPoint.of(it.origin) }
                } else {
                    (slizeAni.exit.data().scale ?: slizeAni.enter.data().scale)
                        ?.let { PivotPoint.of(it.origin) }
                }
            // The origin animates with DefaultSpecProvider's spring toward the pivot taken from
            // the active side's scale origin.
            val originValue = slizeAni.originAnimation?.animate(
                DefaultSpecProvider,
                OriginValueSelector(
                    pivot,
                    slizeAni.enter,
                    slizeAni.exit
                )
            )

            // Holds the alpha, scale and origin results for the placement layer; each is null when
            // its animation is absent.
            val num = LayerTransformBlock(alphaValue, scaleValue, originValue)
            val placeable = measurable.measureChild(constraints)
            val layoutSize = (placeable.width.toLong() shl 32) or (placeable.height.toLong() and 0xFFFFFFFFL)
            // Once recorded, the lookahead size is the animation target; before any lookahead
            // pass, or after onReset, the child's own size is used.
            val intSize = if (lastSize != SizeDefaults.unset) lastSize else layoutSize

            val sizeValue = enterTransition?.animate(enterSlideProvider, SizeTargetSelector(this, intSize))
            // Without enterTransition the target is the child's measured size; in either case it
            // is clamped to the constraints.
            val target = ConstraintsFactory.constrain(
                constraints,
                if (sizeValue != null) (sizeValue.value as PackedIntSize).packedValue else layoutSize
            )

            // Offset from exitTransition, handed to placement separately from the aligned offset;
            // it is 0 when exitTransition is absent.
            val sizeDelta = if (exitTransition != null) {
                val data = exitTransition!!.animate(
                    OffsetSpecProvider,
                    OffsetTargetSelector(this, intSize)
                )
                val intOffset = data.value as PackedIntOffset
                intOffset.packedValue
            } else 0L
            val exitOffsetValue = if (sizeTransition != null) {
                val data = sizeTransition!!.animate(
                    exitSlideProvider,
                    SlideTargetSelector(this, intSize)
                )
                val intOffset = data.value as PackedIntOffset
                intOffset.packedValue
            } else
                0L

            // Aligns intSize within target, always left to right; with no alignment the offset is
            // 0.
            val startOffset = alignment?.align(
                intSize,
                target, LayoutDir.Ltr
            ) ?: 0L

            // The child is placed at the alignment offset plus the sizeTransition slide.
            return ObservableFactory.createMapped(
                scope, (target shr 32).toInt(), (target and 0xFFFFFFFFL).toInt(),
                OffsetPlacementAction(placeable, PackedIntOffset.plus(startOffset, exitOffsetValue), sizeDelta, num)
            )
        }

        // Disabled path: no animation, so the child keeps its own size and plain placement.
        val placeable = measurable.measureChild(constraints)
        return ObservableFactory.createMapped(scope, placeable.width, placeable.height, PlainPlacementAction(placeable))
    }
}
