package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class AdIdDisconnectThread extends Thread {
    public final WeakReference<AdIdClient> clientRef;
    public final CountDownLatch latch;
    public final long timeoutMillis;

    /**
     * Starts itself. It disconnects the client after timeoutMillis unless the latch is counted
     * down first.
     */
    public AdIdDisconnectThread(AdIdClient client, long timeoutMillis) {
        super("AdIdClientAutoDisconnectThread");
        // Held weakly so this thread does not keep the client alive. A collected client is simply
        // skipped.
        this.clientRef = new WeakReference<>(client);
        this.timeoutMillis = timeoutMillis;
        this.latch = new CountDownLatch(1);
        start();
    }

    @Override
    public final void run() {
        WeakReference<AdIdClient> weakReference = this.clientRef;
        try {
            // await returns false only when the timeout elapsed without a countdown.
            if (!this.latch.await(this.timeoutMillis, TimeUnit.MILLISECONDS)) {
                AdIdClient client = (AdIdClient) weakReference.get();
                if (client != null) {
                    client.disconnect();
                }
            }
        } catch (InterruptedException e) {
            AdIdClient client = (AdIdClient) weakReference.get();
            if (client != null) {
                client.disconnect();
            }
        }
    }
}
