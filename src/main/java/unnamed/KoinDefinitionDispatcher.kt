/*
 * Builds objects for dependency injection and also serves a few non-injection callbacks, all
 * through one function type whose behaviour is fixed by the selector passed at construction.
 * Injection branches receive a Koin Scope and ParametersHolder and resolve their dependencies from
 * it. Some branches chain through the same graph: the OkHttp engine feeds the HttpClient, which
 * feeds EventApi and then NeuronetRemoteSource, while the app context feeds the Room database and
 * then its dao. The remaining branches act as state savers, IndexTable lookups or a counting fold,
 * and each reads only its own argument types.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.okio.createSingleProcessCoordinator
import androidx.navigation.NavController
import okio.FileSystem as OkioFileSystem
import okio.Path as OkioPath
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.driver.AndroidSQLiteDriver
import com.lorrilin.neuronet.data.database.NeuronetDatabase
import com.lorrilin.neuronet.domain.model.NeuronetConfig
import com.galdafen.di.provideConfig
import com.galdafen.di.provideGateway
import com.galdafen.di.provideHttp
import com.galdafen.di.provideSettings
import com.galdafen.di.provideStore
import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.okhttp.OkHttp
import kotlin.coroutines.CoroutineContext
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import unnamed.RefreshCoordinator as RequestInterceptor
import androidx.compose.material3.pulltorefresh.PullToRefreshState as AnimatedFloatHolder
import com.galdafen.di.DefaultConfig
import unnamed.EventStore as NeuronetDataSource
import unnamed.NeuronetStoreHolder as NeuronetRepository
import unnamed.NeuronetSettingsHolder as SettingsRepository
import unnamed.StoreEventRecorder as ProfileRepository2
import unnamed.NeuronetEventRecorder as ProfileDataSource
import unnamed.NeuronetSyncManager as SyncRepository
import unnamed.TrackNotificationAppeared as TransactionRunner
import unnamed.StoryTvNotificationManager as TransactionStore
import unnamed.AnalyticsManager as TransactionApi
import com.mmk.kmpnotifier.notification.NotificationChannelFactory as PaymentGateway
import com.mmk.kmpnotifier.notification.NotificationPlatformConfiguration as PayGateConfig
import com.mmk.kmpnotifier.notification.NotificationPlatformConfiguration.Android as PayGateSettings
import com.mmk.kmpnotifier.notification.PermissionUtil as EventBus

/**
 * Each instance behaves as exactly one function, so the same class can be handed to Koin or
 * Compose wherever a two-argument lambda is expected.
 */
