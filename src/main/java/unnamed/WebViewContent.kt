package unnamed

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import org.koin.compose.koinInject

/** The in-app web page's state: its WebView once made, and whether a page is loading. */
class WebViewState {
    var webView: WebView? = null
    val isLoading = mutableStateOf(true)
}

object WebViewContent {
    /** The web page destination: pageType 1 terms and conditions, 2 privacy policy, else a plain page. */
    @JvmStatic
    @Composable
    fun render(state: WebViewState, url: String, onBack: () -> Unit, pageType: Int) {
        // Terms and privacy come without a url: their pages are the app config's links.
        val urls = koinInject<DortarixConfig>().urls
        val pageUrl = url.ifEmpty { if (pageType == 1) urls.termsUrl else if (pageType == 2) urls.privacyPolicyUrl else url }
        // Back goes back in the page's history first, then leaves the screen.
        BackHandler { state.webView?.takeIf { it.canGoBack() }?.goBack() ?: onBack() }
        Column(Modifier.fillMaxSize()) {
            when (pageType) {
                1 -> Text("Terms & Conditions", color = AppColors.TextPrimary)
                2 -> Text("Privacy Policy", color = AppColors.TextPrimary)
            }
            if (state.isLoading.value) LinearProgressIndicator()
            AndroidView(factory = { context ->
                WebView(context).apply {
                    webViewClient = object : WebViewClient() {
                        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) { state.isLoading.value = true }
                        override fun onPageFinished(view: WebView?, url: String?) { state.isLoading.value = false }
                    }
                    state.webView = this
                    loadUrl(pageUrl)
                }
            }, Modifier.fillMaxSize())
        }
    }
}
