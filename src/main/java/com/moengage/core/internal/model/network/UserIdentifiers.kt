/*
 * Carries a user's unique id and current and previous identity maps for kotlinx serialization;
 * every field is nullable and defaults to null.
 */
package com.moengage.core.internal.model.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserIdentifiers(
    @SerialName("uid")
    val uniqueId: String? = null,
    @SerialName("user_identities")
    val userIdentity: Map<String, String>? = null,
    @SerialName("previous_identities")
    val previousUserIdentity: Map<String, String>? = null,
)
