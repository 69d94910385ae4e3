/*
 * Shows a message as a custom toast over the activity held by MainActivityHolder. show posts its
 * work to the main looper, builds a TextView with dp-scaled padding and a rounded background in
 * the given colours, and sets it as the toast's view, pinned bottom-centre. The default colours
 * come from the two Color extensions below.
 */
package unnamed

import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.TextView
import android.widget.Toast
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/** How long a toast stays. */
enum class ToastDuration(val length: Int) { SHORT(Toast.LENGTH_SHORT) }

/**
 * Reads ThemeColors' packed long as the Color's raw bits; toULong keeps every bit, including the
 * sign bit of an opaque value.
 */
val Color.Companion.defaultToastBackground: Color get() = Color(ThemeColors.toastBackground.toULong())
val Color.Companion.defaultToastText: Color get() = Color(ThemeColors.toastContent.toULong())

/** Shows a message as a toast over the running activity, in the given colours, above the bottom edge. */
object ToastUtils {
    fun show(
        message: String,
        backgroundColor: Color = Color.defaultToastBackground,
        textColor: Color = Color.defaultToastText,
        duration: ToastDuration = ToastDuration.SHORT,
        bottomPadding: Int = 20,
    ) {
        val context = MainActivityHolder.mainActivityContext
        // Posting lets show be called from any thread, because views and toasts have to be created
        // on the main one.
        Handler(Looper.getMainLooper()).post {
            val density = context.resources.displayMetrics.density
            // 12 dp in pixels: at density 2.0 the text gets 24 px left and right and 12 px top and
            // bottom.
            val padding = (12 * density).toInt()
            val view = TextView(context).apply {
                text = message
                setTextColor(textColor.toArgb())
                setPadding(padding, padding / 2, padding, padding / 2)
                background = GradientDrawable().apply { setColor(backgroundColor.toArgb()); cornerRadius = 8 * density }
            }
            Toast(context).apply {
                this.duration = duration.length
                @Suppress("DEPRECATION")
                setView(view)
                // bottomPadding is in dp: the default 20 at density 2.0 lifts the toast 40 px
                // above the bottom edge.
                setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, (bottomPadding * density).toInt())
            }.show()
        }
    }
}
