/*
 * Holds a session's fixed id and start time, plus its updatable source and last interaction time.
 */
package unnamed

import com.moengage.core.internal.model.analytics.TrafficSource

data class UserSession(
        val sessionId: String,
        val startTime: String,
        var source: TrafficSource?,
        var lastInteractionTime: Long
)
