package unnamed

import android.content.Context
import com.lorrilin.neuronet.data.database.NeuronetDatabase
import com.lorrilin.neuronet.data.model.EventDto
import com.lorrilin.neuronet.domain.model.NeuronetConfig
import io.ktor.client.statement.HttpResponse

// The Neuronet SDK module's names (KoinDefinitionDispatcher 2-12) for its own classes and members.

/** The Android context the SDK's database is opened on (KoinDefinitionDispatcher 11, 12). */
class AndroidAppContext(val context: Context)

fun NeuronetDatabase.dao() = analyticsEventDao()

val NeuronetConfig.loggingEnabled: Boolean get() = isDebug
val NeuronetConfig.baseUrl: String get() = endpoint

// The module's registered/looked-up types (ServiceModuleLambda 13, KoinDefinitionDispatcher 2-9).
typealias RemoteApi = EventDao
typealias NeuronetLocalSource = EventDao
typealias NeuronetApi = EventDao
typealias ApiHttpClient = EventApi
typealias NeuronetHttpClient = EventApi
typealias NetworkContext = EventStore
typealias RemoteDataSource = EventStore
typealias NeuronetRemoteSource = EventRepository
typealias LocalCache = ImpressionSender
typealias MapDataSource = ImpressionSender
typealias MapRepository = ImpressionBatchSender

/** EventRepository's name for EventApi.postEvents (the request's response). */
suspend fun EventApi.sendEvents(events: List<EventDto>): HttpResponse = postEvents(ArrayList(events)) as HttpResponse
