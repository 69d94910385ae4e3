/*
 * Holds five values, set once by the constructor: a version, an IBinder account accessor, a
 * ConnectionResult and two flags.
 */
package unnamed;

import android.os.IBinder;

import com.google.android.gms.common.ConnectionResult;

/** The fields ParcelableDataCreator reads: version, account accessor, connection result and two flags. */
public final class ParcelableDataHolder {
    public final int version;
    public final IBinder accountAccessor;
    public final ConnectionResult connectionResult;
    public final boolean saveDefaultAccount;
    public final boolean fromCrossClientAuth;

    /**
     * Each argument is stored as given, with no checks.
     */
    public ParcelableDataHolder(int version, IBinder accountAccessor, ConnectionResult connectionResult, boolean saveDefaultAccount, boolean fromCrossClientAuth) {
        this.version = version;
        this.accountAccessor = accountAccessor;
        this.connectionResult = connectionResult;
        this.saveDefaultAccount = saveDefaultAccount;
        this.fromCrossClientAuth = fromCrossClientAuth;
    }
}
