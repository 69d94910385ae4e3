package unnamed

import kotlinx.coroutines.flow.FlowCollector
import org.koin.core.module.Module
import org.koin.mp.KoinPlatform
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreManager

// The fewest members for names that the data and SDK copies use and no file holds (their callers, named on each line).

/** FetchCoroutine's repository: a source fetched by one suspend call. */
interface EpisodeInteractor { suspend fun fetch(): Any? }

/** RefreshCoroutine's repository, initialised with the stored request data. */
interface SettingsRepository { suspend fun initialize(request: IntentRequestData) }

/** FetchAndMapRequest / FetchItemCoroutine: providers of the remote services they fetch from. */
interface NetworkClient {
    val serviceProvider: RemoteServiceProvider<RemoteFetch<Map<String, String>>>
    val apiProvider: RemoteServiceProvider<RemoteFetch<String>>
}

fun interface RemoteServiceProvider<T> { fun get(): T }

interface RemoteFetch<P> { suspend fun fetch(params: P): Any? }

/** A fetched response as the caller's result: a Result stays as it is, anything else succeeds. */
fun toResult(response: Any?): Any? = if (response is Result<*>) response else Result.success(response)

object PageRefs { fun toResult(response: Any?): Any? = unnamed.toResult(response) }

/** CoroutineScopeRunJob: fetches the feature flags and emits their state. */
interface CoroutineRepository : FlowCollector<FeatureFlagsState> { suspend fun fetchFlags() }

data class FeatureFlagsState(val isLoading: Boolean = false, val isError: Boolean = false)

/** DelayedEventEmitter: the UI event it sends after its delay. */
data class TrackedUiEvent(val name: String, val category: String, val label: String)

/** FirebaseIdSyncCoroutine: the Firebase app instance id, once loaded. */
sealed class FirebaseIdState { class Loaded(val appInstanceId: String) : FirebaseIdState() }

/** FirebaseIdSyncCoroutine: the store it keeps the id in, from Koin. */
internal object analyticsDependency { fun getDataStoreManager(): DataStoreManager = KoinPlatform.getKoin().get() }

/** DatabaseSession: a readable or writable database of the session. */
interface DatabaseHandle

/** SuspendRunner: the request a step runs on, and the scope it runs in. */
interface RequestBody
interface RequestScope

/** The Neuronet SDK's two modules (DispatchFunction12 case 14): ServiceModuleLambda cases 13 and 14. */
object PrimaryModule { val module: Module = moduleOf(ServiceModuleLambda(13)) }
object SecondaryModule { val module: Module = moduleOf(ServiceModuleLambda(14)) }
