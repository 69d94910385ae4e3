/*
 * Packs many small deferred actions into one Function0, choosing the action by caseIndex and
 * casting target and argument to the types that case needs. Some cases only build log message
 * strings, while others call serialization, push, HTTP/2 or home tab code. Case 15 schedules case
 * 16 as a follow-up task and shares the merged settings with it through an ObjectRef. A target or
 * argument of the wrong type throws ClassCastException at the cast, and any index above 28 falls
 * to the last branch.
 */
package unnamed

import com.moe.pushlibrary.activities.MoEActivity
import com.moe.pushlibrary.activities.`MoEActivity$onCreate$4`
import com.moengage.core.internal.model.Attribute
import com.moengage.core.internal.model.Event
import com.moengage.firebase.MoEFireBaseMessagingService
import com.moengage.pushbase.internal.MoEPushWorker
import com.moengage.richnotification.internal.MoERichPushIntentService
import java.io.IOException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy
import kotlinx.serialization.json.internal.JsonNamesMapKt
import okhttp3.internal.http2.Http2Connection
import story.tv.drama.reels.feature.hometab.domain.model.HomeSection
import story.tv.drama.reels.feature.hometab.presentation.HomeTabViewModel

class SwitchFunction0 (
  val caseIndex: Int,
  val target: Any,
  val argument: Any?
) : Function0<Any?> {
  override operator fun invoke(): Any? {
    // Cases that return Unit run for their side effects; the string cases only build the text and
    // return it.
    return when (caseIndex) {
      0 -> ValueHolder.of(ScopeCloser.close((target as Lookup).getDurationMillis((argument as Function0<mh5>).invoke())))
      1 -> {
        (target as dta).d.invoke(argument as ResourceHandle)
        Unit
      }
      2 -> "Core_DeviceAttributeHandler trackDeviceAttribute() : Attribute: ${argument as Attribute?}, shouldIgnore cached value: false"
      3 -> {
        (target as CacheStore).update(argument as CacheHolder2, false)
        Unit
      }
      4 -> EnumSerializer.a(target as EnumSerializer<*>, argument as String)
      5 -> "Core_EventHandler trackEvent() : Cannot track event ${(argument as Event).d()}"
      6 -> {
        (target as CoroutineScope).launch(block = ClampedSizeJob(argument as ClampedSizeModifier, null))
        Unit
      }
      7 -> "${(target as UsageTracker).tag} addUsageInfo(): ${argument as Map<*, *>?}"
      8 -> "${(target as BaseFolderManager).tag} createBaseFolderIfRequired() : Creating base folder ${argument as String?}"
      9 -> {
        (target as Ref.ObjectRef<Any?>).element = EntryMapper.map(argument as SourceEntry, DefaultMapping)
        Unit
      }
      10 -> {
        val section = argument as HomeSection.VerticalGridTopShows
        val sectionId = section.config.sectionId
        val text = section.config.text
        (target as Function1<Any?, Unit>).invoke(SeeAllClick(sectionId, text ?: ""))
        Unit
      }
      11 -> {
        val state = target as tr6
        val viewModel = argument as HomeTabViewModel
        val first = (state.value as HomeTabUiState).items.firstOrNull()
        // When there are no items, nothing is played.
        if (first != null) {
          viewModel.onAction(PlayItemAction(first, source = "home_page"))
        }
        Unit
      }
      12 -> {
        val state = target as HomeTabUiState
        val onAction = argument as Function1<Any?, Unit>
        // The prompt is dismissed only if it is not already dismissed, but the deny analytics
        // event is sent on every call.
        if (!state.notificationPromptDismissed) {
          onAction.invoke(DismissNotificationPrompt)
        }
        val params = mapOf(
            "option_id" to "deny",
            "notification_state" to NotificationPermissionState.DeniedAlways.toString()
        )
        onAction.invoke(TrackAnalyticsEvent("notification_state", params))
        Unit
      }
      13 -> HomeTabViewModel.buildContentSuccessState(target as String, argument as List<*>)
      14 -> {
        val connection = target as Http2Connection
        val stream = argument as zm4
        try {
          connection.b_3.b(stream)
        } catch (e: IOException) {
          okhttp3.internal.platform.c.a_4.i(4, "Http2Connection.Listener failure for ${connection.d}", e)
          try {
            stream.e(z93.PROTOCOL_ERROR, e)
          } catch (ignored: IOException) {
          }
        }
        Unit
      }
      15 -> {
        val connection = (target as Http2Connection.c).`this$0`
        val settings = argument as ut9
        val ref = Ref.ObjectRef<ut9>()
        var streamsToNotify: Array<zm4>? = null
        var delta = 0L
        // Locks are taken as connection.y and then connection; any other code that takes both must
        // use the same order to avoid deadlock.
        synchronized(connection.y) {
          synchronized(connection) {
            val previous = connection.t
            val merged = ut9()
            // Copy the values that are set in the previous settings, then the ones set in the new settings.
            for (i in 0 until 10) {
              // Bit i of a marks id i as set. If previous.a is 0b101, only ids 0 and 2 are copied,
              // and the same test on settings.a then overwrites those ids with the new values.
              if (((1 shl i) and previous.a) != 0) {
                merged.b(i, previous.b[i])
              }
            }
            for (i in 0 until 10) {
              if (((1 shl i) and settings.a) != 0) {
                merged.b(i, settings.b[i])
              }
            }
            ref.element = merged
            // For example, if previous.a() is 65535 and merged.a() is 100000, delta is 34465.
            delta = merged.a().toLong() - previous.a()
            // Streams are gathered only for a nonzero delta, and they are updated only after both
            // locks are released.
            if (delta != 0L && connection.c.isNotEmpty()) {
              streamsToNotify = connection.c.values.toTypedArray()
            }
            // The merged settings replace the old ones before the follow-up task, case 16, is
            // scheduled with the same ref.
            connection.t = ref.element
            ara.c(connection.k, "${connection.d} onSettings", 0L, SwitchFunction0(16, connection, ref), 6)
          }
          try {
            // An IOException here goes to connection.e with PROTOCOL_ERROR instead of propagating.
            connection.y.e(ref.element)
          } catch (e: IOException) {
            connection.e(z93.PROTOCOL_ERROR, z93.PROTOCOL_ERROR, e)
          }
        }
        streamsToNotify?.forEach { stream ->
          synchronized(stream) {
            stream.e += delta
            // Each stream's e changes by delta, and waiting threads are woken only when delta is
            // positive.
            if (delta > 0L) {
              (stream as Object).notifyAll()
            }
          }
        }
        Unit
      }
      16 -> {
        val connection = target as Http2Connection
        // The ref is read when the task runs, so it holds the settings merged in case 15.
        connection.b_3.a(connection, (argument as Ref.ObjectRef<ut9>).element)
        Unit
      }
      17 -> {
        val instance = target as SdkInstance2
        val initialiser = argument as SdkInitialiser
        // A failure in the log call or the lookup is caught and logged through the instance's
        // logger, so invoke returns Unit either way.
        try {
          jz5.a.a(jz5.Companion, 0, null, null, SdkInitLogMessage(initialiser, 9), 7)
          if (q64.d[instance.instanceMeta.instanceId] != null) {
            throw ClassCastException()
          }
        } catch (e: Throwable) {
          jz5.a(instance.logger(), 1, e, null, SdkInitLogMessage(initialiser, 10), 4)
        }
        Unit
      }
      18 -> JsonNamesMapKt.a(target as SerialDescriptor, argument as Json)
      19 -> JsonNamesMapKt.b(target as SerialDescriptor, argument as JsonNamingStrategy)
      20 -> {
        val value = (target as xk2).value as nj5
        val provider = argument as qk5
        // Cases 20, 21 and 23 follow one pattern: read an IntRange from the provider's state, pass
        // it with the value to ex6, and build the result from the provider, the value and ex6's
        // output.
        val range = provider.d.e.value as IntRange
        rj5(provider, value, ex6(range, value))
      }
      21 -> {
        val value = (target as xk2).value as jo7
        val provider = argument as xo7
        val range = provider.d.f.value as IntRange
        ko7(provider, value, ex6(range, value))
      }
      22 -> {
        val owner = target as ja9
        val config = argument as da9
        ip5(owner, bz2.a, config)
      }
      23 -> {
        val value = (target as xk2).value as qp5
        val provider = argument as sq5
        val range = provider.c.h.value as IntRange
        tp5(provider, value, ex6(range, value))
      }
      24 -> "PushBase_9.7.0_MemoryCache Saving image in Memory Cache - ${argument as String?}"
      25 -> `MoEActivity$onCreate$4`.b(target as MoEActivity, argument as String)
      26 -> "${(target as MoEFireBaseMessagingService).b} onNewToken() : Push Token ${argument as String?}"
      27 -> "${(target as qi6).a_4} logNotificationReceived() : Payload: ${argument as Map<*, *>?}"
      28 -> MoEPushWorker.a(target as MoEPushWorker, argument as String)
      else -> "${(target as MoERichPushIntentService).a_4} onHandleIntent() : Next index: ${(argument as Ref.IntRef).element}"
    }
  }
}
