/*
 * Starts a named thread at construction that waits on a one-count latch for up to timeoutMillis,
 * then calls zza on the advertising-ID client if the latch was not counted down in time or the
 * wait was interrupted.
 */
package unnamed;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class AdIdDisconnectThread extends Thread {
    public final WeakReference<AdvertisingIdClient> clientRef;
    public final CountDownLatch latch;
    public final long timeoutMillis;

    public AdIdDisconnectThread(AdvertisingIdClient client, long timeoutMillis) {
        super("AdIdClientAutoDisconnectThread");
        this.clientRef = new WeakReference<>(client);
        this.timeoutMillis = timeoutMillis;
        this.latch = new CountDownLatch(1);
        start();
    }

    @Override
    public final void run() {
        WeakReference<AdvertisingIdClient> weakReference = this.clientRef;
        try {
            // await returns false only on timeout, so a countdown before then leaves the client
            // untouched; a client already collected through the weak reference is skipped.
            if (!this.latch.await(this.timeoutMillis, TimeUnit.MILLISECONDS)) {
                AdvertisingIdClient client = (AdvertisingIdClient) weakReference.get();
                if (client != null) {
                    client.zza();
                }
            }
        } catch (InterruptedException e) {
            AdvertisingIdClient client = (AdvertisingIdClient) weakReference.get();
            if (client != null) {
                client.zza();
            }
        }
    }
}
