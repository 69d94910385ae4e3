/*
 * Wraps a single request id in a data class that kotlinx.serialization can encode and decode.
 */
package com.moengage.campaigns.core.internal.model.ulink

import kotlinx.serialization.Serializable

@Serializable
internal data class UniversalLinkClickMetaData(val requestId: String)
