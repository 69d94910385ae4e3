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
        // Type 0 starts loading the manifest. Any other type processes it; an exception from that
        // is wrapped in an IOException and stored as the fatal manifest error, never thrown out of run().
        switch (type) {
            case 0:
                DashSourceAccess.startLoadingManifest(source);
                return;
            default:
                try {
                    DashSourceAccess.processManifest(source, false);
                    return;
                } catch (Exception e) {
                    DashSourceAccess.setManifestFatalError(source, new IOException(e));
                    return;
                }
        }
    }
}
