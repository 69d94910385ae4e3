/*
 * Immutable holder for an IOException and an attempt count; the route args and target are accepted
 * but only these two values are kept.
 */
package unnamed;

import java.io.IOException;

public final class NavigationContext {

    public final int attempt;

    public final IOException error;

    public NavigationContext(PaymentRouteArgs paymentRouteArgs, NavigationTarget navigationTarget, IOException IOException, int i) {
        this.error = IOException;
        this.attempt = i;
    }
}
