package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.os.Build

/** The app's copy-to-clipboard. */
class ClipboardProvider(context: Context) {
    @JvmField val clipboardManager: ClipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    fun copyToClipboard(label: String, text: String) = clipboardManager.setPrimaryClip(ClipData.newPlainText(label, text))
}

/** Builds the support mail (a mailto link) with the app and device details support asks for. */
class AdvertisingIdProvider(private val context: Context) {
    fun buildSupportMail(featureName: String): String =
        "mailto:?subject=" + Uri.encode("$featureName support") + "&body=" +
            Uri.encode("App: ${context.packageName}\nDevice: ${Build.MANUFACTURER} ${Build.MODEL}\nAndroid: ${Build.VERSION.RELEASE}\n\n")
}

/** The request headers' sources (app context and connectivity) as the profile view model holds them. */
class AppPreferencesStore(val context: Context, val contentRepository: ContentRepository)
