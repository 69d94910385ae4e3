/*
 * Shares one playback Looper among its callers by counting references. acquireLooper starts a
 * HandlerThread named "ExoPlayer:Playback" only when no looper exists yet. releaseLooper quits
 * that thread when the count drops back to zero. Both methods run under lock.
 */
package unnamed;
import androidx.media3.common.util.Assertions;

import android.os.HandlerThread;
import android.os.Looper;

public final class PlaybackLooperHolder
{
    public final Object lock;
    public Looper looper;
    public HandlerThread handlerThread;
    public int referenceCount;

    public PlaybackLooperHolder() {
        this(null);
    }

    /**
     * A looper passed in here is used as is: handlerThread stays null, so releases never quit it.
     */
    public PlaybackLooperHolder(final Looper looper) {
        this.lock = new Object();
        this.looper = looper;
        this.handlerThread = null;
        this.referenceCount = 0;
    }

    public final Looper acquireLooper() {
        synchronized (this.lock) {
            if (this.looper == null) {
                // A new thread may start only from a clean state, with no outstanding references
                // and no old thread.
                Assertions.checkState(this.referenceCount == 0 && this.handlerThread == null);
                (this.handlerThread = new HandlerThread("ExoPlayer:Playback", -16)).start();
                this.looper = this.handlerThread.getLooper();
            }
            ++this.referenceCount;
            return this.looper;
        }
    }

    public final void releaseLooper() {
        synchronized (this.lock) {
            // Calling releaseLooper without a matching acquire fails this check with
            // IllegalStateException.
            Assertions.checkState(this.referenceCount > 0);
            final int referenceCount = this.referenceCount - 1;
            this.referenceCount = referenceCount;
            // Example: two acquires give a count of 2; the first release leaves the thread
            // running, and the second quits it and clears looper, so the next acquire starts a new
            // thread.
            if (referenceCount == 0) {
                final HandlerThread handlerThread = this.handlerThread;
                if (handlerThread != null) {
                    handlerThread.quit();
                    this.handlerThread = null;
                    this.looper = null;
                }
            }
        }
    }
}
