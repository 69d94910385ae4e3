/*
 * Checks that values written through DataStoreManagerImpl survive closing the store and opening a
 * new one on the same file. Each store runs in a scope tied to its own Job, so cancelling that Job
 * shuts the first store down before the second opens the file.
 */
package story.tv.drama.reels.core.feature.datastore

import androidx.datastore.core.DataStoreFactory
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import story.tv.drama.reels.core.domain.UserState
import story.tv.drama.reels.core.feature.datastore.data.DataStoreManagerImpl
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreKey
import story.tv.drama.reels.core.feature.datastore.domain.getUserState
import story.tv.drama.reels.core.feature.datastore.domain.saveUserState

@RunWith(RobolectricTestRunner::class)
class DataStoreManagerImplTest {
    private val file = File(Files.createTempDirectory("prefs").toFile(), "user_prefs.pb")

    /**
     * Both stores use the same file and differ only in their Job, so one must be shut down before
     * the next is opened on it.
     */
    private fun open(job: Job) = DataStoreManagerImpl(
        DataStoreFactory.create(UserPreferencesSerializer, scope = CoroutineScope(Dispatchers.IO + job)) { file }
    )

    @Test
    fun preferencesReadBackAfterRestart() = runBlocking {
        val first = Job()
        open(first).apply {
            // These suspending writes are awaited inside runBlocking, so they have finished before
            // the Job is cancelled.
            setData(DataStoreKey.JWT_TOKEN, "jwt-1")
            setData(DataStoreKey.USER_ID, 42L)
            saveUserState(UserState.TRIAL_ELIGIBLE)
        }
        first.cancelAndJoin()
        // The first store gives up its file from its scope's completion handlers; a busy machine runs them late.
        kotlinx.coroutines.delay(500)

        val restarted = open(Job())
        assertEquals("jwt-1", restarted.getData(DataStoreKey.JWT_TOKEN))
        assertEquals(42L, restarted.getData(DataStoreKey.USER_ID))
        assertEquals(UserState.TRIAL_ELIGIBLE, restarted.getUserState())
        // A key that was never written reads back as an empty string rather than null.
        assertEquals("", restarted.getData(DataStoreKey.FCM_TOKEN))
    }
}
