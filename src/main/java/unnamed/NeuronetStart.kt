package unnamed

import android.app.Application
import com.lorrilin.neuronet.domain.model.NeuronetConfig
import org.koin.android.ext.koin.androidContext
import kotlinx.coroutines.runBlocking
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import story.tv.drama.reels.core.data.HttpClientFactory
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreKey
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreManager

/**
 * Starts the Neuronet SDK as DispatchFunction12 case 14 declares it (Android context, then PrimaryModule and
 * SecondaryModule), in a Koin of its own: its module registers its own HttpClient, which would replace the app's.
 * The SDK's initialiser and its NeuronetConfig are in no file; events go to the backend setting's analytics/v1/events as JSON (EventApi sets no content type).
 */
object NeuronetStart {
    lateinit var koin: Koin

    fun start(application: Application) {
        val config = NeuronetConfig.Builder().endpoint(HttpClientFactory.baseUrl + "analytics/v1/events").header("Content-Type", "application/json")
        koin = koinApplication {
            androidContext(application)
            // Built when the SDK first needs it, for the stored user (USER_ID): its events' ids start with the user's id.
            modules(PrimaryModule.module, SecondaryModule.module, module {
                single { config.userId(runBlocking { GlobalContext.get().get<DataStoreManager>().getData(DataStoreKey.USER_ID) }.toString()).build() }
            })
        }.koin
    }
}
