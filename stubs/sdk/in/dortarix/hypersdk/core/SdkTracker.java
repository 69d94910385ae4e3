// Stand-in for the payment SDK's event tracker (hypersdk's SdkTracker; the SDK is not served by any registry).
// Called members only: the background bodies the app's merged runnable (unnamed/DispatchRunnable3) posts. Like the
// other analytics stand-ins it sends and records nothing.
package in.dortarix.hypersdk.core;

import org.json.JSONObject;

public class SdkTracker {
    /** An exception to track, with four texts that describe it; not recorded. */
    public static void r(String first, String second, String third, String fourth, Throwable error) {}

    /** An event whose value is a JSON object; not recorded. */
    public static void k(SdkTracker tracker, String first, String second, String third, JSONObject value) {}

    /** An event whose value is any object; not recorded. */
    public static void l(SdkTracker tracker, String first, String second, String third, Object value) {}
}
