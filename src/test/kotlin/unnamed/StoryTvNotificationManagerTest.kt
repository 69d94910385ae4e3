/*
 * Parses FCM RemoteMessages built from data bundles with StoryTvNotificationManager, posts the
 * result, and reads it back from Robolectric's notification manager. The data store is a dynamic
 * proxy whose every method returns null. A full type-2 payload must yield a notification on its
 * own channel, with its title, text, custom expanded layout and tap intent. A missing title, or a
 * button that is not valid JSON, must make parsing return null.
 */
package unnamed

import android.app.Notification
import android.app.NotificationManager
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.storymax.reels.shorts.R
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreManager

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class StoryTvNotificationManagerTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Every call on this proxy returns null, so no stored preference can feed into the
     * notification.
     */
    private val manager = StoryTvNotificationManager(context, ApiClient(),
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DataStoreManager::class.java)) { _, _, _ -> null } as DataStoreManager)

    private fun message(vararg data: Pair<String, String>) =
        RemoteMessage(Bundle().apply { data.forEach { (k, v) -> putString(k, v) } })

    @Test
    fun payloadIsPostedWithItsLayoutChannelAndTap() = runBlocking {
        val data = manager.parseRemoteMessage(message(
            "type" to "2", "title" to "New episode", "body" to "Watch now", "channelId" to "promo",
            "channelName" to "Promotions", "deeplink" to "app://show/7",
            "button" to """{"tit":"Play","re":"app://play/7"}"""), null)!!
        manager.showNotification(data)

        val nm = context.getSystemService(NotificationManager::class.java)!!
        val posted = shadowOf(nm).allNotifications.single()
        assertEquals("promo", posted.channelId)
        // The channel is created with channelName as its name.
        assertEquals("Promotions", nm.getNotificationChannel("promo").name)
        assertEquals("New episode", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Watch now", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // Type 2 is expected to use notification_custom_one as the expanded layout.
        assertEquals(R.layout.notification_custom_one, posted.bigContentView.layoutId)
        val tap = shadowOf(posted.contentIntent).savedIntent
        // Tapping opens MainActivity with the deeplink as the intent's data.
        assertEquals("com.ellevan.androidapp.MainActivity", tap.component?.className)
        assertEquals("app://show/7", tap.dataString)
    }

    @Test
    fun payloadWithoutTitleOrWithBadButtonGivesNothing() {
        assertNull(manager.parseRemoteMessage(message("type" to "2", "body" to "Watch now"), null))
        // A title alone is not enough: an unparsable button rejects the whole payload.
        assertNull(manager.parseRemoteMessage(message("type" to "2", "title" to "T", "button" to "{not json"), null))
    }
}
