// Stand-in for the payment SDK's dynamic UI engine (the SDK is not served by any registry): its
// actions do nothing.
package in.dortarix.hypersdk.core;

import android.webkit.WebView;

public class DynamicUI {
    public static void runAction(DynamicUI ui) {}
    public static void runFollowUpAction(DynamicUI ui) {}
    public static void runStringAction(DynamicUI ui, String name) {}
    public static void runObjectAction(DynamicUI ui, Object argument, String name) {}
    public static void handleRenderProcessGone(DynamicUI ui, WebView webView) {}
}
