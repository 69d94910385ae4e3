/*
 * Serves several zero-argument callbacks from one class; the action code given at construction
 * picks what is done with the string map. Some codes return log text with the map appended, some
 * return a single-entry map that holds the map encoded as JSON, and codes 2 and 3 pass the map to
 * the repository from RepositoryProvider and return Unit.
 */
package unnamed

import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class LogMessageLambda(
        toastMessage: Any?,
        private val campaignId: Map<String, String>,
        private val action: Int
) : () -> Any {

    constructor(campaignId: Map<String, String>, action: Int) : this(null, campaignId, action)

    override fun invoke(): Any {
        // Any code above 10 or below 0 falls through to the last branch.
        return when (action) {
            0 -> "PushAmp_6.5.0_CampaignHandler showCampaigns(): " + campaignId
            1 -> "CAMPAIGNS_CORE_1.6.0_LocalRepositoryImpl savePreviousUserIdentifiers(): " + campaignId
            2 -> {
                // Code 2 launches SaveIdentifiersTask on the repository's scope with copyMap's
                // result and returns without waiting, while code 3 calls saveIdentifiers directly
                // on the caller's thread.
                val repository = RepositoryProvider.getRepository()
                val identifiers = copyMap(campaignId)
                repository.scope.launch(block = SaveIdentifiersTask(repository, identifiers, null))
                Unit
            }
            3 -> {
                RepositoryProvider.getRepository().saveIdentifiers(campaignId)
                Unit
            }
            4 -> {
                com.moengage.pushbase.internal.a.Companion
                // Codes 5, 6 and 10 use Json.encodeToString, but code 4 goes through encodeToJson
                // with an explicit String-to-String map serializer.
                val json = encodeToJson(MapSerializer(String.serializer(), String.serializer()), campaignId)
                mapOf("PushPayload" to json)
            }
            5 -> {
                val json = Json.encodeToString<Map<String, String>>(campaignId)
                mapOf("identifiers" to json)
            }
            6 -> {
                val json = Json.encodeToString<Map<String, String>>(campaignId)
                mapOf("updatedIdentifiers" to json)
            }
            7 -> "Core_UserIdentityHandler updateIdentifier() : update identifiers:" + campaignId
            8 -> "Core_UserIdentityHandler updateIdentifier() : Merged identifiers: " + campaignId
            9 -> "Core_UserIdentityHandler updateIdentifier() : incoming identifiers: " + campaignId
            10 -> {
                val json = Json.encodeToString<Map<String, String>?>(campaignId)
                mapOf("storedIdentifiers" to json)
            }
            else -> "Core_UserIdentityHandler updateIdentifier() : stored identifiers:" + campaignId
        }
    }
}
