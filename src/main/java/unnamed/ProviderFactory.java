/*
 * Function0 that builds one of two objects for a NavigationHost, chosen by kind. Kind 0 creates a
 * BackCallback and registers it with the host's navigation event dispatcher before returning it.
 * Any other kind returns a FlowAdapter wrapping an ActionWrapper over the host.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProviderFactory implements Function0 {
    public final NavigationHost host;

    public final int kind;

    public ProviderFactory(NavigationHost host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                int i = NavigationHost.stable;
                BackCallback backCallback = new BackCallback();
                host.getNavigationEventDispatcher().b(backCallback);
                return backCallback;
            }
            default: {
                int i = NavigationHost.stable;
                return new FlowAdapter(new ActionWrapper(host, 11));
            }
        }
    }
}
