package unnamed

import android.app.Application
import com.lorrilin.neuronet.domain.model.NeuronetConfig
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import story.tv.drama.reels.core.data.HttpClientFactory

/**
 * Starts the Neuronet SDK as DispatchFunction12 case 14 declares it (Android context, then PrimaryModule and
 * SecondaryModule), in a Koin of its own: its module registers its own HttpClient, which would replace the app's.
 * The SDK's initialiser and its NeuronetConfig are in no file; events go to the backend setting's analytics/v1/events as JSON (EventApi sets no content type).
 */
object NeuronetStart {
    lateinit var koin: Koin

    fun start(application: Application) {
        val config = NeuronetConfig.Builder().endpoint(HttpClientFactory.baseUrl + "analytics/v1/events").header("Content-Type", "application/json").build()
        koin = koinApplication {
            androidContext(application)
            modules(PrimaryModule.module, SecondaryModule.module, module { single { config } })
        }.koin
    }
}
