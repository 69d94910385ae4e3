package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/** Navigation's back-stack-entry view models (the library's own are private). */
object ViewModelHost {
    /** Holds a back stack entry's SavedStateHandle (navigation's NavBackStackEntry SavedStateViewModel). */
    class ViewModelFactoryWrapper(val handle: SavedStateHandle) : ViewModel()
}
