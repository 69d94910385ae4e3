/*
 * Maps an integer id to a value produced on demand. Most ids return fixed log message prefixes,
 * and the rest build serializer arrays, a coroutine scope or other objects on each call. The
 * secondary constructor discards its owner argument, so id alone decides the result.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import com.galdafen.model.OfferDetails
import com.galdafen.model.OutageResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.serialization.internal.GeneratedSerializer
import okhttp3.OkHttpClient
import story.tv.drama.reels.feature.login.data.model.OtplessResponseDto
import story.tv.drama.reels.feature.payment.data.dto.PaymentMethodAppsDto
import story.tv.drama.reels.feature.payment.data.dto.PaymentMethodDto

class LogMessageProvider(val id: Int) : () -> Any? {

    constructor(owner: Any?, id: Int) : this(id)

    /**
     * Each invocation evaluates its branch anew, so ids that construct objects, such as 17 or 21,
     * return a fresh instance every time.
     */
    override fun invoke(): Any? = when (id) {
        0 -> "PushBase_9.7.0_NotificationHandler handleNotification() : Will process notification payload."
        1 -> "PushBase_9.7.0_NotificationHandler handleNotification() : Posting Notification Update as silent"
        2 -> "PushBase_9.7.0_NotificationHandler handleNotification() : "
        3 -> {
            FailureHelper.fail()
            throw NullPointerException()
        }
        4 -> {
            FailureHelper.fail()
            throw NullPointerException()
        }
        5 -> "Core_Notifier notifyActivityStateChange() : "
        6 -> "Core_Notifier notifySDKStorageStateChanged() : "
        7 -> "Core_Notifier onLogoutStarted() : "
        8 -> "Core_Notifier onLogoutCompleted() : "
        9 -> "Core_Notifier notifySdkInitialised() : "
        10 -> "Core_Notifier notifySDKEnvironmentSwitched() : "
        11 -> "Core_Notifier notifySdkDeInitialised() : "
        12 -> "Core_Notifier notifySDKRemoteConfigSync() : "
        13 -> "FCM_8.4.0_NotifyHelper notifyNonMoEngagePush() : "
        14 -> (OfferDetails.serializer() as GeneratedSerializer<*>).childSerializers()
        15 -> OkHttpClient.Builder().build()
        16 -> 2
        // Each call yields a new scope on the main dispatcher with its own Job, so cancelling one
        // scope leaves scopes from other calls running.
        17 -> CoroutineScope(Dispatchers.Main + Job())
        18 -> (OtplessResponseDto.serializer() as GeneratedSerializer<*>).childSerializers()
        19 -> (OtplessResponseDto.ErrorResponse.serializer() as GeneratedSerializer<*>).childSerializers()
        20 -> (OutageResponse.serializer() as GeneratedSerializer<*>).childSerializers()
        21 -> TimedEntry()
        22 -> "PushBase_9.7.0_Parser getText() : "
        23 -> "PushBase_9.7.0_Parser hasTemplate() : "
        24 -> "PushBase_9.7.0_Parser actionButtonsFromJson() : "
        25 -> "PushBase_9.7.0_Parser buttonFromJson() : "
        26 -> Unit
        27 -> "RichPush_6.6.0_PayloadParser parseTemplate() : "
        // Id 28 returns the payment method apps serializers, and any id above 28 or below 0 falls
        // through to the PaymentMethodDto serializers in the final branch.
        28 -> (PaymentMethodAppsDto.serializer() as GeneratedSerializer<*>).childSerializers()
        else -> (PaymentMethodDto.serializer() as GeneratedSerializer<*>).childSerializers()
    }
}
