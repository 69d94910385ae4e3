package unnamed


import androidx.compose.animation.core.Easing
internal class DurationConfig @JvmOverloads constructor(easing: Easing, spec: DurationSpec, val durationMillis: Int = 200, val reverse: Boolean = false) {

     init {
        // A zero or negative duration is rejected at construction through preconditionFailed.
        if (durationMillis <= 0) {
            preconditionFailed("durationMillis must be > 0.")

        }
    }
}
