/*
 * Rebuilds an AuthorizationRequest from a Parcel that uses the SafeParcel layout. A header yields
 * the position where this object's data ends, and each field follows as an entry tagged with an id
 * in the low 16 bits of its header int. createFromParcel reads entries into locals by id, skips
 * ids it does not know, checks the end position and passes the eleven values to the bridge factory
 * in id order. newArray supplies typed arrays for Parcelable array handling.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.accounts.Account;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.identity.AuthorizationRequest;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

public final class AuthorizationRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // t is the absolute data position where this object's fields end, not a field count; the
        // loop stops once the read position reaches it.
        int t = ParcelUtil.validateObjectHeader(parcel);
        // These defaults (false, null or 0) stand for any field id that never appears, so a writer
        // that omits fields still decodes.
        boolean z = false;
        boolean z2 = false;
        boolean z3 = false;
        boolean z4 = false;
        ArrayList arrayList = null;
        String str = null;
        Account account = null;
        String str2 = null;
        String str3 = null;
        Bundle bundle = null;
        int i = 0;
        while (parcel.dataPosition() < t) {
            int readInt = parcel.readInt();
            // The char cast keeps only the low 16 bits, which is the field id, e.g. header
            // 0x00040003 gives id 3; the full int still goes to each reader so it can find the
            // field's size.
            switch ((char) readInt) {
                case 1:
                    arrayList = ParcelUtil.createTypedList(parcel, readInt, Scope.CREATOR);
                    break;
                case 2:
                    str = ParcelUtil.createString(parcel, readInt);
                    break;
                case 3:
                    z = ParcelUtil.readBoolean(parcel, readInt);
                    break;
                case 4:
                    z2 = ParcelUtil.readBoolean(parcel, readInt);
                    break;
                case 5:
                    account = (Account) ParcelUtil.createParcelable(parcel, readInt, Account.CREATOR);
                    break;
                case 6:
                    str2 = ParcelUtil.createString(parcel, readInt);
                    break;
                case 7:
                    str3 = ParcelUtil.createString(parcel, readInt);
                    break;
                // The char literals '\b', '\t' and '\n' are ids 8, 9 and 10.
                case '\b':
                    z3 = ParcelUtil.readBoolean(parcel, readInt);
                    break;
                case '\t':
                    bundle = ParcelUtil.createBundle(parcel, readInt);
                    break;
                case '\n':
                    z4 = ParcelUtil.readBoolean(parcel, readInt);
                    break;
                case 11:
                    i = ParcelUtil.readInt(parcel, readInt);
                    break;
                // An unknown id is skipped by its encoded size, so extra fields from a newer
                // writer do not stop decoding.
                default:
                    ParcelUtil.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Checks the final read position against t before the object is built.
        ParcelUtil.ensureAtEnd(parcel, t);
        // The arguments follow ids 1 through 11, so a new field needs both a case above and an
        // argument in its id position.
        return com.google.android.gms.auth.api.identity.AuthorizationRequestBridge.newAuthorizationRequest(arrayList, str, z, z2, account, str2, str3, z3, bundle, z4, i);
    }

    @Override
    public final Object[] newArray(int i) {
        return new AuthorizationRequest[i];
    }
}
