/*
 * Reports through onChanged whether an element is visible enough, comparing its visible fraction
 * in the holder's bounds or the window with threshold. Layout rect callbacks and observed reads of
 * the holder's bounds both feed updateActive, which stores the latest size and recomputes the
 * flag. Becoming active is reported only after delayMillis, and becoming inactive is reported at
 * once; a flip back before the delay ends cancels the pending report. wasActive holds the last
 * reported value, so onChanged fires only on real transitions.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutBoundsHolder as SizeStateHolder
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.ObserverModifierNode
import androidx.compose.ui.node.observeReads
import androidx.compose.ui.layout.registerOnLayoutRectChanged
import androidx.compose.ui.spatial.RelativeLayoutBounds as MeasuredSize
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Modifier node that debounces visibility toggling based on the element's onscreen size.
 */
internal class DelayedToggleNode(
    internal var delayMillis: Long,
    private var threshold: Float,
    private var sizeState: SizeStateHolder?,
    private var onChanged: (Boolean) -> Unit,
) : Modifier.Node(),
    ObserverModifierNode {
    private var active = false
    /**
     * Last value passed to onChanged, as opposed to active, which can be ahead of it while a
     * delayed report is pending.
     */
    private var wasActive = false
    private var lastSize: MeasuredSize? = null
    private var currentSize: MeasuredSize? = null
    private var job: Job? = null
    private var subscription: DelegatableNode.RegistrationHandle? = null
    /**
     * Reads the holder's current bounds on every layout change so the ratio uses fresh reference
     * bounds.
     */
    private val sizeCallback: (MeasuredSize) -> Unit = { size ->
        currentSize = sizeState?.bounds
        updateActive(threshold, size, currentSize)
    }

    override fun onAttach() {
        subscription?.unregister()
        // Any earlier registration is dropped first, so a reattach keeps a single callback.
        subscription = registerOnLayoutRectChanged(0, 0, sizeCallback)
        refreshSizeObserver()
    }

    override fun onDetach() {
        subscription?.unregister()
        cancelPending()
    }

    /**
     * cancelPending reports a pending active state as false before the cached sizes are cleared,
     * so a reused node starts from inactive.
     */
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
        // Waits while a holder exists but has no size yet; with no holder, the window is the
        // reference.
        if (holderSize != null || sizeState == null) {
            val ratio =
                if (stateSize != null) {
                    size.fractionVisibleIn(stateSize)
                } else {
                    size.fractionVisibleInWindow()
                }

            // Full visibility always counts as active, so a threshold of 1f can still activate.
            val newActive = ratio > threshold || ratio == 1f
            if (newActive != active) {
                active = newActive
                job?.cancel()
                job = null
                // Example with threshold 0.5 and delay 1000: at ratio 0.6 a job starts; if the
                // ratio falls to 0.3 within the second, the job is cancelled and newActive equals
                // wasActive, so nothing is reported.
                if (newActive != wasActive) {
                    // Only activation is delayed; deactivation or a zero delay notifies
                    // immediately.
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

    /**
     * Forces the inactive state and reports it only when active was the last value reported.
     */
    fun cancelPending() {
        job?.cancel()
        job = null
        active = false
        if (wasActive) {
            notifyChanged()
        }
    }

    /**
     * Cancels any pending job first so a delayed report cannot fire after this direct one.
     */
    fun notifyChanged() {
        job?.cancel()
        job = null
        onChanged(active)
        wasActive = active
    }

    internal fun refreshSizeObserver() {
        val currentHolder = sizeState
        if (currentHolder == null) {
            // When the holder is removed, the last layout size is checked again against the
            // window.
            if (currentSize != null) {
                currentSize = null
                lastSize?.let { updateActive(threshold, it, null) }
            }
        } else {
            // Reads of the holder's bounds inside this block are tracked, so a change triggers
            // onObservedReadsChanged and reruns this check with the new bounds.
            observeReads {
                currentSize = currentHolder.bounds
                lastSize?.let { updateActive(threshold, it, currentSize) }
            }
        }
    }

    override fun onObservedReadsChanged() {
        refreshSizeObserver()
    }
}
