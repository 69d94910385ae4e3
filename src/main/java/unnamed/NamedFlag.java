/*
 * Parcelable pair of a name and an on/off flag with value equality. writeToParcel writes a header,
 * the name as field 1 and the flag as field 2, then closes the header. CREATOR, a
 * NamedFlagCreator, rebuilds instances.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.Arrays;

public final class NamedFlag extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<NamedFlag> CREATOR = new NamedFlagCreator();
    public final String name;
    public final boolean enabled;

    public NamedFlag(@NonNull String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof NamedFlag)) {
            return false;
        }
        NamedFlag namedFlag = (NamedFlag) obj;
        // name must be non-null, as the annotation requires, or equals throws.
        return name.equals(namedFlag.name) && enabled == namedFlag.enabled;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal flags hash alike.
        return Arrays.hashCode(new Object[]{name, Boolean.valueOf(enabled)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginHeader = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, name);
        // Field 2 is declared as 4 bytes and then written as one int: 1 for true, 0 for false.
        ParcelWriter.writeSize(parcel, 2, 4);
        parcel.writeInt(enabled ? 1 : 0);
        ParcelWriter.finishHeader(parcel, beginHeader);
    }
}
