// Stand-in for the payment SDK's over-the-air update manager (the SDK is not served by any
// registry): it holds no downloaded content, so every lookup finds nothing.
package in.dortarix.airborne.ota;

public class ApplicationManager {
    public static Object a(ApplicationManager manager, String key) {
        return null;
    }

    public static Object b(ApplicationManager manager, String key) {
        return null;
    }
}
