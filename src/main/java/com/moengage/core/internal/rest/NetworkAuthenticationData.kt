package com.moengage.core.internal.rest

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/*
    Holds information needed from this layer for Network Authentication.
 */
@SerialName("authData")
@Serializable
internal sealed class NetworkAuthenticationData {
    /*
        Combination of identifier and token completely identifies
        the pair of authentication.
     */
    @Serializable
    data class Jwt internal constructor(val token: String, val identifier: String) :
        NetworkAuthenticationData()
}
