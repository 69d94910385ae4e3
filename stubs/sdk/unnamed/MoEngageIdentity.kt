// Stand-ins for the MoEngage SDK's user-identity store (the SDK is served by no registry): called members only.
// The identifiers stay in memory; nothing goes to an engagement server.
package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json

/** The user identifiers of the default instance. */
class IdentityRepository {
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val identifiers = ConcurrentHashMap<String, String>()

    fun saveIdentifiers(values: Map<String, String>) = identifiers.putAll(values)

    fun clearIdentifiers() = identifiers.clear()
}

object RepositoryProvider {
    private val repository = IdentityRepository()

    fun getRepository(): IdentityRepository = repository
}

/** The coroutine body that saves the identifiers (the third argument is the compiled lambda's continuation). */
class SaveIdentifiersTask(
    private val repository: IdentityRepository,
    private val identifiers: Map<String, String>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = repository.saveIdentifiers(identifiers)
}

fun copyMap(map: Map<String, String>): Map<String, String> = LinkedHashMap(map)

fun <T> encodeToJson(serializer: SerializationStrategy<T>, value: T): String = Json.encodeToString(serializer, value)
