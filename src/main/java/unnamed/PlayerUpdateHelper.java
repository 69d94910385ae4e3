/*
 * Holds a player and, in sendPendingUpdate, calls h.g(2) on it when x is set, when F and D.f are
 * both set, or when V is set.
 */
package unnamed;

public class PlayerUpdateHelper {
    public final androidx.media3.exoplayer.b player;

    public PlayerUpdateHelper(androidx.media3.exoplayer.b player) {
        this.player = player;
    }

    public final void sendPendingUpdate() {
        int ignored = androidx.media3.exoplayer.b.k0;
        androidx.media3.exoplayer.b player = this.player;
        if (player.x || ((player.F && player.D.f) || player.V)) {
            player.h.g(2);
        }
    }
}
