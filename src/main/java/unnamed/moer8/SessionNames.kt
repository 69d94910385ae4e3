package unnamed.moer8

// The names the MoEngage copies SessionHandler and EventTracker use: UserSessionEntity's fields under their R8
// names, the handler's session and restart, an event's interactive flag.

import android.content.Context
import com.moengage.core.internal.model.Event
import com.moengage.core.internal.model.analytics.TrafficSource
import com.moengage.core.internal.model.database.entity.analytics.UserSessionEntity
import unnamed.SessionHandler

fun UserSessionEntity.j() = sessionId
fun UserSessionEntity.n() = startTime
fun UserSessionEntity.l() = source
fun UserSessionEntity.h() = lastInteractionTime

internal val SessionHandler.userSession get() = currentSession
internal fun SessionHandler.startSession(context: Context, source: TrafficSource?) = restartSession(context, source)
internal fun Event.f() = isInteractiveEvent
