/*
 * Groups an optional token, asId, uid and timer settings. toString labels them
 * TokenAsIdUIdAndTimerSettings.
 */
package unnamed

import com.otpless.v2.android.sdk.network.model.TimerSettings

internal data class TokenBundle(
    val token: String?,
    val asId: String?,
    val uid: String?,
    val timerSettings: TimerSettings?
) {
    override fun toString(): String =
        "TokenAsIdUIdAndTimerSettings(token=$token, asId=$asId, uid=$uid, timerSettings=$timerSettings)"
}
