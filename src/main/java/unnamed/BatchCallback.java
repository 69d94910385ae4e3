/*
 * Binder callback interface that receives one raw list of items per call.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface BatchCallback extends IInterface
{
    void deliverList(final List items) throws RemoteException;
}
