package unnamed

import java.util.UUID
import org.json.JSONObject
import story.tv.drama.reels.feature.payment.domain.model.CustomerDetails

/** Builds a payment SDK request: a fresh request id, the target service if any, and the action with its fields. */
object DortarixPayloadCreator {
    fun createPayload(action: String, service: String?, fields: Map<String, Any?>): JSONObject = JSONObject().apply {
        put("requestId", UUID.randomUUID().toString())
        service?.let { put("service", it) }
        put("payload", JSONObject(fields).put("action", action))
    }
}

/** Keeps the customer the backend reports for the payment SDK and then initialises the SDK with it. */
class CustomerDetailsCollector(private val manager: DortaRixEcManagerImpl) : suspend (Result<CustomerDetails>) -> Unit {
    override suspend fun invoke(value: Result<CustomerDetails>) {
        value.onSuccess {
            manager.customerId = it.customerId
            manager.customerToken = it.dortarixClientToken
            manager.initDortarixHandler()
        }
    }
}

/** The payment gateway settings of the app environment. */
class DortarixSettings(val merchantId: String)

val DortarixConfig.settings: DortarixSettings get() = DortarixSettings(appName)
