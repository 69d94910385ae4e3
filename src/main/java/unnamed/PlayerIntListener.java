/*
 * Int consumer that hands each value to the player owning the component listener, skipping it
 * while the player's n0 flag is set.
 */
package unnamed;

import java.util.function.IntConsumer;

public final class PlayerIntListener implements IntConsumer {
    public final androidx.media3.exoplayer.a.e componentListener;

    public PlayerIntListener(androidx.media3.exoplayer.a.e componentListener) {
        this.componentListener = componentListener;
    }

    @Override
    public final void accept(int i) {
        androidx.media3.exoplayer.a player = this.componentListener.this$0;
        if (player.n0) return;
        player.o0(1, 19, i);
    }
}
