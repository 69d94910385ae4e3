// Names of the firebase-sessions copy SessionEventReporter (its EventGDTLogger) that no file held:
// firebase-sessions keeps them Kotlin-internal and the served transport-api 3.1 lacks the
// three-argument getTransport and the five-field Event constructor the copy calls.
package unnamed

import android.util.Log
import com.google.android.datatransport.Encoding
import com.google.android.datatransport.Event
import com.google.android.datatransport.Priority
import com.google.android.datatransport.ProductData
import com.google.android.datatransport.Transformer
import com.google.android.datatransport.Transport
import com.google.android.datatransport.TransportFactory
import com.google.android.datatransport.TransportScheduleCallback

/** The lazily built transport factory (a firebase-components Provider). */
typealias TransportFactoryProvider = com.google.firebase.inject.Provider<TransportFactory>

/** What logs session events to Firelog. */
interface SessionReporter

/** A session event as sent to Firelog. */
class Session

/** Encodes a session event for the transport. */
class SessionEventTransform(val owner: SessionEventReporter, val kind: Int) : Transformer<Session, ByteArray> {
    override fun apply(input: Session): ByteArray = input.toString().toByteArray()
}

/** A transport factory that takes the encoding without a payload class. */
abstract class TransportFactoryImpl : TransportFactory {
    @Suppress("UNCHECKED_CAST")
    fun <T> getTransport(name: String, encoding: Encoding, transformer: Transformer<T, ByteArray>): SessionTransport<T> =
        SessionTransport(getTransport(name, Any::class.java as Class<T>, encoding, transformer))
}

/** A transport whose send takes the schedule callback (Transport.schedule). */
class SessionTransport<T>(val transport: Transport<T>) {
    fun send(event: Event<T>, callback: TransportScheduleCallback) = transport.schedule(event, callback)
}

/** An Event from its fields; the priority picks the factory, the event context has no place in transport-api 3.1. */
fun <T> EventEnvelope(code: Int?, payload: T, priority: Priority, productData: ProductData?, context: Any?): Event<T> =
    when (priority) {
        Priority.VERY_LOW -> if (code == null) Event.ofTelemetry(payload, productData) else Event.ofTelemetry(code, payload, productData)
        Priority.HIGHEST -> if (code == null) Event.ofUrgent(payload, productData) else Event.ofUrgent(code, payload, productData)
        else -> if (code == null) Event.ofData(payload, productData) else Event.ofData(code, payload, productData)
    }

/** Logs a session event that could not be scheduled. */
class SessionScheduleCallback(val kind: Int) : TransportScheduleCallback {
    override fun onSchedule(error: Exception?) {
        if (error != null) Log.e("FirebaseSessions", "Error logging Session event to Firelog", error)
    }
}
