package unnamed

import com.storymax.reels.shorts.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The resource accessors the account screens name (Res.string.x), over the app's Android string resources. */
object Res {
    object string
    object drawable
}

val Res.string.apple_cancel_title: Int get() = R.string.apple_cancel_title
val Res.string.apple_cancel_message: Int get() = R.string.apple_cancel_message
val Res.string.play_cancel_title: Int get() = R.string.play_cancel_title
val Res.string.play_cancel_message: Int get() = R.string.play_cancel_message
val Res.string.continue_plan_toast: Int get() = R.string.continue_plan_toast

suspend fun getString(resource: Int): String = MainActivityHolder.mainActivityContext.getString(resource)

/** A subscription validity date as the account screens show it, e.g. 05 Jan 2027. */
fun formatEpochDate(epochMillis: Long): String = SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(Date(epochMillis))

/** The toast kind the account view models pass; a success toast shows for the short duration. */
object ToastType {
    val Success = ToastDuration.SHORT
    val Default = ToastDuration.SHORT
}
