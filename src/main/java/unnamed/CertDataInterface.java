/*
 * Binder interface exposing an int and an object wrapper; each call can throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

// com.google.android.gms.common.internal.ICertData.
public interface CertDataInterface extends IInterface {
    int getIntValue() throws RemoteException;

    com.google.android.gms.dynamic.IObjectWrapper getObjectWrapper() throws RemoteException;
}
