/*
 * Deferred click action for a transaction-history item. Kind 0 sends a CopyTransactionId event
 * with the item's ID to the callback; any other kind sends a DownloadInvoice event with the
 * invoice URL and ID. Both return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import story.tv.drama.reels.feature.transactionHistory.domain.model.TransactionHistoryUiItem;

public final class TransactionClickAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final TransactionHistoryUiItem item;

    public TransactionClickAction(Function1 function1, TransactionHistoryUiItem transactionHistoryUiItem, int i) {
        this.kind = i;
        this.callback = function1;
        this.item = transactionHistoryUiItem;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The item's fields are read when the action runs, not at construction, so the
                // held item's current values are used.
                this.callback.invoke(new CopyTransactionId(this.item.getId()));
                return Unit.INSTANCE;
            default:
                this.callback.invoke(new DownloadInvoice(this.item.getInvoiceUrl(), this.item.getId()));
                return Unit.INSTANCE;
        }
    }
}
