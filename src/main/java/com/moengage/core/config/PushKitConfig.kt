/*
 * Serializable registration flag; its Java-static factory, unlike FcmConfig's, builds an instance
 * with registration disabled.
 */
package com.moengage.core.config

import kotlinx.serialization.Serializable

@Serializable
data class PushKitConfig(
    val isRegistrationEnabled: Boolean,
) {
    companion object {
        @JvmStatic
        fun createDisabled(): PushKitConfig {
            return PushKitConfig(false)
        }
    }
}
