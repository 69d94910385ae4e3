/*
 * Tracks events on a fresh SdkInstance through the bridge and checks what reaches the local
 * repository: batch contents and numbering, the batch-count limit, and logout cleanup. Tracking
 * runs as jobs on sdk.taskHandler. Each test queues one more job that counts down a latch and
 * waits up to 10 seconds for it. Earlier tracking jobs are done by then only if the handler runs
 * jobs in the order they were submitted. Each test also sets InstanceManagerLog.defaultInstance to
 * its new instance.
 */
package unnamed

import com.moengage.core.analytics.MoEAnalyticsHelper
import com.moengage.core.internal.model.data.BatchPayload
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class EventBatchTest {
    @Test
    fun trackedEventsAreStoredAndBuiltIntoOneBatchOnAppBackground() {
        val context = RuntimeEnvironment.getApplication()
        val sdk = SdkInstance(InstanceMeta("batch-app", true), context)
        InstanceManagerLog.defaultInstance = sdk
        // Property 7 under "episode" is stored as the attribute JSON {"episode":7}.
        MoEngageBridge.trackEvent(context, sdk, "PLAY", EventPayloadBuilder().apply { putProperty(7, "episode") })
        MoEngageBridge.trackEvent(context, sdk, "PAUSE", EventPayloadBuilder())
        val done = CountDownLatch(1)
        sdk.taskHandler.execute(JobInfo("wait", false) { done.countDown() })
        // await's result is ignored, so on timeout the test carries on and fails in the
        // assertions.
        done.await(10, TimeUnit.SECONDS)

        // Runs the deferred work directly on the test thread, which turns the stored data points
        // into a batch.
        DeferredTaskRunner(context, sdk, 1).run()

        val repository = LocalRepositoryProvider.get(context, sdk)
        // single() also checks that exactly one batch was built.
        val batch = repository.getBatchData().single() as BatchEntity
        val payload = Json.decodeFromString(BatchPayload.serializer(), batch.batchData)
        assertEquals(listOf("PLAY", "PAUSE"), payload.viewsInfo.map { it.eventAction })
        assertEquals("{\"episode\":7}", payload.viewsInfo[0].eventAttributes)
        // The first batch of this instance is numbered 1, and the data points it was built from
        // are gone.
        assertEquals(1L, payload.meta.batchNumber)
        assertFalse(repository.hasDataPoints())
    }

    @Test
    fun theBatchCountLimitBuildsABatchOnceTheInstanceHasTrackedThatManyEvents() {
        val context = RuntimeEnvironment.getApplication()
        val sdk = SdkInstance(InstanceMeta("count-app", true), context)
        // Replaces the remote config with one whose tracking config differs only in
        // eventBatchCount, set to 2.
        sdk.remoteConfig = RemoteConfig(dataTrackingConfig = sdk.remoteConfig.dataTrackingConfig.copy(eventBatchCount = 2))
        InstanceManagerLog.defaultInstance = sdk
        val repository = LocalRepositoryProvider.get(context, sdk)
        MoEngageBridge.trackEvent(context, sdk, "PLAY", EventPayloadBuilder())
        // The second event reaches the limit of 2, so a batch is built with no deferred run.
        MoEngageBridge.trackEvent(context, sdk, "PLAY", EventPayloadBuilder())
        val done = CountDownLatch(1)
        sdk.taskHandler.execute(JobInfo("wait", false) { done.countDown() })
        done.await(10, TimeUnit.SECONDS)

        val batch = repository.getBatchData().single() as BatchEntity
        // That batch holds both events.
        assertEquals(2, Json.decodeFromString(BatchPayload.serializer(), batch.batchData).viewsInfo.size)
    }

    @Test
    fun logoutClearsTheStoredUserAttributesAndEventsAndStartsANewSession() {
        val context = RuntimeEnvironment.getApplication()
        val sdk = SdkInstance(InstanceMeta("logout-app", true), context)
        InstanceManagerLog.defaultInstance = sdk
        // Stores a push opt-in user attribute under "moe_push_opted", which the logout is expected
        // to remove.
        MoEngageBridge.setPushOptIn(context, sdk, true)
        MoEngageBridge.trackEvent(context, sdk, "PLAY", EventPayloadBuilder())
        MoEAnalyticsHelper.logoutUser(context)
        val done = CountDownLatch(1)
        sdk.taskHandler.execute(JobInfo("wait", false) { done.countDown() })
        done.await(10, TimeUnit.SECONDS)

        val repository = LocalRepositoryProvider.get(context, sdk)
        assertNull(repository.getUserAttribute("moe_push_opted"))
        assertFalse(repository.hasDataPoints())
        // A session exists after logout.
        assertNotNull(repository.getUserSession())
    }
}
