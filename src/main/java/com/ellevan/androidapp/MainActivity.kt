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
import unnamed.HeadlessAuthManager
import unnamed.MainActivityHolder
import unnamed.OtplessIntentHandler
import unnamed.ProvideAppViewModel

/** The app's one activity: shows the root content (ProvideAppViewModel) and hands new intents on. */
class MainActivity : FragmentActivity() {
    internal val headlessAuthManager = lazy { HeadlessAuthManager(get()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        installSplashScreen()
        super.onCreate(savedInstanceState)
        MainActivityHolder.mainActivityContext = this
        setContent { ProvideAppViewModel(currentComposer, 0) }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        lifecycleScope.launch { OtplessIntentHandler(this@MainActivity, intent).run() }
    }

    companion object {
        @JvmField
        val f2: Int = 0
    }
}
