/*
 * Tests how SessionHandler starts or keeps a session as traffic sources arrive. Each test uses its
 * own SDK instance id, so sessions from different tests don't mix. The first test checks what is
 * stored and that a change of source restarts the session. The second checks that a source
 * arriving right after a sourceless start joins that session.
 */
package unnamed

import com.moengage.core.internal.model.analytics.TrafficSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SessionHandlerTest {
    /**
     * A getter, so every use asks Robolectric for the current application.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * Returns the SDK instance along with its handler, so a test can reach the stored session
     * through the same instance.
     */
    private fun handler(id: String): Pair<SdkInstance2, SessionHandler> {
        val sdk = SdkInstance(InstanceMeta(id, true), context)
        return sdk to SessionHandler.getInstance(sdk, context)
    }

    @Test
    fun firstSourceStartsAStoredSessionAndADifferentSourceStartsANewOne() {
        val (sdk, handler) = handler("first-source")
        handler.handleTrafficSource(TrafficSource(source = "mail"))
        val first = handler.currentSession!!
        // The session kept in memory must match the one written to the local repository, with mail
        // as its only source.
        val stored = AppStateChecker.getRepository(sdk, context).localRepository.getUserSession()!!
        assertEquals(first.sessionId, stored.sessionId)
        assertEquals("mail", stored.source.single().source)

        handler.handleTrafficSource(TrafficSource(source = "ad"))
        // A different source starts a session with a new id.
        assertNotEquals(first.sessionId, handler.currentSession!!.sessionId)
        assertEquals("ad", handler.currentSession!!.source!!.source)

        // An empty source never restarts the session.
        val second = handler.currentSession!!.sessionId
        handler.handleTrafficSource(TrafficSource())
        assertEquals(second, handler.currentSession!!.sessionId)
    }

    @Test
    fun sourceArrivingWithinThreeSecondsJoinsTheSourcelessSession() {
        val (_, handler) = handler("late-source")
        handler.handleTrafficSource(null)
        val session = handler.currentSession!!.sessionId

        // Sent straight after the sourceless start, so it arrives within the window, and the same
        // session takes the medium.
        handler.handleTrafficSource(TrafficSource(medium = "push"))

        assertEquals(session, handler.currentSession!!.sessionId)
        assertEquals("push", handler.currentSession!!.source!!.medium)
    }
}
