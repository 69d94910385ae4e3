/*
 * Writes strings, ints and lists into a wrapped Bundle without allocating a wrapper object. List
 * values are first converted with UiHelpers.toArrayList, because Bundle's list setters take an
 * ArrayList rather than a List.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable

@JvmInline
public value class SavedStateWriter private constructor(private val source: Bundle) {

    public fun putString(key: String, value: String): Unit = this.source.putString(key, value)
      
    public fun putInt(key: String, value: Int): Unit = this.source.putInt(key, value)
      
    public fun putParcelableArrayList(key: String, value: List<Parcelable>) {
      val arrayList = ArrayList(value)
      source.putParcelableArrayList(key, arrayList)
    }

    public fun putStringArrayList(key: String, value: List<String>) {
      val arrayList: ArrayList<String> = ArrayList(value)
      source.putStringArrayList(key, arrayList)
    }
}
