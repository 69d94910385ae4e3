/*
 * Builds a deinitialise log message lazily for a rich notification observer. Kind 0 and every
 * other kind return texts that differ only in the space before the colon.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DeinitLogSupplier implements Function0 {

    public final  int kind;
    public final  RichNotificationObserver owner;

    @Override
    public final Object invoke() {
        
        switch (kind) {
            case 0:
                RichNotificationObserver.Companion companion = RichNotificationObserver.Companion;
                                                
                // getClass on owner throws NullPointerException when owner is null, so a null
                // owner fails at invoke time rather than at construction.
                owner.getClass();
                                                
                return "RichPush_6.6.0_RichNotificationObserver deInitialise(): ";
            default:
                RichNotificationObserver.Companion companion2 = RichNotificationObserver.Companion;
                                                
                owner.getClass();
                                                
                return "RichPush_6.6.0_RichNotificationObserver deInitialise() : ";
        }

    }

    /**
     * Any kind other than 0 takes the default branch; the value is not checked.
     */
    public DeinitLogSupplier(RichNotificationObserver owner , int kind) {
        
        this.kind = kind;
        this.owner = owner;
    }

}
