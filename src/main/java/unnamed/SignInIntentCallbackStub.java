/*
 * Binder stub for the sign-in intent callback interface. It turns transaction 1 into a call to
 * onSignInIntentResult, which subclasses supply.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

public abstract class SignInIntentCallbackStub extends RemoteInterfaceStub implements IInterface {
    public abstract void onSignInIntentResult(Status status, PendingIntent pendingIntent);

    public SignInIntentCallbackStub() {
        super("com.google.android.gms.auth.api.identity.internal.IGetSignInIntentCallback");
    }

    @Override
    public final boolean onTransactInternal(int i, Parcel parcel, Parcel parcel2) {
        // Any other code returns false, leaving the transaction unhandled; the reply parcel is
        // never written.
        if (i != 1) {
            return false;
        }
        // Fields are read in a fixed order, Status and then PendingIntent, so the sender must
        // write them in that same order.
        Status status = (Status) com.google.android.gms.internal.base.zac.zaa(parcel, Status.CREATOR);
        PendingIntent pendingIntent = (PendingIntent) com.google.android.gms.internal.base.zac.zaa(parcel, PendingIntent.CREATOR);
        com.google.android.gms.internal.base.zac.zab(parcel);
        onSignInIntentResult(status, pendingIntent);
        return true;
    }
}
