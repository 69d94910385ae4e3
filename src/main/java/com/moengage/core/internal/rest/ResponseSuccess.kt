/*
 * Describes a successful network response, serialized under the "success" tag, holding the body as
 * a string plus the response headers.
 */
package com.moengage.core.internal.rest

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("success")
@Serializable
internal class ResponseSuccess constructor(
    val data: String,
    override val responseHeaders: Map<String?, List<String>>
) : NetworkResponse() {

    /**
     * Headers default to an empty map.
     */
    constructor(data: String) : this(data, mapOf())
}
