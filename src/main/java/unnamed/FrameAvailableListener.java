/*
 * Marks a shared FrameState as having a frame available each time the SurfaceTexture signals one.
 * This listener only ever sets the flag to true and never clears it.
 */
package unnamed;

import android.graphics.SurfaceTexture;

public final class FrameAvailableListener implements SurfaceTexture.OnFrameAvailableListener {
    public final FrameState state;

    public FrameAvailableListener(FrameState state) {
        this.state = state;
    }

    @Override // android.graphics.SurfaceTexture.OnFrameAvailableListener
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        this.state.available.set(true);
    }
}
