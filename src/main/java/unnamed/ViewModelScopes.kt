package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/** A view model's coroutine scope, under the name BaseViewModel (first commit) launches in. */
fun scopeOf(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
