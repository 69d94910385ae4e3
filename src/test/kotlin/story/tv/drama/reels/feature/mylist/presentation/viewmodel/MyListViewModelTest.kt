/*
 * Checks the remove-from-My-List flow of MyListViewModel against a stub backend. The Store is
 * seeded with s2, the view model loads its sections, opens the remove dialog for s2 and confirms
 * it, and the test waits until the backend's list no longer holds s2. Requests go from
 * MyListUseCaseImpl through MyListRepositoryImpl and MyListService to a client pointed at the
 * server, and every wait drains the Robolectric main looper so the view model's coroutines can
 * run.
 */
package story.tv.drama.reels.feature.mylist.presentation.viewmodel

import android.os.Looper
import androidx.datastore.core.DataStoreFactory
import com.sun.net.httpserver.HttpServer
import io.ktor.client.engine.okhttp.OkHttp
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.flow.emptyFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import story.tv.drama.reels.core.data.HttpClientFactory
import story.tv.drama.reels.core.feature.content.domain.usecase.GetSectionContentUseCase
import story.tv.drama.reels.core.feature.datastore.UserPreferencesSerializer
import story.tv.drama.reels.core.feature.datastore.data.DataStoreManagerImpl
import story.tv.drama.reels.feature.mylist.data.network.MyListService
import story.tv.drama.reels.feature.mylist.data.repository.MyListRepositoryImpl
import story.tv.drama.reels.feature.mylist.domain.usecase.MyListUseCaseImpl
import stubs.backend.Backend
import stubs.backend.Store
import unnamed.AnalyticsManagerImpl
import unnamed.ConnectivityChecker
import unnamed.MyListAction
import unnamed.VibratorHelper

/** Removing a show from My List asks the backend, which then no longer lists it. */
@RunWith(RobolectricTestRunner::class)
class MyListViewModelTest {
    private val store = Store()
    private val server: HttpServer = Backend.start(0, store)

    @After
    fun stop() {
        server.stop(0)
        System.clearProperty(HttpClientFactory.BASE_URL_PROPERTY)
    }

    /**
     * Idles the main looper and checks the condition up to 100 times, 50 ms apart, about five
     * seconds; on timeout it just returns and the assertions report the failure.
     */
    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun confirmedRemovalLeavesTheBackendsList() {
        System.setProperty(HttpClientFactory.BASE_URL_PROPERTY, "http://127.0.0.1:${server.address.port}/")
        // Seeded before the view model exists, so the first refresh already lists s2.
        store.myList.add("s2")
        val dataStore = DataStoreManagerImpl(DataStoreFactory.create(UserPreferencesSerializer) {
            File(Files.createTempDirectory("prefs").toFile(), "user_prefs.pb")
        })
        val client = HttpClientFactory.create(OkHttp.create(), dataStore, null, null, emptyList())
        // The GetSectionContentUseCase stub emits nothing, leaving MyListUseCaseImpl as the only
        // path to backend data.
        val vm = MyListViewModel(
            MyListUseCaseImpl(MyListRepositoryImpl(MyListService(client), ConnectivityChecker(true))),
            object : GetSectionContentUseCase { override fun getSectionContentWithPaging(sectionId: String, page: Int, pageSize: Int) = emptyFlow<Result<List<unnamed.Show>>>() },
            ConnectivityChecker(true), VibratorHelper(null), AnalyticsManagerImpl(RuntimeEnvironment.getApplication(), dataStore),
        )

        vm.onAction(MyListAction.RefreshContent)
        waitFor { vm.state.value.sections.isNotEmpty() }
        val myList = vm.state.value.sections.first { it.id == "mylist" }
        // The dialog action takes both the show id and its section, so the mylist section is
        // looked up from the loaded state first.
        vm.onAction(MyListAction.ShowRemoveDialog("s2", myList))
        waitFor { vm.state.value.isRemoveShowDialogVisible }
        vm.onAction(MyListAction.ConfirmRemoveItem)
        waitFor { "s2" !in store.myList }

        // By now the dialog must be closed again, and the tabs must read My List then Continue
        // Watching.
        assertEquals(listOf("My List", "Continue Watching"), vm.state.value.tabs)
        assertFalse("s2" in store.myList)
        assertFalse(vm.state.value.isRemoveShowDialogVisible)
    }
}
