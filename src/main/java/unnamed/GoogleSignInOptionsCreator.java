/*
 * Rebuilds a GoogleSignInOptions from a Parcel that stores each field after its own header. It
 * gets the end of this object's data, walks header by header until that point, decodes known field
 * ids into locals and skips unknown ones. The object is then built from whatever was read, and
 * fields that never appeared keep their defaults of null, 0 or false.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

public final class GoogleSignInOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        // end marks where this object's data stops; the loop never starts a read at or past it.
        final int end = q99.t(parcel);
        ArrayList scopes = null;
        Account account = null;
        String firstString = null;
        String secondString = null;
        ArrayList extensions = null;
        String thirdString = null;
        int intValue = 0;
        boolean firstFlag = false;
        boolean secondFlag = false;
        boolean thirdFlag = false;
        // When the same id appears twice, the later value overwrites the earlier one.
        while (parcel.dataPosition() < end) {
            final int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch ((char)header) {
                // Field ids 1 to 10 map in order onto the ten constructor arguments, with 1 as the
                // int and 10 as thirdString.
                case 1: {
                    intValue = q99.o(parcel, header);
                    break;
                }
                case 2: {
                    scopes = q99.j(parcel, header, Scope.CREATOR);
                    break;
                }
                case 3: {
                    account = (Account)q99.e(parcel, header, Account.CREATOR);
                    break;
                }
                case 4: {
                    // A header of 0x00080004 casts to 4, so it is read as firstFlag.
                    firstFlag = q99.l(parcel, header);
                    break;
                }
                case 5: {
                    secondFlag = q99.l(parcel, header);
                    break;
                }
                case 6: {
                    thirdFlag = q99.l(parcel, header);
                    break;
                }
                case 7: {
                    firstString = q99.f(parcel, header);
                    break;
                }
                case 8: {
                    secondString = q99.f(parcel, header);
                    break;
                }
                case 9: {
                    extensions = q99.j(parcel, header, com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable.CREATOR);
                    break;
                }
                case 10: {
                    thirdString = q99.f(parcel, header);
                    break;
                }
                default: {
                    // Unknown ids are passed over with q99.s, so extra fields in the parcel do not
                    // stop parsing.
                    q99.s(parcel, header);
                    break;
                }
            }
        }
        // Runs with the same end value after the loop and before the object is built.
        q99.k(parcel, end);
        return com.google.android.gms.auth.api.signin.SignInOptionsBridge.newGoogleSignInOptions(intValue, scopes, account, firstFlag, secondFlag, thirdFlag, firstString, secondString, extensions, thirdString);
    }
    
    @Override
    public final Object[] newArray(final int n) {
        // Returns an array of n null entries, as Parcelable.Creator requires for typed arrays.
        return new GoogleSignInOptions[n];
    }
}
