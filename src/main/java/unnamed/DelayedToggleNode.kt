package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Modifier node that debounces visibility toggling based on the element's onscreen size.
 */
internal class DelayedToggleNode(
    private var delayMillis: Long,
    private var threshold: Float,
    private var sizeState: SizeStateHolder?,
    private var onChanged: (Boolean) -> Unit,
) : ModifierNode(),
    ObserverModifierNode,
    ModifierLifecycle {
    /**
     * Latest computed state; it can change many times before anything is reported.
     */
    private var active = false
    /**
     * Last value passed to onChanged, so a pending show can be cancelled without reporting
     * anything.
     */
    private var wasActive = false
    private var lastSize: MeasuredSize? = null
    private var currentSize: MeasuredSize? = null
    private var job: Job? = null
    private var subscription: Disposables.Disposable? = null
    private val sizeCallback: (MeasuredSize) -> Unit = { size ->
        currentSize = sizeState?.state?.value
        updateActive(threshold, size, currentSize)
    }

    override fun onAttach() {
        subscription?.dispose()
        subscription = UiHelpers.addRectCallback(this, sizeCallback)
        refreshSizeObserver()
    }

    override fun onDetach() {
        subscription?.dispose()
        cancelPending()
    }

    override fun onReset() {
        cancelPending()
        job?.cancel()
        job = null
        active = false
        lastSize = null
        currentSize = null
    }

    internal fun updateActive(
        threshold: Float,
        size: MeasuredSize,
        holderSize: MeasuredSize?,
    ) {
        lastSize = size
        val stateSize = holderSize
        // Waits while a holder exists but has no size yet; with no holder, the node's own layout
        // extent is the reference.
        if (holderSize != null || sizeState == null) {
            // Positions and sizes are packed as two ints in a long (high and low 32 bits)
            val ratio =
                if (stateSize != null) {
                    val position = stateSize.position
                    val extent = stateSize.extent
                    size.visibleFraction(
                        (position shr 32).toInt(),
                        position.toInt(),
                        (extent shr 32).toInt(),
                        extent.toInt(),
                    )
                } else {
                    val layoutExtent = size.layoutExtent
                    size.visibleFraction(0, 0, (layoutExtent shr 32).toInt(), layoutExtent.toInt())
                }

            // The equality check keeps full visibility active even when threshold is 1 or higher.
            val newActive = ratio > threshold || ratio == 1f
            if (newActive != active) {
                active = newActive
                job?.cancel()
                job = null
                if (newActive != wasActive) {
                    // Only becoming active is delayed; becoming inactive is reported at once. If
                    // the state flips back first, the job is cancelled and nothing is reported.
                    if (newActive && delayMillis > 0L) {
                        job =
                            coroutineScope.launch {
                                delay(delayMillis)
                                notifyChanged()
                            }
                    } else {
                        notifyChanged()
                    }
                }
            }
        }
    }

    fun cancelPending() {
        job?.cancel()
        job = null
        active = false
        // Reports false only after true was reported, so listeners always see matched pairs.
        if (wasActive) {
            notifyChanged()
        }
    }

    fun notifyChanged() {
        job?.cancel()
        job = null
        onChanged(active)
        // Recorded after the callback, so later changes are compared with what listeners last saw.
        wasActive = active
    }

    internal fun refreshSizeObserver() {
        val currentHolder = sizeState
        if (currentHolder == null) {
            // When the holder is removed, the last layout size is checked again against the node's
            // own extent.
            if (currentSize != null) {
                currentSize = null
                lastSize?.let { updateActive(threshold, it, null) }
            }
        } else {
            NodeSnapshotHelper.observeReads(this, sizeReadObserver(this))
        }
    }

    override fun onObserverChanged() {
        refreshSizeObserver()
    }
}
