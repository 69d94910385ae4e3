/*
 * Hand-written kotlinx.serialization serializer that maps SdkConfig to sixteen named elements and
 * back. The descriptor fixes each element's index, from 0 for appId to 15 for projectConfig.
 * deserialize and serialize address fields by those same integer positions. Adding, removing or
 * reordering an element therefore means changing the descriptor, the when branches and the encode
 * calls together. Element names come from MoEngageConstants.Config, except "sourceType", which is
 * written as a literal.
 */
package unnamed

import com.moengage.core.config.CardConfig
import com.moengage.core.config.DataSyncConfig
import com.moengage.core.config.InAppConfig
import com.moengage.core.config.LogConfig
import com.moengage.core.config.MoEngageEnvironmentConfig
import com.moengage.core.config.NetworkRequestConfig
import com.moengage.core.config.ProjectConfig
import com.moengage.core.config.PushConfig
import com.moengage.core.config.RttConfig
import com.moengage.core.config.StorageSecurityConfig
import com.moengage.core.config.TrackingOptOutConfig
import com.moengage.core.config.UserRegistrationConfig
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal class InitConfigSerializer : KSerializer<SdkConfig> {

    /**
     * Position in this block is the element index. For example, the rttConfig element is the
     * seventh entry, so it is index 6 in both deserialize and serialize. Inserting an entry above
     * it would shift it and every later index.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("InitConfig") {
        element(MoEngageConstants.Config.APP_ID, String.serializer().descriptor)
        element(MoEngageConstants.Config.ENVIRONMENT, Environment.serializer().descriptor)
        element(MoEngageConstants.Config.CARD_CONFIG, CardConfig.serializer().descriptor)
        element(MoEngageConstants.Config.PUSH_CONFIG, PushConfig.serializer().descriptor)
        element(MoEngageConstants.Config.LOG_CONFIG, LogConfig.serializer().descriptor)
        element(MoEngageConstants.Config.TRACKING_OPT_OUT, TrackingOptOutConfig.serializer().descriptor)
        element(MoEngageConstants.Config.RTT_CONFIG, RttConfig.serializer().descriptor)
        element(MoEngageConstants.Config.IN_APP_CONFIG, InAppConfig.serializer().descriptor)
        element(MoEngageConstants.Config.DATA_SYNC_CONFIG, DataSyncConfig.serializer().descriptor)
        // Only the listener element is declared nullable. A missing listener can therefore be
        // written and read as an explicit null, while every other element expects a value.
        element(MoEngageConstants.Config.CONFIG_LISTENER, ConfigListener.serializer().nullable.descriptor)
        element(MoEngageConstants.Config.STORAGE_SECURITY_CONFIG, StorageSecurityConfig.serializer().descriptor)
        element(MoEngageConstants.Config.NETWORK_REQUEST_CONFIG, NetworkRequestConfig.serializer().descriptor)
        element(MoEngageConstants.Config.USER_REGISTRATION_CONFIG, UserRegistrationConfig.serializer().descriptor)
        element(
            MoEngageConstants.Config.MO_ENGAGE_ENVIRONMENT,
            MoEngageEnvironmentConfig.serializer().descriptor,
        )
        element("sourceType", SourceType.serializer().descriptor)
        element(MoEngageConstants.Config.PROJECT_CONFIG, ProjectConfig.serializer().descriptor)
    }

    /**
     * Decoding starts from SdkConfig(appId = "") and overwrites one field per element the decoder
     * reports, in whatever order the input holds them. Elements absent from the input keep the
     * values that constructor call produced; appId stays empty if index 0 never arrives. If an
     * element appears twice, the later value wins, because each branch plainly assigns.
     */
    override fun deserialize(decoder: Decoder): SdkConfig {
        val composite = decoder.beginStructure(descriptor)
        val initConfig = SdkConfig(appId = "")
        // The loop runs until the decoder reports DECODE_DONE. Each pass reads exactly one element
        // through the branch for its index, using the same serializer as the matching encode call.
        while (true) {
            when (composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                // appId is the only element read as a primitive string rather than through a
                // serializer.
                0 -> initConfig.appId = composite.decodeStringElement(descriptor, 0)
                1 -> initConfig.environment =
                    composite.decodeSerializableElement(descriptor, 1, Environment.serializer())

                2 -> initConfig.cardConfig =
                    composite.decodeSerializableElement(descriptor, 2, CardConfig.serializer())

                3 -> initConfig.pushConfig =
                    composite.decodeSerializableElement(descriptor, 3, PushConfig.serializer())

                4 -> initConfig.logConfig =
                    composite.decodeSerializableElement(descriptor, 4, LogConfig.serializer())

                5 -> initConfig.trackingOptOutConfig =
                    composite.decodeSerializableElement(descriptor, 5, TrackingOptOutConfig.serializer())

                6 -> initConfig.rttConfig =
                    composite.decodeSerializableElement(descriptor, 6, RttConfig.serializer())

                7 -> initConfig.inAppConfig =
                    composite.decodeSerializableElement(descriptor, 7, InAppConfig.serializer())

                8 -> initConfig.dataSyncConfig =
                    composite.decodeSerializableElement(descriptor, 8, DataSyncConfig.serializer())

                9 -> initConfig.configListener =
                    composite.decodeSerializableElement(descriptor, 9, ConfigListener.serializer().nullable)

                10 -> initConfig.storageSecurityConfig =
                    composite.decodeSerializableElement(descriptor, 10, StorageSecurityConfig.serializer())

                11 -> initConfig.networkRequestConfig =
                    composite.decodeSerializableElement(descriptor, 11, NetworkRequestConfig.serializer())

                12 -> initConfig.userRegistrationConfig =
                    composite.decodeSerializableElement(descriptor, 12, UserRegistrationConfig.serializer())

                13 -> initConfig.moEngageEnvironmentConfig =
                    composite.decodeSerializableElement(descriptor, 13, MoEngageEnvironmentConfig.serializer())

                14 -> initConfig.sourceType =
                    composite.decodeSerializableElement(descriptor, 14, SourceType.serializer())

                15 -> initConfig.projectConfig =
                    composite.decodeSerializableElement(descriptor, 15, ProjectConfig.serializer())
            }
        }
        // endStructure must follow the loop so the decoder can finish the structure it opened in
        // beginStructure.
        composite.endStructure(descriptor)
        return initConfig
    }

    /**
     * Every element is written on each call, in index order 0 to 15, whatever its value. Encoding
     * takes no account of defaults, so the output always carries all sixteen entries.
     */
    override fun serialize(encoder: Encoder, value: SdkConfig) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.appId)
        composite.encodeSerializableElement(descriptor, 1, Environment.serializer(), value.environment)
        composite.encodeSerializableElement(descriptor, 2, CardConfig.serializer(), value.cardConfig)
        composite.encodeSerializableElement(descriptor, 3, PushConfig.serializer(), value.pushConfig)
        composite.encodeSerializableElement(descriptor, 4, LogConfig.serializer(), value.logConfig)
        composite.encodeSerializableElement(
            descriptor,
            5,
            TrackingOptOutConfig.serializer(),
            value.trackingOptOutConfig,
        )
        composite.encodeSerializableElement(descriptor, 6, RttConfig.serializer(), value.rttConfig)
        composite.encodeSerializableElement(descriptor, 7, InAppConfig.serializer(), value.inAppConfig)
        composite.encodeSerializableElement(descriptor, 8, DataSyncConfig.serializer(), value.dataSyncConfig)
        // A null listener is written through the nullable serializer, so it appears as an explicit
        // null instead of being dropped.
        composite.encodeSerializableElement(
            descriptor,
            9,
            ConfigListener.serializer().nullable,
            value.configListener,
        )
        composite.encodeSerializableElement(
            descriptor,
            10,
            StorageSecurityConfig.serializer(),
            value.storageSecurityConfig,
        )
        composite.encodeSerializableElement(
            descriptor,
            11,
            NetworkRequestConfig.serializer(),
            value.networkRequestConfig,
        )
        composite.encodeSerializableElement(
            descriptor,
            12,
            UserRegistrationConfig.serializer(),
            value.userRegistrationConfig,
        )
        composite.encodeSerializableElement(
            descriptor,
            13,
            MoEngageEnvironmentConfig.serializer(),
            value.moEngageEnvironmentConfig,
        )
        composite.encodeSerializableElement(descriptor, 14, SourceType.serializer(), value.sourceType)
        composite.encodeSerializableElement(descriptor, 15, ProjectConfig.serializer(), value.projectConfig)
        // Closes the structure opened at the top; it must come after all sixteen element writes.
        composite.endStructure(descriptor)
    }
}