class KoinDefinitionDispatcher(val selector: Int) :
    Function2<Any?, Any?, Any?> {

    /**
     * Arguments are cast without checks, so a caller passing the wrong types gets a
     * ClassCastException; any selector above 28, or a negative one, falls through to the counting
     * fold at the end.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (selector) {
            0 -> NeuronetRepository((p1 as Scope).get<NeuronetDataSource>())
            // NavHostController's Saver: the controller's saved state (null when nothing to save).
            1 -> (p2 as NavController).saveState()
            // The ParametersHolder given to this definition is forwarded unchanged to the database
            // lookup, and only the database's dao is returned.
            2 -> ((p1 as Scope).get<NeuronetDatabase>(NeuronetDatabase::class, null) { p2 as ParametersHolder } as NeuronetDatabase).dao()
            3 -> {
                val scope = p1 as Scope
                // The engine is resolved by type, so whichever HttpClientEngine definition the
                // scope holds is used, such as the one selector 10 creates.
                val engine = (scope).get<HttpClientEngine>(HttpClientEngine::class, null) { p2 as ParametersHolder } as HttpClientEngine
                val loggingEnabled = scope.get<NeuronetConfig>().loggingEnabled
                // loggingEnabled is read once from the config, so the client keeps that value
                // after it is built.
                HttpClient(engine, HttpClientConfigurer(loggingEnabled, 5))
            }
            4 -> {
                val scope = p1 as Scope
                // The config is resolved twice here, once for the base URL and once for the
                // headers, and both values are copied into the API when it is constructed.
                EventApi(
                    scope.get<HttpClient>(),
                    scope.get<NeuronetConfig>().baseUrl,
                    null,
                    scope.get<NeuronetConfig>().headers
                )
            }
            5 -> {
                val scope = p1 as Scope
                // The remote source pairs the local source with the same EventApi that selector 4
                // builds.
                NeuronetRemoteSource(scope.get<NeuronetLocalSource>(), scope.get<EventApi>())
            }
            6 -> MapRepository((p1 as Scope).get<RemoteDataSource>())
            7 -> ProfileRepository2((p1 as Scope).get<RemoteDataSource>())
            8 -> {
                val scope = p1 as Scope
                // The sync manager receives the coordinator from selector 9 together with both
                // data sources and the config.
                SyncRepository(
                    scope.get<NeuronetConfig>(),
                    scope.get<MapDataSource>(),
                    scope.get<ProfileDataSource>(),
                    scope.get<RequestInterceptor>()
                )
            }
            9 -> {
                val scope = p1 as Scope
                // batchSize is read once; the coordinator keeps the threshold it was built with.
                RequestInterceptor(scope.get<RemoteDataSource>(), scope.get<NeuronetConfig>().batchSize)
            }
            10 -> OkHttp.create()
            11 -> AndroidAppContext((p1 as Scope).androidApplication())
            12 -> {
                // The database is built from the application context rather than the stored
                // context itself, so it does not keep a shorter-lived context alive.
                val applicationContext = ((p1 as Scope).get<AndroidAppContext>(AndroidAppContext::class, null) { p2 as ParametersHolder } as AndroidAppContext).context.applicationContext
                // The database opens in write-ahead-logging mode on the Android SQLite driver,
                // under the file name neuronet.db.
                Room.databaseBuilder(applicationContext, NeuronetDatabase::class.java, "neuronet.db")
                    .setDriver(AndroidSQLiteDriver()).setJournalMode(RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING).build()
            }
            13 -> {
                val scope = p1 as Scope
                TransactionRunner(scope.get<TransactionStore>(), scope.get<TransactionApi>())
            }
            // p2 is cast only to check its type and then ignored, because the coordinator depends
            // on nothing but the path.
            14 -> { p2 as OkioFileSystem; createSingleProcessCoordinator(p1 as OkioPath) } // OkioStorage's default coordinator
            15 -> SettingsRepository((p1 as Scope).get<NeuronetDataSource>())
            // Selectors 16 to 19 forward the Int in p2 as the argument to a method on the
            // IndexTable in p1.
            16 -> (p1 as IndexTable).toVariantIndex(p2 as Int)
            17 -> (p1 as IndexTable).valueAt(p2 as Int)
            18 -> (p1 as IndexTable).lowerBound(p2 as Int)
            19 -> (p1 as IndexTable).offsetOf(p2 as Int)
            // Selectors 20 to 24 pass both arguments unchanged to provider functions declared
            // elsewhere.
            20 -> provideGateway(p1 as Scope, p2 as ParametersHolder)
            21 -> provideSettings(p1 as Scope, p2 as ParametersHolder)
            22 -> provideConfig(p1 as Scope, p2 as ParametersHolder)
            23 -> provideHttp(p1 as Scope, p2 as ParametersHolder)
            24 -> provideStore(p1 as Scope, p2 as ParametersHolder)
            25 -> DefaultConfig
            // The holder is read each time the function is called, so the result is whatever
            // context is stored at that moment.
            26 -> AppContextHolder.appContext
            27 -> {
                val scope = p1 as Scope
                // The resolved configuration must be the Android variant, or the cast throws; the
                // same settings object supplies both the notifier and its channel data.
                val settings = scope.get<PayGateConfig>() as PayGateSettings
                AndroidNotifier(
                    scope.get<Context>(),
                    settings,
                    PaymentGateway(scope.get<Context>(), settings.gatewayOptions),
                    scope.get<EventBus>()
                )
            }
            // PullToRefreshState's Saver: the distance fraction (its animation's value) at the moment of the call.
            28 -> (p2 as AnimatedFloatHolder).distanceFraction
            // The context-size fold of a flow collector: counts one per element.
            else -> { p2 as CoroutineContext.Element; (p1 as Int) + 1 }
        }
    }
}

/**
 * Exposes notificationChannelData under the name used in selector 27.
 */
private val PayGateSettings.gatewayOptions get() = notificationChannelData
