/*
 * Receives a redirect into the app as a VIEW intent and turns its URI into JSON. It hands that
 * over by local broadcast and then finishes. Each branch of handleDeepLink broadcasts either the
 * parsed result or an error object under the redirect_result extra and sets RESULT_OK or
 * RESULT_CANCELED. onCreate and onNewIntent share this handling, so a redirect that reaches an
 * existing instance is processed too.
 */
package in.dortarix.hypersdk.core;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import org.json.JSONObject;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class RedirectResponseActivity extends Activity {
    public static final String DEEPLINK_RESULT_ACTION = "deeplink-result";

    private void handleDeepLink(Intent intent) {
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            Uri uri = intent.getData();
            // Only the expected custom scheme with a host equal to this app's package name is
            // accepted; any other URI, including null, is reported as an error.
            if (uri != null &&
                "juspayexternalapp".equals(uri.getScheme()) &&
                getPackageName().equals(uri.getHost())) {
                try {
                    JSONObject result = new JSONObject();
                    // For a repeated parameter getQueryParameter returns only its first value, and
                    // a parameter named path or fragment is overwritten by the puts below.
                    for (String param : uri.getQueryParameterNames()) {
                        result.put(param, uri.getQueryParameter(param));
                    }
                    // A missing path or fragment becomes an empty string, so both keys are always
                    // present in a successful result.
                    result.put("path", uri.getPath() != null ? uri.getPath() : "");
                    result.put("fragment", uri.getFragment() != null ? uri.getFragment() : "");
                    sendResultToWebViewUsingBroadcast(result.toString());
                    setResult(Activity.RESULT_OK);
                } catch (Exception e) {
                    sendErrorToWebViewUsingBroadcast("Exception parsing deep link: " + e.getMessage());
                    setResult(Activity.RESULT_CANCELED);
                }
            } else {
                sendErrorToWebViewUsingBroadcast("Invalid deep link URI: " + uri);
                setResult(Activity.RESULT_CANCELED);
            }
        } else {
            sendErrorToWebViewUsingBroadcast("Invalid intent action");
            setResult(Activity.RESULT_CANCELED);
        }
        finish();
    }

    private void sendErrorToWebViewUsingBroadcast(String message) {
        try {
            JSONObject error = new JSONObject();
            error.put("error", message);
            sendResultToWebViewUsingBroadcast(error.toString());
        } catch (Exception e) {
            // If building the error object throws, a fixed JSON string is sent instead, so the
            // receiver still gets a reply.
            sendResultToWebViewUsingBroadcast("{\"error\":\"Unknown error\"}");
        }
    }

    private void sendResultToWebViewUsingBroadcast(String jsonResult) {
        Intent broadcastIntent = new Intent(DEEPLINK_RESULT_ACTION);
        broadcastIntent.putExtra("redirect_result", jsonResult);
        // LocalBroadcastManager delivers only to receivers registered through it inside this app
        // process.
        LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastIntent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleDeepLink(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleDeepLink(intent);
    }
}
