/*
 * Serializable registration flag; a Java-static factory returns an instance with registration
 * enabled.
 */
package com.moengage.core.config

import kotlinx.serialization.Serializable

@Serializable
data class FcmConfig(
    val isRegistrationEnabled: Boolean,
) {
    companion object {
        @JvmStatic
        fun createEnabled(): FcmConfig {
            return FcmConfig(true)
        }
    }
}
