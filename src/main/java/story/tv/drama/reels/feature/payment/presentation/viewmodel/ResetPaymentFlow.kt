package story.tv.drama.reels.feature.payment.presentation.viewmodel

import unnamed.SessionEventBus
import unnamed.SessionEvent

/** Sends the dismissed session event */
private suspend fun resetPaymentFlow() {
    // Changes no local state; only the Dismissed event is sent.
    SessionEventBus.send(SessionEvent.Dismissed)
}
