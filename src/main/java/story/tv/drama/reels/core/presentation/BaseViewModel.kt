package story.tv.drama.reels.core.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import unnamed.AnalyticsManager
import unnamed.AnalyticsManagerImpl
import unnamed.AnalyticsSdk
import androidx.compose.ui.graphics.Color as ColorCompat
import unnamed.ToastDuration
import unnamed.ToastUtils
import unnamed.defaultToastBackground
import unnamed.defaultToastText
import unnamed.scopeOf

abstract class BaseViewModel<STATE, SIDE_EFFECT>(
    val analyticsManager: AnalyticsManager
) : ViewModel() {
    abstract fun setDefaultState(): STATE

    // Shared by every debounced action of this view model
    private var debounceJob: Job? = null

    /**
     * setDefaultState() runs here, inside the base constructor, before any subclass property is
     * initialized, so it must not read subclass state.
     */
    private val _state = MutableStateFlow(setDefaultState())
    val state: StateFlow<STATE>
        get() = _state

    /**
     * No replay and no buffer: emit suspends until every current collector takes the value, and
     * with no collector the side effect is dropped.
     */
    private val _sideEffect = MutableSharedFlow<SIDE_EFFECT>()
    val sideEffect: SharedFlow<SIDE_EFFECT>
        get() = _sideEffect

    fun suspendCall(block: suspend () -> Unit): Job {
        return scopeOf(this).launch { block() }
    }

    fun suspendCallIO(block: suspend () -> Unit): Job {
        return scopeOf(this).launch(Dispatchers.IO) { block() }
    }

    fun updateState(transform: (STATE.() -> STATE)): Job {
        return suspendCall {
            // The transform runs when the launched coroutine does, against the value current then,
            // not at call time.
            _state.emit(transform(_state.value))
        }
    }

    fun showNoInternetToast() {
        ToastUtils.show(
            "No Internet!",
            ColorCompat.defaultToastBackground,
            ColorCompat.defaultToastText,
            ToastDuration.SHORT,
            20
        )
    }

    /**
     * Shows a toast message with customizable background color, text color, and duration.
     *
     * @param message The message to display in the toast.
     * @param backgroundColor The background color of the toast.
     * @param textColor The color of the text in the toast.
     * @param duration The duration of the toast.
     * @param bottomPadding The padding from the bottom of the screen.
     * @return A failure holding the thrown error if the toast could not be shown.
     */
    fun  showToast(
        message: String,
        backgroundColor: ColorCompat = ColorCompat.defaultToastBackground,
        textColor: ColorCompat = ColorCompat.defaultToastText,
        duration: ToastDuration = ToastDuration.SHORT,
        bottomPadding: Int = 20
    ): Result<Unit> = runCatching {
        ToastUtils.show(message, backgroundColor, textColor, duration, bottomPadding)
    }

    inline fun  Throwable.handleError(
        crossinline onInternetException: () -> Unit,
        crossinline onError: () -> Unit
    ) {
        onError()
    }

     /**
      * The returned Job completes only once collectors have received the side effect.
      */
     fun postSideEffect(sideEffect: SIDE_EFFECT): Job {
        return suspendCall { _sideEffect.emit(sideEffect) }

    }

    fun debounce(
        debounceTimeMillis: Long = 300L,
        action: () -> Unit
    ): () -> Unit {
        return {
            // debounceJob is shared by both debounce overloads, so any debounced call cancels
            // whichever action is pending. With 300 ms, calls at 0 ms and 200 ms run one action,
            // at 500 ms.
            debounceJob?.cancel()
            debounceJob = scopeOf(this).launch {
                delay(debounceTimeMillis)
                action()
            }
        }
    }

    fun <T> debounce(
        debounceTimeMillis: Long = 300L,
        action: (T) -> Unit
    ): (T) -> Unit {
        // Only the parameter of the last call inside the window reaches the action.
        return { param ->
            debounceJob?.cancel()
            debounceJob = scopeOf(this).launch {
                delay(debounceTimeMillis)
                action(param)
            }
        }
    }

    fun trackEvent(
        eventName: String,
        properties: Map<String, String> = emptyMap(),
        sdks: List<AnalyticsSdk> = listOf(AnalyticsSdk.ALL)
    ) {
        (analyticsManager as AnalyticsManagerImpl).trackEvent(eventName, properties, sdks)
    }

    // Track user id
    fun setUserIdToAnalytics(userId: String) {
        (analyticsManager as AnalyticsManagerImpl).setUserId(userId)
    }

    // Get common properties
    fun getCommonProperties(): Map<String, String> =
        (analyticsManager as AnalyticsManagerImpl).commonProperties.toMap()

    // Update common properties
    fun updateCommonProperties(properties: Map<String, String>) {
        (analyticsManager as AnalyticsManagerImpl).updateCommonProperties(properties)
    }
}

/** The analytics manager under the getter name AppViewModel (first commit) calls. */
fun BaseViewModel<*, *>.getAnalyticsManager(): AnalyticsManager = analyticsManager
