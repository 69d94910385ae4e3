/*
 * Runnable that calls refresh on the stored host each time it runs.
 */
package unnamed;

public final class HostRefreshRunnable implements Runnable
{
    public final RefreshHost host;
    
    public HostRefreshRunnable(final RefreshHost host) {
        this.host = host;
    }
    
    @Override
    public final void run() {
        this.host.refresh();
    }
}
