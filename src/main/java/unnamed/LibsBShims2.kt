// Fewest-lines stand-ins, second file: see LibsBShims.kt.
package unnamed

// DateTextInputWatcher.java (material SingleDateSelector's DateFormatTextWatcher): the watcher
// (bridge DateFormatTextWatcherBridge), the selector with its selected day (private selectedItem in
// SingleDateSelector) and OnSelectionChangedListener under the copy's member names.
abstract class FormattedDateWatcher(format: String, dateFormat: java.text.DateFormat, layout: com.google.android.material.textfield.TextInputLayout, constraints: com.google.android.material.datepicker.CalendarConstraints) :
    com.google.android.material.datepicker.DateFormatTextWatcherBridge(format, dateFormat, layout, constraints)
class DateSelection : android.os.Parcelable {
    @JvmField var selectedDate: Long? = null
    override fun describeContents() = 0
    override fun writeToParcel(dest: android.os.Parcel, flags: Int) = dest.writeValue(selectedDate)
    companion object {
        @JvmField val CREATOR: android.os.Parcelable.Creator<DateSelection> = object : android.os.Parcelable.Creator<DateSelection> {
            override fun createFromParcel(source: android.os.Parcel) = DateSelection().apply { selectedDate = source.readValue(Long::class.java.classLoader) as Long? }
            override fun newArray(size: Int) = arrayOfNulls<DateSelection>(size)
        }
    }
}
interface DateSelectionListener {
    fun onSelected(selection: Long?)
    fun onIncomplete()
}

// RightSideSheetCallback.java (material RightSheetDelegate): SheetDelegate (package-private, its
// abstract members package-private) under the copy's R8 member names a..p.
abstract class ox9 {
    abstract fun a(layoutParams: android.view.ViewGroup.MarginLayoutParams): Int
    abstract fun b(newOffset: Int): Float
    abstract fun c(layoutParams: android.view.ViewGroup.MarginLayoutParams): Int
    abstract fun d(): Int
    abstract fun e(): Int
    abstract fun f(): Int
    abstract fun g(): Int
    abstract fun h(view: android.view.View): Int
    abstract fun i(parent: androidx.coordinatorlayout.widget.CoordinatorLayout): Int
    abstract fun j(): Int
    abstract fun k(velocityX: Float): Boolean
    abstract fun l(child: android.view.View): Boolean
    abstract fun m(velocityX: Float, velocityY: Float): Boolean
    abstract fun n(child: android.view.View, velocityX: Float): Boolean
    abstract fun o(layoutParams: android.view.ViewGroup.MarginLayoutParams, margin: Int)
    abstract fun p(layoutParams: android.view.ViewGroup.MarginLayoutParams, outerWidth: Int, innerWidth: Int)
}
