/*
 * Produces one value per kind from a fixed table: log prefix strings, Compose string resources, a
 * new Mutex or other fresh objects, and two results from DispatchStandIns. The kind is fixed at
 * construction, so an instance takes the same branch on every call. For the object-building kinds,
 * each call builds a new object.
 */
@file:OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)

package unnamed

import io.ktor.util.StatelessHmacNonceManager
import java.util.Set as SetFactory
import org.jetbrains.compose.resources.ResourceItem as ResourceLocation
import org.jetbrains.compose.resources.StringResource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex

class ConstantSupplier2(val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            // Kind 0 gives no value: every call throws NullPointerException.
            0 -> throw NullPointerException()
            1 -> false
            // Kinds 2 and 3 pass the StatelessHmacNonceManager class name and a member name to
            // DispatchStandIns.privateStatic, and return whatever it yields.
            2 -> DispatchStandIns.privateStatic(StatelessHmacNonceManager::class.java.name, "_init_\$lambda\$0")
            3 -> DispatchStandIns.privateStatic(StatelessHmacNonceManager::class.java.name, "_init_\$lambda\$1")
            // Kinds 4 to 16 return fixed log message prefixes. Most end with ": ", while kinds 6,
            // 10, 12, 13 and 15 are complete messages.
            4 -> "PushBase_9.7.0_StatsTracker logNotificationDismissed() : "
            5 -> "PushBase_9.7.0_StatsTracker addAttributesToProperties() : "
            6 -> "PushBase_9.7.0_StatsTracker logNotificationImpression() : Campaign Id empty"
            7 -> "PushBase_9.7.0_StatsTracker logNotificationImpression() : "
            8 -> "PushBase_9.7.0_StatsTracker addTemplateMetaToProperties() : "
            9 -> "PushBase_9.7.0_StatsTracker logNotificationClick() : "
            10 -> "PushBase_9.7.0_StatsTracker logNotificationClick() : Campaign id not present"
            11 -> {
                val factory = LazyInstanceFactory
                // A new LazyInstance is built on each call, so two invocations never share one.
                LazyInstance()
            }
            12 -> "Core_StorageUtils clearEncryptedStorage(): will clear storage"
            13 -> "Core_StorageUtils clearEncryptedStorage(): completed"
            14 -> "Core_StorageUtils clearEncryptedStorage(): "
            15 -> "Core_StorageUtils clearEncryptedSharedPreferences(): clearing shared preferences"
            16 -> "Core_StorageUtils clearEncryptedSharedPreferences(): "
            // Each call returns a new, unlocked Mutex, so a caller must keep the result for it to
            // be shared.
            17 -> Mutex()
            // ScopeFactory is constructed and invoked at once, and its result is returned.
            18 -> ScopeFactory()()
            // Kinds 19 to 28 and the fallback each build a new StringResource whose id is the key
            // prefixed with "string:". Each is backed by a single ResourceItem in the same
            // commonMain strings file, and only the key and the two numeric arguments differ
            // between entries.
            19 -> StringResource("string:cancel_subscription_list_heading", "cancel_subscription_list_heading", SetFactory.of(ResourceLocation(ScreenNameSettings.EMPTY, "composeResources/storytv.composeapp.generated.resources/values/strings.commonMain.cvr", 194L, 68L)))
            20 -> StringResource("string:support_email_subject_prefix", "support_email_subject_prefix", SetFactory.of(ResourceLocation(ScreenNameSettings.EMPTY, "composeResources/storytv.composeapp.generated.resources/values/strings.commonMain.cvr", 1540L, 48L)))
            21 -> StringResource("string:cancel_subscription_primary_text", "cancel_subscription_primary_text", SetFactory.of(ResourceLocation(ScreenNameSettings.EMPTY, "composeResources/storytv.composeapp.generated.resources/values/strings.commonMain.cvr", 263L, 56L)))
            22 -> StringResource("string:your_response_has_been_recorded", "your_response_has_been_recorded", SetFactory.of(ResourceLocation(ScreenNameSettings.EMPTY, "composeResources/storytv.composeapp.generated.resources/values/strings.commonMain.cvr", 1639L, 83L)))
            23 -> StringResource("string:cancel_subscription_secondary_text", "cancel_subscription_secondary_text", SetFactory.of(ResourceLocation(ScreenNameSettings.EMPTY, "composeResources/storytv.composeapp.generated.resources/values/strings.commonMain.cvr", 320L, 102L)))
            24 -> StringResource("string:delete_account_subject_prefix", "delete_account_subject_prefix", SetFactory.of(ResourceLocation(ScreenNameSettings.EMPTY, "composeResources/storytv.composeapp.generated.resources/values/strings.commonMain.cvr", 423L, 81L)))
            // Every kind not listed falls through here rather than failing, including negative
            // kinds and any kind above 28.
            25 -> StringResource("string:error_disk_full", "error_disk_full", SetFactory.of(ResourceLocation(ScreenNameSettings.EMPTY, "composeResources/storytv.composeapp.generated.resources/values/strings.commonMain.cvr", 505L, 39L)))
            26 -> StringResource("string:error_no_internet", "error_no_internet", SetFactory.of(ResourceLocation(ScreenNameSettings.EMPTY, "composeResources/storytv.composeapp.generated.resources/values/strings.commonMain.cvr", 545L, 57L)))
            27 -> StringResource("string:error_request_timeout", "error_request_timeout", SetFactory.of(ResourceLocation(ScreenNameSettings.EMPTY, "composeResources/storytv.composeapp.generated.resources/values/strings.commonMain.cvr", 603L, 49L)))
            28 -> StringResource("string:error_serialization", "error_serialization", SetFactory.of(ResourceLocation(ScreenNameSettings.EMPTY, "composeResources/storytv.composeapp.generated.resources/values/strings.commonMain.cvr", 653L, 55L)))
            else -> StringResource("string:error_too_many_requests", "error_too_many_requests", SetFactory.of(ResourceLocation(ScreenNameSettings.EMPTY, "composeResources/storytv.composeapp.generated.resources/values/strings.commonMain.cvr", 709L, 55L)))
        }
    }
}
