/*
 * Describes a failed network response, serialized under the "failure" tag, with an error code, a
 * message, the response headers and optional authentication data.
 */
package com.moengage.core.internal.rest

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("failure")
@Serializable
internal class ResponseFailure constructor(
    val errorCode: Int,
    val errorMessage: String,
    override val responseHeaders: Map<String?, List<String>>,
    val authenticationData: NetworkAuthenticationData? = null
) : NetworkResponse() {

    /**
     * Builds a failure with an empty header map and no authentication data.
     */
    constructor(errorCode: Int, errorMessage: String) : this(errorCode, errorMessage, mapOf())

    companion object
}
