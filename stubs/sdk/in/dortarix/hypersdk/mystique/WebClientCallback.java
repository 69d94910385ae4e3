// Stand-in for the payment SDK's web client callback (the SDK is not served by any registry).
package in.dortarix.hypersdk.mystique;

import android.webkit.WebView;

public interface WebClientCallback {
    void onRenderProcessGone(WebView webView);
}
