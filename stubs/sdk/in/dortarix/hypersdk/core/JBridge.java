// Stand-in for the payment SDK's JavaScript bridge (the SDK is not served by any registry): the
// deferred bridge calls do nothing.
package in.dortarix.hypersdk.core;

public class JBridge {
    public static void t(JBridge bridge, String argument) {}

    public static void v(JBridge bridge, String argument) {}
}
