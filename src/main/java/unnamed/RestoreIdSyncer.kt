/*
 * Sets up the Freshchat SDK and keeps its restore id in step with a local session store and the
 * FreshDesk use cases. initialize first registers a local broadcast receiver for the restore-id
 * event, then inits the SDK and launches a sync. getFreshchat lazily creates the shared instance
 * and, on creation, starts feeding user details from the session into the SDK. A sync stores
 * whatever id the SDK reports, and pushes it to the use cases only when it is non-empty. All
 * background work shares one IO scope with a SupervisorJob, so one failing launch does not cancel
 * the others.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.freshchat.consumer.sdk.Freshchat
import com.freshchat.consumer.sdk.FreshchatConfig
import com.freshchat.consumer.sdk.FreshchatNotificationConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import story.tv.drama.reels.core.feature.freshdesk.domain.usecase.FreshDeskDetailsUseCase
import story.tv.drama.reels.core.feature.freshdesk.domain.usecase.FreshDeskUserDataUseCase
import androidx.localbroadcastmanager.content.LocalBroadcastManager as LocalBroadcasts
import unnamed.RestoreIdStore as SessionHelper

class RestoreIdSyncer(
    activityProvider: ActivityProvider,
    val freshDeskDetailsUseCase: FreshDeskDetailsUseCase,
    val freshDeskUserDataUseCase: FreshDeskUserDataUseCase,
    private val userStore: DortarixConfig,
    private val sessionHelper: SessionHelper
) {
    private val appContext =
        activityProvider.getActivity()
    val context: Context get() = appContext
    private var freshchat: Freshchat? = null
    /**
     * The scope is created on first use, so no coroutine machinery exists until some method needs
     * it.
     */
    private val coroutineScope = lazy {
        CoroutineScope(Dispatchers.IO + SupervisorJob())
    }
    private val notificationConfig = lazy {
        FreshchatNotificationConfig().setNotificationInterceptionEnabled(true)
    }
    private val freshchatConfig = lazy {
        FreshchatConfig("YOUR_FRESHCHAT_APP_ID", "YOUR_FRESHCHAT_APP_KEY")
    }

    // Fires once when Freshchat generates a restore id, then unregisters itself.
    private val restoreIdReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            coroutineScope.value.launch {
                syncRestoreId(null)
            }
            // The receiver removes itself after the first event; a failure to unregister is
            // ignored.
            try {
                LocalBroadcasts.getInstance(appContext).unregisterReceiver(this)
            } catch (e: Exception) {
                // Ignore
            }
        }
    }

    fun getFreshchat(): Freshchat {
        // The lock makes check-and-create atomic, so concurrent callers share one instance and the
        // details collection starts only when that instance is created.
        return synchronized(this) {
            freshchat
                ?: Freshchat.getInstance(appContext).also {
                freshchat = it
                coroutineScope.value.launch {
                    // The collection runs for as long as the flow emits, and each new set of
                    // details is written again.
                    sessionHelper.userDetails().collect { details ->
                        setUserDetails(details.userId, details.phone, details.countryCode, details.state)
                    }
                }
            }
        }
    }

    private suspend fun syncRestoreId(
        flowSource: String?
    ) {
        val restoreId = getFreshchat().user.restoreId
        // The id is stored even when it is null or empty, while only a non-empty id reaches the
        // use cases.
        saveRestoreId(flowSource, restoreId)
        restoreId?.takeIf { it.isNotEmpty() }
            ?.let {
                freshDeskUserDataUseCase.saveRestoreId(it)
                // first() suspends until the update flow emits once, so the sync finishes only
                // after that result arrives.
                freshDeskDetailsUseCase.updateFreshDeskDetails(it).first()
            }
    }

    private fun setUserDetails(
        userId: String,
        userPhone: String,
        countryCode: String,
        userState: String
    ) {
        val user = getFreshchat().user
        // The phone is set on the SDK's user object, which must then be written back with setUser
        // for the change to apply.
        user.setPhone(countryCode, userPhone)
        getFreshchat().setUser(user)

        val userMap = mutableMapOf<String, String>()
        userMap["cf_userId"] = userId
        userMap["cf_userState"] = userState
        getFreshchat().setUserProperties(userMap)
    }

    fun saveRestoreId(flowSource: String?, restoreId: String?) {
        // The call returns before the store is updated, because the write runs in the background
        // scope.
        coroutineScope.value.launch {
            sessionHelper.updateRestoreId(flowSource, restoreId)
        }
    }

    fun initialize() {
        try {
            // Registration comes before SDK init, so an id broadcast during or after init reaches
            // the receiver. A failure here is swallowed and does not stop init.
            val filter = IntentFilter("com.freshchat.consumer.sdk.UserRestoreIdGenerated")
            LocalBroadcasts.getInstance(appContext)
                .registerReceiver(restoreIdReceiver, filter)
        } catch (e: Exception) {
            // Ignore
        }


        try {
            val freshchat = getFreshchat()
            freshchat.init(freshchatConfig.value)
            freshchat.setNotificationConfig(notificationConfig.value)
            coroutineScope.value.launch {
                syncRestoreId(null)
            }
        } catch (e: Exception) {
            e.message
        }
    }
}
