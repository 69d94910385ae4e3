/*
 * Serializable holder for one custom base domain string; a Java-static factory builds the default
 * instance.
 */
package com.moengage.core.config

import kotlinx.serialization.Serializable

//region Domain Configs
@Serializable
data class DomainConfig(
    val customBaseDomain: String,
) {
    companion object {
        @JvmStatic
        fun getDefaultConfig(): DomainConfig {
            return DomainConfig("")
        }
    }
}
//endregion
