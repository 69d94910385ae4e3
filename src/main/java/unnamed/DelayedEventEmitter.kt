/*
 * Waits 250 ms, then reports one tracked event built from the stored name, category and label;
 * cancelling the caller during the delay skips the event.
 */
package unnamed

import kotlinx.coroutines.delay
import unnamed.TrackedUiEvent as EventState
import unnamed.TrackedUiEvent as EventPayload

internal class DelayedEventEmitter(
        private val onEvent: (EventState) -> Unit,
        private val eventName: String,
        private val eventCategory: String,
        private val eventLabel: String,
) {
        suspend operator fun invoke() {
                delay(250)
                onEvent(EventPayload(eventName, eventCategory, eventLabel))
        }
}
