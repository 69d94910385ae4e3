/*
 * Adapts a vvd to y7d: m hands every event straight to the delegate, and j returns the delegate's
 * identity hash code.
 */
package unnamed;

import android.os.Bundle;

public final class BundleEventForwarder extends y7d {
    public final vvd delegate;

    public BundleEventForwarder(vvd delegate) {
        this.delegate = delegate;
    }

    @Override
    public final int j() {
        return System.identityHashCode(this.delegate);
    }

    @Override
    public final void m(long timestamp, Bundle bundle, String origin, String name) {
        this.delegate.a(timestamp, bundle, origin, name);
    }
}
