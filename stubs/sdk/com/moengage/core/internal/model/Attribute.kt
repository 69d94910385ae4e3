// Stand-in for the MoEngage SDK's user-attribute model (the SDK is served by no registry): called members only.
package com.moengage.core.internal.model

import kotlinx.serialization.Serializable

@Serializable
data class Attribute(
    val name: String,
    val value: String = "",
    /** Whether the attribute is tracked per user (DEFAULT) or across the portfolio. */
    val attributeType: unnamed.AttributeKind = unnamed.AttributeKind.DEFAULT,
) {
    /** The SDK's R8 name for the name getter. */
    fun j(): String = name
}
