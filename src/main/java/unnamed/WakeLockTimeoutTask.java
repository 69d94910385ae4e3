/*
 * Timeout task that force-releases a wake lock still held when it fires, all under the wrapper's
 * lock.
 */
package unnamed;

import android.util.Log;

public final class WakeLockTimeoutTask implements Runnable {
    public final WakeLockWrapper wakeLock;

    public WakeLockTimeoutTask(WakeLockWrapper wakeLock) {
        this.wakeLock = wakeLock;
    }

    @Override
    public final void run() {
        WakeLockWrapper wakeLock = this.wakeLock;
        synchronized (wakeLock.lock) {
            if (wakeLock.isHeld()) {
                Log.e("WakeLock", String.valueOf(wakeLock.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                wakeLock.forceRelease();
                if (!wakeLock.isHeld()) {
                    return;
                }
                // If force-release left the lock held, count is set to 1 before release, so
                // release sees a single outstanding hold.
                wakeLock.count = 1;
                wakeLock.release();
            }
        }
    }
}
