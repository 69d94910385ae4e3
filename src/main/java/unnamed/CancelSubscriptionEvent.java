/*
 * Popup event value carrying the vendor whose subscription cancellation was processed; two events
 * are equal only when they hold the same vendor reference.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

import story.tv.drama.reels.feature.profile.domain.model.PurchaseVendor;

public final class CancelSubscriptionEvent implements PopUpInterface {
    public final PurchaseVendor purchaseVendor;

    public CancelSubscriptionEvent(@NotNull PurchaseVendor purchaseVendor) {
        // Calling getClass() throws NullPointerException at once for a null argument, so
        // purchaseVendor is never null and hashCode can dereference it without a check.
        purchaseVendor.getClass();
        this.purchaseVendor = purchaseVendor;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CancelSubscriptionEvent)) {
            return false;
        }
        // Compares by reference rather than equals(), so two distinct vendor objects make unequal
        // events even if they compare equal.
        return this.purchaseVendor == ((CancelSubscriptionEvent) obj).purchaseVendor;
    }

    @Override
    public int hashCode() {
        return this.purchaseVendor.hashCode();
    }

    @Override
    public String toString() {
        return "CancelSubscriptionProcessed(purchaseVendor=" + this.purchaseVendor + ")";
    }
}
