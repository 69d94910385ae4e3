/*
 * Rebuilds an AccountSignInRequest from a Parcel in SafeParcelable layout. It first reads the
 * object header to learn where the object ends. It then reads one field after another, dispatching
 * on each field id until that end, and builds the request from the values found.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads an AccountSignInRequest as its writeToParcel writes it: version (1), account (2),
 * flags (3) and the signed-in account (4).
 */
public final class AccountSignInRequestCreator implements Parcelable.Creator<AccountSignInRequest> {
    @Override
    public final AccountSignInRequest createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Defaults for fields the parcel lacks: version and flags are 0, and both accounts are
        // null.
        int version = 0;
        Account account = null;
        int flags = 0;
        GoogleSignInAccount signInAccount = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                    break;
                case 3:
                    flags = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    signInAccount = SafeParcelReader.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                    break;
                default:
                    // Unknown field ids are skipped, so a parcel carrying extra fields still
                    // reads.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that the read position landed exactly on the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AccountSignInRequest(version, account, flags, signInAccount);
    }

    @Override
    public final AccountSignInRequest[] newArray(int size) {
        // Follows the standard Creator contract: an array of the requested size, with every slot
        // null.
        return new AccountSignInRequest[size];
    }
}
