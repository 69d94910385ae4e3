// Fewest-lines stand-ins for types that only the library copies name: no other file holds
// them and the served library keeps them private (reachable only through synthetic access$ methods).
package unnamed

import android.view.textclassifier.TextClassifier
import kotlinx.coroutines.sync.withLock

// LockContinuation's owner: the copied foundation PlatformSelectionBehaviorsImpl (ClassifierHolder). execute is its
// private classifyText-M8tDOmk: it holds the owner's mutex while the owner classifies the text range.
abstract class LockedExecutor : ClassifierHolder {
    abstract suspend fun classify(text: CharSequence?, range: Long, classifier: TextClassifier?): Any?

    companion object {
        @JvmStatic
        suspend fun execute(owner: LockedExecutor, text: CharSequence?, range: Long, classifier: TextClassifier?): Any? =
            owner.mutex.withLock { owner.classify(text, range, classifier) }
    }
}

// DrawableAnimationListener's drawable: a copy of swiperefreshlayout's CircularProgressDrawable, which is not served
// (pom only in ~/.m2). ProgressState is its Ring's colour state; updateColor is its updateRingColor (the last 25 % of
// a cycle blends the ring colour into the next one); applyProgress (applyTransformation) is left to the drawable.
abstract class AnimatedProgressDrawable : android.graphics.drawable.Drawable() {
    class ProgressState(@JvmField val colors: IntArray) {
        @JvmField var colorIndex = 0
        @JvmField var color = colors[0]
    }

    abstract fun applyProgress(fraction: Float, state: ProgressState, lastFrame: Boolean)

    companion object {
        @JvmStatic
        fun updateColor(fraction: Float, state: ProgressState) {
            val start = state.colors[state.colorIndex]
            if (fraction <= 0.75f) { state.color = start; return }
            val end = state.colors[(state.colorIndex + 1) % state.colors.size]
            val f = (fraction - 0.75f) / 0.25f
            state.color = (0..3).fold(0) { argb, i ->
                val s = (start shr (24 - 8 * i)) and 0xff
                argb or ((s + (f * (((end shr (24 - 8 * i)) and 0xff) - s)).toInt()) shl (24 - 8 * i))
            }
        }
    }
}
