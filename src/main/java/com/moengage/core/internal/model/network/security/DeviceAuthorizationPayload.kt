/*
 * Serializable payload wrapping one string, encoded under the JSON key data.
 */
package com.moengage.core.internal.model.network.security

import kotlinx.serialization.Serializable

@Serializable
data class DeviceAuthorizationPayload(
    val data: String,
)
