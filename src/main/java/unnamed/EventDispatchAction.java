/*
 * Zero-argument action that builds a payment click event from the stored key and first strings,
 * passes it to the callback and returns Unit. Kind 0 sends OnAddNewUPIItemClick, and every other
 * kind sends OnScanAndPayClick.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EventDispatchAction implements Function0 {
    public final String key;
    public final Function1 callback;
    public final int kind;
    public final String first;

    /**
     * The constructor takes (callback, key, first, kind); both events receive the strings in key,
     * first order.
     */
    public EventDispatchAction(final Function1 callback, final String key, final String first, final int kind) {
        this.kind = kind;
        this.callback = callback;
        this.key = key;
        this.first = first;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                final PaymentAction.OnScanAndPayClick onScanAndPayClick = new PaymentAction.OnScanAndPayClick(this.key, this.first);
                this.callback.invoke(onScanAndPayClick);
                break;
            }
            case 0: {
                final PaymentAction.OnAddNewUPIItemClick onAddNewUPIItemClick = new PaymentAction.OnAddNewUPIItemClick(this.key, this.first);
                this.callback.invoke(onAddNewUPIItemClick);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
