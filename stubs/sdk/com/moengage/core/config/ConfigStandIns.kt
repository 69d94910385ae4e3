// Stand-ins for the MoEngage SDK's init-config classes that the copies (SdkConfig, InitConfigSerializer) build and serialize
// (the SDK is served by no registry): constructors and serializers only.
package com.moengage.core.config

import kotlinx.serialization.Serializable
import unnamed.EnvironmentType

@Serializable
class CardConfig

@Serializable
class InAppConfig

@Serializable
class NotificationConfig

@Serializable
class PushConfig(val tokenRetryInterval: Long, val notification: NotificationConfig, val fcm: FcmConfig, val pushKit: PushKitConfig)

@Serializable
class LogConfig(val level: Int, val isEnabledForReleaseBuild: Boolean)

@Serializable
class ScreenNameTrackingConfig(val isEnabled: Boolean, val excludedActivities: Set<String>)

@Serializable
class TrackingOptOutConfig(
    val isCarrierTrackingEnabled: Boolean,
    val isDeviceAttributeTrackingEnabled: Boolean,
    val optedOutActivities: Set<String>,
    val screenNameTrackingConfig: ScreenNameTrackingConfig,
)

@Serializable
class StorageEncryptionConfig(val isEncryptionEnabled: Boolean)

@Serializable
class StorageSecurityConfig(val storageEncryptionConfig: StorageEncryptionConfig)

@Serializable
class DataSyncConfig(val isBackgroundSyncEnabled: Boolean, val periodicSyncInterval: Long, val isPeriodicSyncEnabled: Boolean)

@Serializable
class NetworkDataSecurityConfig {
    companion object {
        fun defaultConfig() = NetworkDataSecurityConfig()
    }
}

@Serializable
class NetworkAuthorizationConfig {
    companion object {
        fun defaultConfig() = NetworkAuthorizationConfig()
    }
}

@Serializable
class NetworkRequestConfig(
    val dataSecurityConfig: NetworkDataSecurityConfig,
    val authorizationConfig: NetworkAuthorizationConfig,
    val shouldCompressRequest: Boolean,
    val domainConfig: DomainConfig,
)

@Serializable
class UserRegistrationConfig(val isRegistrationEnabled: Boolean)

@Serializable
class MoEngageEnvironmentConfig(val environmentType: EnvironmentType)
