// Stand-in for the payment SDK's bank-page helper (hypersdk's Godel; the SDK is not served by any registry).
// Called members only: the body the app's merged runnable (unnamed/DispatchRunnable3) posts to the activity. The
// stand-in opens no bank page (the gateway stand-in never completes a payment), so there is nothing to act on.
package in.dortarix.hypersdk.safe;

import android.app.Activity;

public class Godel {
    /** Acts on the activity's bank page with three values from the SDK; no page is open, so nothing is done. */
    public static void a(Godel godel, Activity activity, String first, String second, String third) {}
}
