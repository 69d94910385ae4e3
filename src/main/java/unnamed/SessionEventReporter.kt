/*
 * Sends a session event through Google's datatransport library. reportSession gets a
 * TransportFactory from the provider and opens a JSON-encoded transport named
 * FIREBASE_APPQUALITY_SESSION with a SessionEventTransform. It then sends the session at default
 * priority with a Checks callback. A transport is requested anew on every call.
 */
package unnamed

import com.google.android.datatransport.Encoding as TransportEncoding
import com.google.android.datatransport.Priority as EventPriority
import com.google.android.datatransport.TransportFactory
import unnamed.SessionScheduleCallback as Checks

class SessionEventReporter(
    val sessionProvider: TransportFactoryProvider
) : SessionReporter {

    fun reportSession(session: Session) {
        val transformer = sessionProvider.get() as TransportFactory
        val encoding = TransportEncoding.of("json")
        val transport = (transformer as TransportFactoryImpl).getTransport(
            "FIREBASE_APPQUALITY_SESSION",
            encoding,
            SessionEventTransform(this, 16)
        )
        transport.send(
            EventEnvelope(null, session, EventPriority.DEFAULT, null, null),
            Checks(5)
        )
    }

    companion object
}
