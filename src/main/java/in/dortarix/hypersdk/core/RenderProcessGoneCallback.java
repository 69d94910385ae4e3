/*
 * Adapts DynamicUI to WebClientCallback, forwarding a WebView's render-process-gone event together
 * with the DynamicUI instance captured at construction.
 */
package in.dortarix.hypersdk.core;

import android.webkit.WebView;

import in.dortarix.hypersdk.mystique.WebClientCallback;

public final class RenderProcessGoneCallback implements WebClientCallback {
  public final DynamicUI dynamicUi;
  
  public RenderProcessGoneCallback(DynamicUI dynamicUi) {
    this.dynamicUi = dynamicUi;
  }
  
  @Override
  public final void onRenderProcessGone(WebView webView) {
    DynamicUI.handleRenderProcessGone(this.dynamicUi, webView);
  }
}
