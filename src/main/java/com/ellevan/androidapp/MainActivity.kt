/*
 * The app's single activity routes each incoming intent: onCreate and onNewIntent both pass it to
 * openDeeplink and onNotificationClick, and onNewIntent also runs OtplessIntentHandler. A fresh
 * launch forwards its deeplink with atStartup true, and a later intent with false. Notification
 * clicks are deduplicated by a flag written into the intent itself, so the handler runs once per
 * intent object.
 */
package com.ellevan.androidapp

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import unnamed.AppPreferences
import unnamed.HeadlessAuthManager
import unnamed.LoggingInterceptor
import unnamed.NotificationClickHandler
import unnamed.MainActivityHolder
import unnamed.OtplessIntentHandler
import unnamed.ProvideAppViewModel

/** The app's one activity: shows the root content (ProvideAppViewModel), passes deeplinks on and hands new intents on. */
class MainActivity : FragmentActivity() {
    /**
     * Lazy, so the manager is built on the first .value read, and its dependency is resolved from
     * Koin at that point.
     */
    internal val headlessAuthManager = lazy { HeadlessAuthManager(get()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        installSplashScreen()
        super.onCreate(savedInstanceState)
        MainActivityHolder.mainActivityContext = this
        // savedInstanceState is non-null after recreation, so the launch deeplink is not replayed
        // then.
        if (savedInstanceState == null) openDeeplink(intent, atStartup = true)
        onNotificationClick(intent)
        setContent { ProvideAppViewModel(currentComposer, 0) }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Without this, getIntent() would keep returning the intent the activity was started with.
        setIntent(intent)
        openDeeplink(intent, atStartup = false)
        onNotificationClick(intent)
        lifecycleScope.launch { OtplessIntentHandler(this@MainActivity, intent).run() }
    }

    /** Hands the intent's deeplink URI, or a notification's payload extras, to the deeplink manager. */
    private fun openDeeplink(intent: Intent, atStartup: Boolean) {
        val deeplinkManager = get<AppPreferences>()
        val uri = intent.data
        val extras = intent.extras
        // A URI wins over extras, and from extras only String values survive; for example
        // {messageId=m1, count=3} gives {messageId=m1}.
        if (uri != null) deeplinkManager.onDeeplink(uri.toString(), atStartup)
        else if (extras != null) deeplinkManager.onPayload(
            extras.keySet().mapNotNull { key -> extras.getString(key)?.let { key to it } }.toMap(), atStartup
        )
    }

    /** A notification's content intent (ApiClient: messageId, campaignId) is reported once and, for MoEngage pushes, routed. */
    private fun onNotificationClick(intent: Intent) {
        if (!intent.hasExtra("messageId") || intent.getBooleanExtra(CLICK_HANDLED, false)) return
        // Set before launching so a repeat call on this same intent returns early.
        intent.putExtra(CLICK_HANDLED, true)
        lifecycleScope.launch { NotificationClickHandler(get<LoggingInterceptor>(), intent).run() }
    }

    companion object {
        private const val CLICK_HANDLED = "notification_click_handled"

        @JvmField
        val f2: Int = 0
    }
}
