/*
 * sendAndAwait wraps the lookup in a new session and passes a ShowSessionBlock for it to
 * runExclusive on the host's mutex. Content renders whichever session is current.
 */
package unnamed


import kotlinx.coroutines.sync.Mutex as SessionMutex
import unnamed.caRunExclusive as runExclusive
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.channels.Channel

class ContentEventHost(
    private val renderer: @Composable (ContentEventHost.EventChannelSession, EventLookup, () -> Unit) -> Unit
) : EventHost {

    private val mutex = SessionMutex()
    var currentSession: EventChannelSession? by mutableStateOf(null)

    override suspend fun sendAndAwait(lookup: EventLookup) {
        val session = EventChannelSession(lookup)
        mutex.runExclusive(ShowSessionBlock(this, session))
    }

    @Composable
    fun Content(content: () -> Unit) {
        // Nothing is drawn while no session is set.
        val session = currentSession ?: return
        renderer(session, session.lookup, content)
    }

    inner class EventChannelSession(val lookup: EventLookup) : ClosableSession {
        val channel: Channel<Unit> = Channel(Channel.Factory.RENDEZVOUS)

        override fun close() {
            // On a rendezvous channel, trySend succeeds only if a receiver is already waiting;
            // otherwise the signal is dropped without suspending.
            channel.trySend(Unit)
        }
    }
}
