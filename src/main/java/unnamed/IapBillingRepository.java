/*
 * Repository that keeps a billing service and a connectivity observer, and exposes the observer
 * through IapBillingClient.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

import story.tv.drama.reels.core.domain.BaseRepository;
import story.tv.drama.reels.core.feature.kratos.data.network.IapBillingService;

public final class IapBillingRepository extends BaseRepository implements IapBillingClient {
    public final IapBillingService billingService;
    public final ConnectivityObserver konnectivity;

    public IapBillingRepository(@NotNull IapBillingService billingService, @NotNull ConnectivityObserver konnectivity) {
        super();

        // getClass forces a NullPointerException for a null argument, since @NotNull alone is not
        // checked at run time.
        billingService.getClass();
        konnectivity.getClass();

        this.billingService = billingService;
        this.konnectivity = konnectivity;
    }

    @Override
    public final ConnectivityObserver getKonnectivity() {
        return this.konnectivity;
    }
}
