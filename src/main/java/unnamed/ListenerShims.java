package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

// The listener call names of CallbackBinder; RemoteCall and ResultCallback are other types in this
// package, so the copy imports these.
public final class ListenerShims {
    private ListenerShims() {
    }

    /** The listener a call's results are delivered to. */
    public interface ListenerHolder {
    }

    /** Where a call's result goes. */
    public interface ResultSource {
    }

    /** A call run against a connected client, its outcome going to the source. */
    public interface RemoteCall {
        void onResult(ClientBase client, ResultSource source) throws RemoteException;
    }

    /** The binder callback a listener call hands the service: results reach the listener's source. */
    public static class ResultCallback extends android.os.Binder implements IInterface {
        public final ListenerHolder target;
        public final ResultSource source;

        public ResultCallback(ListenerHolder target, ResultSource source) {
            this.target = target;
            this.source = source;
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }
    }
}
