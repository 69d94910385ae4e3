package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface with one no-argument remote call that may throw RemoteException.
 */
public interface RemoteAction2 extends IInterface {
    void execute() throws RemoteException;
}
