/*
 * Lets one thread block until another hands over a result Bundle, then pulls a typed value out of
 * it. deliverResult stores the bundle and sets ready under the bundleRef monitor, and awaitBundle
 * checks ready under that same monitor, so a result delivered before anyone waits is returned at
 * once instead of being missed.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

public final class BundleResultWaiter extends ResultReceiverStub {
    public boolean ready;
    public final AtomicReference bundleRef = new AtomicReference<>();

    /**
     * Returns null for a null bundle or a missing "r" entry; a value of the wrong type is logged
     * and the ClassCastException rethrown.
     */
    public static final Object extractValue(Bundle bundle, Class cls) {
        if (bundle != null) {
            Object value = bundle.get("r");
            if (value != null) {
                try {
                    value = cls.cast(value);
                    return value;
                } catch (ClassCastException e) {
                    Log.w("AM", "Unexpected object type. Expected, Received: " + cls.getCanonicalName() + ", " + value.getClass().getCanonicalName(), e);
                    throw e;
                }
            }
        }
        return null;
    }

    @Override
    public final void deliverResult(Bundle bundle) {
        AtomicReference atomicReference = this.bundleRef;
        synchronized (atomicReference) {
            try {
                atomicReference.set(bundle);
                this.ready = true;
            } finally {
                this.bundleRef.notify();
            }
        }
    }

    public final Bundle awaitBundle(long timeoutMillis) {
        AtomicReference atomicReference = this.bundleRef;
        synchronized (atomicReference) {
            if (!this.ready) {
                try {
                    // Waits at most timeoutMillis, and 0 waits with no limit; on timeout the
                    // stored value, possibly still null, is returned, while an interrupt returns
                    // null.
                    atomicReference.wait(timeoutMillis);
                } catch (InterruptedException e) {
                    return null;
                }
            }
            return (Bundle) this.bundleRef.get();
        }
    }

    public final String awaitString(long timeoutMillis) {
        return (String) extractValue(awaitBundle(timeoutMillis), String.class);
    }
}
