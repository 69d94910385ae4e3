/*
 * Carries a message with its target, type and payload for a player, and each instance may be sent
 * once. send marks the message delivered and passes it on through the player with message code 14.
 * If either player check fails, it instead logs that the message is ignored and wakes any thread
 * waiting on this object.
 */
package unnamed;

import android.os.Looper;

public final class QueuedPlayerMessage {

    public final MessageSender player;

    public final MessageTarget target;

    public final androidx.media3.common.e timeline;

    public int messageType;

    public Object payload;

    public final Looper looper;

    public boolean delivered;

    public final int windowIndex;

    public QueuedPlayerMessage(MessageSender player, MessageTarget target, androidx.media3.common.e timeline, int i, MessageClock clock, Looper looper) {
        this.player = player;
        this.target = target;
        this.timeline = timeline;
        this.looper = looper;
        windowIndex = i;
    }

    public final void wakeUp(boolean z) {
        synchronized (this) {
            notifyAll();
        }
    }

    public final void send() {
        // A second send fails this check, because delivered is set before any early return.
        StateChecks.checkState(!delivered);
        delivered = true;
        androidx.media3.exoplayer.b internal = (androidx.media3.exoplayer.b) player;
        // The warning path still calls wakeUp, so threads blocked on this message are released
        // even though it was dropped.
        if (internal.L || !internal.j.getThread().isAlive()) {
            PlayerLog.warn("ExoPlayerImplInternal", "Ignoring messages sent after release.");
            wakeUp(false);
            return;
        }
        // Hand the message over to the playback thread
        internal.h.b(14, this).b();
    }
}
