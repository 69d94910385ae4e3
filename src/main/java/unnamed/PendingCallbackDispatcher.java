/*
 * Consumer that, on an event, takes the callback list stored under its key in the shared
 * PendingCallbacks map and removes it, while holding PendingCallbacks.LOCK. It then hands the
 * event to each callback in list order. A later event for the same key finds no list and is
 * dropped.
 */
package unnamed;

import androidx.core.util.Consumer;

import java.util.ArrayList;

public class PendingCallbackDispatcher implements Consumer {

    public final String key;

    public PendingCallbackDispatcher(String str) {
        super();
        this.key = str;
    }

    @Override
    public final void accept(Object value) {
        PendingCallbacks.Event event = (PendingCallbacks.Event) value;
        ArrayList list;
        int index;
        synchronized (PendingCallbacks.LOCK) {
            StateMap pending = PendingCallbacks.pending;
            list = (ArrayList) pending.get(this.key);
            if (list == null) {
                return;
            }
            pending.remove(this.key);
            index = 0;
        }
        // deliver outside the lock to every callback that was waiting for this key
        for (; index < list.size(); index++) {
            ((Consumer) list.get(index)).accept(event);
        }
    }
}
