// Stand-in for the MoEngage SDK's NetworkResponse, R8 name `a` (the SDK is served by no registry): called members only.
package com.moengage.core.internal.rest

import kotlinx.serialization.Serializable

@Serializable
sealed class NetworkResponse {
    abstract val responseHeaders: Map<String?, List<String>>
}
