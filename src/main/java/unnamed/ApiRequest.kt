/*
 * Pairs base request data with an optional network response, which is null by default.
 */
package unnamed

class ApiRequest(
    val baseRequest: RequestData,
    val restClient: com.moengage.core.internal.rest.NetworkResponse? = null
)
