package unnamed

/**
 * restClient defaults to null when the caller supplies none.
 */
class ApiRequest(
    val sdkInstance: RequestData,
    val restClient: com.moengage.core.internal.rest.a? = null
)
