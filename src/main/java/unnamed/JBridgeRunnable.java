/*
 * Wraps a bridge call with one string argument so it can run later or on another thread; the case
 * number picks which of two static bridge methods receives the bridge and argument.
 */
package unnamed;

import in.dortarix.hypersdk.core.JBridge;

public final class JBridgeRunnable implements Runnable {

    public final int kind;

    public final JBridge bridge;

    public final String argument;

    public JBridgeRunnable(JBridge bridge, String argument, int kind) {
        this.kind = kind;
        this.bridge = bridge;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        String argument = this.argument;
        JBridge bridge = this.bridge;

        // Only 0 selects the first call; every other number, negatives included, takes the
        // default.
        switch (kind) {
            case 0: {
                JBridge.t(bridge, argument);
                break;
            }
            default: {
                JBridge.v(bridge, argument);
            }
        }
    }
}
