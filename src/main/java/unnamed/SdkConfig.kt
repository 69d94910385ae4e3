/*
 * Holds the MoEngage SDK settings for one app id: an environment, a source type and one property
 * per MoEngage config section. Each section property is delegated through configValue to a
 * LazyConfigProperty that is given a private create function as its default factory, while the var
 * can still be assigned. Serialization is routed through InitConfigSerializer rather than
 * generated code. A nullable configListener can be attached separately.
 */
package unnamed

import com.moengage.core.config.CardConfig
import com.moengage.core.config.DataSyncConfig
import com.moengage.core.config.DomainConfig
import com.moengage.core.config.FcmConfig
import com.moengage.core.config.InAppConfig
import com.moengage.core.config.LogConfig
import com.moengage.core.config.MoEngageEnvironmentConfig
import com.moengage.core.config.NetworkAuthorizationConfig
import com.moengage.core.config.NetworkDataSecurityConfig
import com.moengage.core.config.NetworkRequestConfig
import com.moengage.core.config.NotificationConfig
import com.moengage.core.config.ProjectConfig
import com.moengage.core.config.PushConfig
import com.moengage.core.config.PushKitConfig
import com.moengage.core.config.RttConfig
import com.moengage.core.config.ScreenNameTrackingConfig
import com.moengage.core.config.StorageEncryptionConfig
import com.moengage.core.config.StorageSecurityConfig
import com.moengage.core.config.TrackingOptOutConfig
import com.moengage.core.config.UserRegistrationConfig
import kotlinx.serialization.Serializable

@Serializable(with = InitConfigSerializer::class)
class SdkConfig(
    var appId: String,
) {
    /**
     * Environment and sourceType are plain fields with fixed initial values; they are not
     * delegated and are not read by any create function below.
     */
    var environment: Environment = Environment.DEFAULT

    var sourceType: SourceType = SourceType.SOURCE_CODE

    /**
     * The lambda is passed to configValue as the default factory, and every section property below
     * follows this same pattern with its own create function.
     */
    var moEngageEnvironmentConfig: MoEngageEnvironmentConfig by configValue {
        createEnvironmentConfig()
    }

    var cardConfig: CardConfig by configValue {
        createCardConfig()
    }

    var projectConfig: ProjectConfig by configValue {
        createProjectConfig()
    }

    var networkRequestConfig: NetworkRequestConfig by configValue {
        createNetworkRequestConfig()
    }

    var userRegistrationConfig: UserRegistrationConfig by configValue {
        createUserRegistrationConfig()
    }

    var pushConfig: PushConfig by configValue {
        createPushConfig()
    }

    var logConfig: LogConfig by configValue {
        createLogConfig()
    }

    var trackingOptOutConfig: TrackingOptOutConfig by configValue {
        createTrackingOptOutConfig()
    }

    var storageSecurityConfig: StorageSecurityConfig by configValue {
        createStorageSecurityConfig()
    }

    var dataSyncConfig: DataSyncConfig by configValue {
        createDataSyncConfig()
    }

    var rttConfig: RttConfig by configValue {
        createRttConfig()
    }

    var inAppConfig: InAppConfig by configValue {
        createInAppConfig()
    }

    /**
     * No listener is set by default, so code reading this must handle null.
     */
    var configListener: ConfigListener? = null

    /**
     * The environment config is always built with EnvironmentType.DEFAULT, independent of the
     * environment field, so changing that field alone leaves this config unchanged.
     */
    private fun createEnvironmentConfig(): MoEngageEnvironmentConfig {
        return MoEngageEnvironmentConfig(EnvironmentType.DEFAULT)
    }

    private fun createCardConfig(): CardConfig {
        return CardConfig()
    }

    private fun createProjectConfig(): ProjectConfig {
        return ProjectConfig("")
    }

    /**
     * Arguments are positional: the default data security and authorization configs, a true flag,
     * then the default domain config.
     */
    private fun createNetworkRequestConfig(): NetworkRequestConfig {
        return NetworkRequestConfig(
            NetworkDataSecurityConfig.defaultConfig(),
            NetworkAuthorizationConfig.defaultConfig(),
            true,
            DomainConfig.getDefaultConfig(),
        )
    }

    private fun createUserRegistrationConfig(): UserRegistrationConfig {
        return UserRegistrationConfig(false)
    }

    /**
     * PushConfig is built positionally from 20L, a fresh NotificationConfig, FCM enabled via
     * FcmConfig(true) and PushKitConfig(false).
     */
    private fun createPushConfig(): PushConfig {
        return PushConfig(
            20L,
            NotificationConfig(),
            FcmConfig(true),
            PushKitConfig(false),
        )
    }

    private fun createLogConfig(): LogConfig {
        return LogConfig(3, false)
    }

    /**
     * Both the opt-out defaults and the screen-name defaults come from TrackingDefaults, and
     * screen-name tracking gets its own config with a false flag.
     */
    private fun createTrackingOptOutConfig(): TrackingOptOutConfig {
        return TrackingOptOutConfig(
            true,
            true,
            TrackingDefaults.OPT_OUT_DEFAULTS,
            ScreenNameTrackingConfig(false, TrackingDefaults.SCREEN_NAME_DEFAULTS),
        )
    }

    private fun createStorageSecurityConfig(): StorageSecurityConfig {
        return StorageSecurityConfig(StorageEncryptionConfig(false))
    }

    private fun createDataSyncConfig(): DataSyncConfig {
        return DataSyncConfig(true, -1L, true)
    }

    private fun createRttConfig(): RttConfig {
        return RttConfig(true)
    }

    private fun createInAppConfig(): InAppConfig {
        return InAppConfig()
    }

    /**
     * The T : Any bound keeps factories from producing null, and each call creates a separate
     * delegate, so no two properties share state.
     */
    private fun <T : Any> configValue(defaultValue: () -> T) =
        LazyConfigProperty(defaultValue)
}
