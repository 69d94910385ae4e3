/*
 * Carries a view's parent saved state plus a map of named Bundles through a Parcel, so extra
 * per-key state is saved alongside the parent's. writeToParcel writes the parent state, then the
 * entry count, then the keys and the Bundles as two parallel arrays. The parcel constructor reads
 * them back in that same order and rebuilds the map by index.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class ExtendableSavedState extends androidx.customview.view.AbsSavedState {
    /**
     * The class-loader variant passes its loader to the parent so the nested parent state can be
     * unparceled; the plain variant passes null instead.
     */
    public static final Parcelable.Creator<ExtendableSavedState> CREATOR = new Parcelable.ClassLoaderCreator<ExtendableSavedState>() {
        @Override
        public final ExtendableSavedState createFromParcel(Parcel parcel, ClassLoader classLoader) {
            return new ExtendableSavedState(parcel, classLoader, null);
        }

        @Override
        public final ExtendableSavedState createFromParcel(Parcel parcel) {
            return new ExtendableSavedState(parcel, null, null);
        }

        @Override
        public final ExtendableSavedState[] newArray(int i) {
            return new ExtendableSavedState[i];
        }
    };

    /**
     * Keys must be Strings and values Bundles, because writeToParcel casts each entry and any
     * other type throws ClassCastException.
     */
    public final androidx.collection.SimpleArrayMap states;

    /**
     * The marker argument is ignored; this only forwards to the private parcel constructor.
     */
    public ExtendableSavedState(Parcel parcel, ClassLoader classLoader, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this(parcel, classLoader);
    }

    private ExtendableSavedState(@NonNull Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // The count written first sizes both arrays, so a count of 0 gives empty arrays and an
        // empty map.
        int readInt = parcel.readInt();
        String[] strArr = new String[readInt];
        parcel.readStringArray(strArr);
        Bundle[] bundleArr = new Bundle[readInt];
        parcel.readTypedArray(bundleArr, Bundle.CREATOR);
        this.states = new androidx.collection.SimpleArrayMap(readInt);
        for (int i = 0; i < readInt; i++) {
            // Key i pairs with Bundle i, since writeToParcel fills both arrays from the same map
            // index; a repeated key keeps the later Bundle.
            this.states.put(strArr[i], bundleArr[i]);
        }
    }

    /**
     * Wraps the given parent state with an empty map that callers fill before saving.
     */
    public ExtendableSavedState(Parcelable parcelable) {
        super(parcelable);
        this.states = new androidx.collection.SimpleArrayMap();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ExtendableSavedState{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" states=");
        sb.append(this.states);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        androidx.collection.SimpleArrayMap stateMap = this.states;
        int size = stateMap.size();
        // The parcel constructor depends on this order: count, then keys, then Bundles.
        parcel.writeInt(size);
        String[] strArr = new String[size];
        Bundle[] bundleArr = new Bundle[size];
        for (int i2 = 0; i2 < size; i2++) {
            strArr[i2] = (String) stateMap.keyAt(i2);
            bundleArr[i2] = (Bundle) stateMap.valueAt(i2);
        }
        parcel.writeStringArray(strArr);
        parcel.writeTypedArray(bundleArr, 0);
    }
}
