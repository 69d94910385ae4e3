package unnamed;

import androidx.media3.exoplayer.dash.DashMediaSource;

import java.io.IOException;

public final class DashRetryTask implements Runnable {
    public final int type;
    public final DashMediaSource source;

    public DashRetryTask(DashMediaSource source, int i) {
        this.type = i;
        this.source = source;
    }

    @Override
    public final void run() {
        int type = this.type;
        DashMediaSource source = this.source;
        // Type 0 calls z(). Any other type calls y(false). An exception from y is wrapped in an
        // IOException and stored in E, so it is never thrown out of run().
        switch (type) {
            case 0:
                int i = DashMediaSource.S;
                source.z();
                return;
            default:
                int j = DashMediaSource.S;
                try {
                    source.y(false);
                    return;
                } catch (Exception e) {
                    source.E = new IOException(e);
                    return;
                }
        }
    }
}
