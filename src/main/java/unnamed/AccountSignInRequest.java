/*
 * Carries a format version, an account, an int flags value and a Google sign-in account across a
 * Parcel. writeToParcel writes the four values as numbered fields inside one header block. The
 * public CREATOR is what the platform uses to rebuild instances on the receiving side.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class AccountSignInRequest extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<AccountSignInRequest> CREATOR = new AccountSignInRequestCreator();
    public final int version;
    public final Account account;
    public final int flags;
    public final GoogleSignInAccount signInAccount;

    public AccountSignInRequest(int version, Account account, int flags, GoogleSignInAccount signInAccount) {
        this.version = version;
        this.account = account;
        this.flags = flags;
        this.signInAccount = signInAccount;
    }

    /**
     * Fixes version at 2; the other three values pass through unchanged.
     */
    public AccountSignInRequest(Account account, int n, GoogleSignInAccount googleSignInAccount) {
        this(2, account, n, googleSignInAccount);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        // Keeps the start position returned here, because finishHeader needs it once every field
        // has been written.
        int o = ParcelWriter.beginHeader(parcel, 20293);
        // Int fields 1 and 3 get an explicit header with their field number and size 4 before the
        // raw writeInt. Fields 2 and 4 go through writeParcelable with the caller's flags n.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.version);
        ParcelWriter.writeParcelable(parcel, 2, this.account, n);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.flags);
        ParcelWriter.writeParcelable(parcel, 4, this.signInAccount, n);
        ParcelWriter.finishHeader(parcel, o);
    }
}
