/*
 * A Parcelable key wrapping one int index. Equality, hash code and parceling all use only that
 * index, so a key rebuilt from a Parcel equals the key that was written.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

class DefaultLazyKey(
	val index: Int
) : Parcelable {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is DefaultLazyKey) return false

		return index == other.index
	}

	override fun hashCode(): Int {
		return Integer.hashCode(index)
	}

	override fun toString(): String {
		return "DefaultLazyKey(index="+index+")"
	}

	/**
	 * Zero means the parcel holds no file descriptors.
	 */
	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Only the index is written, and createFromParcel reads back exactly that one int, so both
	 * sides must change together.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(index)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<DefaultLazyKey> = object : Parcelable.Creator<DefaultLazyKey> {
			override fun createFromParcel(parcel: Parcel): DefaultLazyKey {
				return DefaultLazyKey(parcel.readInt())
			}

			override fun newArray(size: Int): Array<DefaultLazyKey?> {
				return arrayOfNulls(size)
			}
		}
	}
}
