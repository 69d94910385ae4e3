/*
 * Runs one of many small deferred tasks, chosen by an integer kind fixed at construction, and
 * casts the stored target to whatever type that kind expects. Callers pair each kind with a
 * target, and a mismatched pair fails with ClassCastException only when run() executes. run()
 * reads the two fields and keeps no other state. The tasks include recreating an activity,
 * stepping physics animations once per frame, diffing content-capture ids, uploading stored
 * crashes in batches, counting down a pending counter, and delivering a player message.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.os.SystemClock
import android.os.Trace
import android.util.Log
import android.view.ActionMode
import androidx.credentials.playservices.controllers.CreatePublicKeyCredential.CredentialProviderCreatePublicKeyCredentialController
import androidx.fragment.app.FragmentManager
import androidx.media3.exoplayer.audio.DefaultAudioSink
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager
import com.google.android.material.carousel.CarouselLayoutManager
import java.lang.reflect.Method
import java.util.ArrayList
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref

class ActionWrapper : Runnable {
  /**
   * Selects the branch in run(). Kinds 0 to 28 have their own branches, and every other value,
   * including 29 from the PlayerMessage constructor, falls to the branch that treats the target as
   * a PlayerMessage.
   */
  val kind: Int
  val target: Any

  /**
   * The Int argument is ignored and only tells this signature apart from the others; the kind is
   * always 28.
   */
  constructor(target: androidx.media3.exoplayer.b, unused: Int) {
    this.kind = 28
    this.target = target
  }

  /**
   * Only the message is stored, and the player argument is dropped.
   */
  constructor(player: androidx.media3.exoplayer.b, target: PlayerMessage) {
    this.kind = 29
    this.target = target
  }

  /**
   * The Boolean argument is ignored; the kind is always 25.
   */
  constructor(target: androidx.media3.exoplayer.offline.b, unused: Boolean) {
    this.kind = 25
    this.target = target
  }

  constructor(target: Any, kind: Int) {
    this.target = target
    this.kind = kind
  }

  override fun run() {
    when (kind) {
      0 -> {
        val activity = target as Activity
        // A finishing activity is left alone rather than recreated.
        if (activity.isFinishing) {
          return
        }
        val cL: Handler = ActivityRecreator.mainHandler
        val baseMethod: Method? = ActivityRecreator.relaunchMethod
        if (Build.VERSION.SDK_INT >= 28) {
          activity.recreate()
          return
        }
        val isPostAndroidO =
          Build.VERSION.SDK_INT == 26 ||
            Build.VERSION.SDK_INT == 27
        // The reflective path needs a stop method. On API 26 and 27 it also needs the relaunch
        // method. If any of these is missing, control falls through to the plain recreate at the
        // end.
        if ((!isPostAndroidO || baseMethod != null) &&
          (ActivityRecreator.stopMethod != null ||
            ActivityRecreator.legacyStopMethod != null)
        ) {
          try {
            // The token and main thread object are read reflectively. A null for either skips to
            // the plain recreate.
            val token = ActivityRecreator.tokenField.get(activity)
            if (token != null) {
              val thread = ActivityRecreator.mainThreadField.get(activity)
              if (thread != null) {
                val application: Application = activity.application
                // The lifecycle callbacks are registered before the relaunch, and the token check
                // is posted to the main handler, so both are in place when the relaunch happens.
                val recreator2 = ActivityRecreator.LifecycleCheckCallbacks(activity)
                application.registerActivityLifecycleCallbacks(recreator2)
                cL.post(TokenCheckTask(recreator2, token))
                val isPreAndroidP =
                  Build.VERSION.SDK_INT == 26 ||
                    Build.VERSION.SDK_INT == 27
                try {
                  if (isPreAndroidP) {
                    // Relaunch through the main thread object instead of recreate()
                    baseMethod!!.invoke(thread, token, null, null, 0, false, null, null,
                            false, false)
                  } else {
                    activity.recreate()
                  }
                } finally {
                  // Posting the unregister in finally removes the callbacks even if the relaunch
                  // throws, and queues the removal behind the token check posted earlier.
                  cL.post(UnregisterCallbacksTask(application, recreator2))
                }
                return
              }
            }
          } catch (throwable: Throwable) {
            // fall back to a plain recreate below
          }
        }
        // Reached when reflection members are missing, when token or thread is null, or when any
        // Throwable was caught above.
        activity.recreate()
      }
      1 -> {
        val android = target as androidx.compose.ui.platform.l
        // Each traced step closes its section in finally, so sections stay balanced when a step
        // throws.
        Trace.beginSection("measureAndLayout")
        try {
          android.a_4.v(true)
        } finally {
          Trace.endSection()
        }
        Trace.beginSection("checkForSemanticsChanges")
        try {
          android.e()
        } finally {
          Trace.endSection()
        }
        android.G = false
      }
      2 -> {
        val languageViewModel = target as LanguageViewModel
        if (languageViewModel.isEnabled()) {
          val androidOwner = languageViewModel.view
          Trace.beginSection("ContentCapture:changeChecker")
          try {
            androidOwner.v(true)
            val version = languageViewModel.previousIds
            val elements = version.elements
            val metadata = version.metadata
            // Metadata words from 0 through size minus 2 are scanned, and each word holds one byte
            // per slot for eight slots.
            val lastIndex = metadata.size - 2
            // Walk the occupied slots of the id set, one group of eight slots per metadata word
            if (lastIndex >= 0) {
              var groupIndex = 0
              while (true) {
                var group = metadata[groupIndex]
                // A group is skipped when every byte has its top bit set and its lowest bit clear.
                // For example, a word whose bytes are all 0x80 equals the mask and is skipped.
                if (((group.inv() shl 7) and group and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                  // Gives 8 for every group before lastIndex and 7 for the group at lastIndex.
                  // When groupIndex is below lastIndex the difference is negative, its inverse is
                  // non-negative and the shift yields 0. When they are equal the inverse of 0 is
                  // -1 and the shift yields 1.
                  val count = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                  for (j in 0 until count) {
                    // A byte below 128, with its top bit clear, marks an occupied slot, whose
                    // element sits at groupIndex times 8 plus j.
                    if ((group and 0xffL) < 128L) {
                      val id = elements[(groupIndex shl 3) + j]
                      // Each previously seen id that is missing from the current nodes gets a
                      // VIEW_DISAPPEAR event, and the channel is signalled once for each such id.
                      if (!languageViewModel.currentNodes().contains(id)) {
                        languageViewModel.events.add(ContentCaptureEvent(id, languageViewModel.snapshotTimestamp,
                          ContentCaptureEventType.VIEW_DISAPPEAR, null))
                        languageViewModel.eventChannel.trySend(Unit)
                      }
                    }
                    group = group shr 8
                  }
                  // A partial group can only be the last one, so scanning stops there.
                  if (count != 8) {
                    break
                  }
                }
                if (groupIndex == lastIndex) {
                  break
                }
                groupIndex++
              }
            }
            Trace.beginSection("ContentCapture:sendAppearEvents")
            try {
              // Appear events follow the disappear pass, then changes are processed and the
              // snapshot updated. checkPending is cleared only if all of these complete without
              // throwing.
              languageViewModel.sendAppearEvents(
                androidOwner.semanticsOwner.a(), languageViewModel.previousRoot)
            } finally {
              Trace.endSection()
            }
            languageViewModel.processChanges(languageViewModel.currentNodes())
            languageViewModel.updateSnapshot()
            languageViewModel.checkPending = false
          } finally {
            Trace.endSection()
          }
        }
      }
      3 -> {
        val androidContextualToolbar = target as FactoryOwner
        val actionMode: ActionMode? = androidContextualToolbar.actionMode
        actionMode?.finish()
      }
      4 -> {
        val mediaSessionTokenControllerCompat = target as CredentialException
        val thispVar = mediaSessionTokenControllerCompat.frameCallback.`this$0`
        // Both readings come from uptimeMillis. The first drives frame timing, and the second is
        // compared against delayed start times.
        val now = SystemClock.uptimeMillis()
        val data = thispVar.callbacks
        val realtime = SystemClock.uptimeMillis()
        var i = 0
        // Entries can be null after an animation ends, so the loop indexes the list and skips
        // nulls instead of removing them mid-pass.
        while (i < data.size) {
          val dataRef = data[i] as AnimationFrameCallback?
          if (dataRef != null) {
            val cacheRef: MapWrapper = thispVar.delayedStartTimes
            val exp = cacheRef.get(dataRef) as Long?
            if (exp != null) {
              // An animation whose delayed start time is at or after the current time waits for a
              // later frame. Once that time has passed, its entry is removed and it animates
              // normally from then on.
              if (exp >= realtime) {
                i += 1
                continue
              }
              cacheRef.remove(dataRef)
            }
            val data = dataRef as PhysicsAnimation
            val lastTime = data.lastFrameTime
            // On an animation's first frame the time is only recorded and the current value
            // applied, with no step taken.
            if (lastTime == 0L) {
              data.lastFrameTime = now
              data.setPropertyValue(data.value)
            } else {
              data.lastFrameTime = now
              val scale = PhysicsAnimation.getAnimationHandler().durationScale
              // Elapsed time is divided by the duration scale, so 16 ms at scale 0.5 becomes 32
              // ms. A scale of 0 passes 2147483647 instead of dividing by zero.
              val dimensionless = data.doAnimationFrame(if (scale == 0f) {
                2147483647L
              } else {
                ((now - lastTime) / scale).toLong()
              })
              // Clamps the value into the range from minValue to maxValue before applying it.
              data.value = kotlin.math.min(data.value, data.maxValue)
              data.value = kotlin.math.max(data.value, data.minValue)
              data.setPropertyValue(data.value)
              // On completion the animation is taken off the handler. Its slot is set to null and
              // listDirty raised rather than removed, so the outer index stays valid.
              if (dimensionless) {
                val callbacks = data.endListeners
                data.running = false
                val handler = PhysicsAnimation.getAnimationHandler()
                handler.delayedStartTimes.remove(data)
                val index = handler.callbacks.indexOf(data)
                if ((index) >= 0) {
                  handler.callbacks[index] = null
                  handler.listDirty = true
                }
                data.lastFrameTime = 0L
                data.startValueSet = false
                var i = 0
                while (i < callbacks.size) {
                  if (callbacks[i] == null) {
                    i += 1
                    continue
                  }
                  val state = callbacks[i] as AnimationEndListener
                  val progress = data.value
                  val controller = state.seekController
                  val endEvent = ErrorThrower.END
                  val transition = controller.`this$0`
                  // Below full progress, the first transition's link is cut. Play time then jumps
                  // from the controller's time to the total duration, the reset action runs,
                  // animators are cleared, and the linked transition is notified with true. At
                  // full progress the transition itself is notified with false.
                  if (progress < 1.0f) {
                    val totalDuration = transition.totalDuration
                    val first = (transition as SceneTransitionSet).getTransitionAt(0)
                    val linked = first.linkedTransition
                    first.linkedTransition = null
                    transition.setPlayTime(-1L, controller.playTime)
                    transition.setPlayTime(totalDuration, -1L)
                    controller.playTime = totalDuration
                    controller.resetAction?.run()
                    transition.currentAnimators.clear()
                    linked?.notifyListeners(linked, endEvent, true)
                  } else {
                    transition.notifyListeners(transition, endEvent, false)
                  }
                  i += 1
                }
                // Null listener entries are removed from the back, so removals do not shift
                // entries still to be checked.
                var i0 = callbacks.size - 1
                while (i0 >= 0) {
                  if (callbacks[i0] == null) {
                    callbacks.removeAt(i0)
                  }
                  i0 -= 1
                }
              }
            }
          }
          i += 1
        }
        // Compaction of nulled callbacks waits until the pass is over. On API 33 and above an
        // emptied list also unregisters the duration scale observer.
        if (thispVar.listDirty) {
          var i1 = data.size - 1
          while (i1 >= 0) {
            if (data[i1] == null) {
              data.removeAt(i1)
            }
            i1 -= 1
          }
          if (data.size == 0 && Build.VERSION.SDK_INT >= 33) {
            thispVar.durationScaleObserver.unregister()
          }
          thispVar.listDirty = false
        }
        // The next frame callback is posted only while callbacks remain, so an empty list ends the
        // frame loop.
        if (data.size > 0) {
          val teTarget = thispVar.scheduler
          val invertibleBounds = thispVar.frameRunnable
          (teTarget as CredentialException.FrameScheduler).choreographer.
                  postFrameCallback(FrameCallbackAdapter(invertibleBounds, 0))
        }
      }
      5 -> {
        val pVar = target as PendingCounter
        // Under the lock a cancelled counter is ignored. Reaching exactly 0 calls finish(), and
        // going below 0 records an IllegalStateException instead. For example, remaining 1 becomes
        // 0 and finishes, and a further run makes it -1 and records the failure.
        synchronized(pVar.lock) {
          if (!pVar.cancelled) {
            pVar.remaining -= 1L
            if (pVar.remaining <= 0L) {
              if (pVar.remaining < 0L) {
                pVar.failure = IllegalStateException()
              } else {
                pVar.finish()
              }
            }
          }
        }
      }
      6 -> {
        val clock = target as BecomingNoisyHandler.Receiver
        val thispVar = clock.`this$0`
        // The player listener is reached only while the handler is still active.
        if (thispVar.active) {
          val pVar = (clock.listener as androidx.media3.exoplayer.a.b).`this$0`
          pVar.u0(3, false)
        }
      }
      7 -> {
        val pVar = target as ListenerSet
        pVar.sendEvent(-1, ListenerEvent(0))
      }
      8 -> {
        val carousel = target as CarouselLayoutManager
        carousel.n0()
      }
      9 -> {
        val inputEventConsistencyVerifier = target as ToggleTarget
        inputEventConsistencyVerifier.setActive(true)
      }
      10 -> {
        val timeProvider = target as CallbackRegistry.PendingCallback
        val action = timeProvider.action
        // The action is cleared after it runs, so a repeated run does nothing. If the action
        // throws, it stays set.
        if (action != null) {
          action.run()
          timeProvider.action = null
        }
      }
      11 -> {
        val navigationHost = target as NavigationHost
        NavigationHost.update(navigationHost)
      }
      12 -> {
        val handler = target as CrashSyncHandler
        try {
          // The start is logged. Any Throwable from the whole sync is caught and logged at the end
          // instead of propagating.
          LogHelper.log(handler.sdkInstance.logger, 0, null, null, CrashSyncLogMessage(handler, 0), 7)
          // Holding the handler's monitor keeps two syncs on the same handler from interleaving.
          synchronized(handler) {
            if (handler.sdkInstance.remoteConfig.crashConfig.enabled) {
              val app = AppStateChecker.getRepository(handler.sdkInstance, handler.context)
              // Each pass loads pending crashes and wraps each one as a "crash" payload stamped
              // with the current time, then uploads the batch. An empty batch or a failed upload
              // logs and returns, and a failure leaves the crashes stored. A successful upload
              // deletes the crashes and their attachments and loops for more.
              while (true) {
                val dataList = app.localStore.getPendingCrashes()
                if (dataList.isEmpty()) {
                  LogHelper.log(handler.sdkInstance.logger, 0, null, null, CrashSyncLogMessage(handler, 2), 7)
                  return
                }
                val anrList =
                  dataList.map {
                    SyncPayload(
                      "crash",
                      System.currentTimeMillis().toString(),
                      PayloadData(
                        "",
                        CrashSyncHandler.buildAttributes(it.details, it.id.toString()),
                        it.content
                      )
                    )
                  }
                val insert = app.uploadCrashes(anrList)
                if (!insert) {
                  LogHelper.log(handler.sdkInstance.logger, 0, null, null, CrashSyncLogMessage(handler, 3), 7)
                  return
                }
                app.deleteCrashes(dataList)
                app.clearAttachments(dataList)
              }
            }
            // Reached only when crash sync is disabled, because the enabled path returns from
            // inside the loop.
            LogHelper.log(handler.sdkInstance.logger, 0, null, null, CrashSyncLogMessage(handler, 1), 7)
          }
        } catch (throwable: Throwable) {
          LogHelper.log(handler.sdkInstance.logger, 1, throwable, null, CrashSyncLogMessage(handler, 4), 4)
        }
      }
      13 -> {
        val task = target as CredentialProviderCreatePublicKeyCredentialController
        CredentialProviderCreatePublicKeyCredentialController.`$r8$lambda$5hlDM94MjJzc7w2nd16ozsS7vqI`(task)
      }
      14 -> {
        val android = target as AnalyticsCollector
        android.sendEvent(android.currentEventTime(), 1028, AnalyticsEventInvoker(16))
        // Listeners are released only after event 1028 has been sent to them.
        android.listeners.release()
      }
      15 -> {
        val audioSink = target as DefaultAudioSink
        if (audioSink.d0 >= 300000L) {
          audioSink.q.`this$0`.R0 = true
          audioSink.d0 = 0L
        }
      }
      16 -> {
        val dVar = target as DefaultDrmSessionManager.d
        if (dVar.c) {
          return
        }
        dVar.b?.release(dVar.a)
        dVar.`this$0`.n.remove(dVar)
        dVar.c = true
      }
      17 -> {
        val listener = target as androidx.media3.exoplayer.drm.a
        listener.c(null)
      }
      18 -> {
        @Suppress("UNCHECKED_CAST")
        val objectRef = target as Ref.ObjectRef<Function0<Unit>?>
        // The element is read when the task runs, so the function assigned most recently to the
        // ref is the one invoked, and a null element does nothing.
        val function0 = objectRef.element
        function0?.invoke()
      }
      19 -> {
        val list = target as ArrayList<*>
        list.let { ListDispatcher.dispatch(it, 4) }
      }
      20 -> {
        val lifecycleCallbacks = target as androidx.fragment.app.c.g
        // The verbose message is logged only when FragmentManager logging at level 2 is on.
        if (FragmentManager.K(2)) {
          Log.v(
            "FragmentManager", "Transition for all operations has completed")
        }

        val operationIterator = lifecycleCallbacks.c.iterator()
        while (operationIterator.hasNext()) {
          val completeChange = operationIterator.next() as androidx.fragment.app.c.h
          completeChange.a_4.c(lifecycleCallbacks)
        }
      }
      21 -> {
        val android = target as AudioRouteHelper.AudioDeviceMonitor
        val audioManager = android.audioManager
        // The device callback is unregistered only when an audio manager is available.
        if (audioManager != null) {
          audioManager.unregisterAudioDeviceCallback(android.deviceCallback)
        }
      }
      22 -> {
        val monitor = target as AudioRouteHelper.MediaRouter2Monitor
        AudioRouteHelper.MediaRouter2Monitor.release(monitor)
      }
      23 -> {
        val q = target as RefreshableView
        q.refresh(false)
      }
      24 -> {
        val android = target as DelayedTaskOwner
        android.scheduler.execute()
      }
      25 -> {
        val android = target as androidx.media3.exoplayer.offline.b
        val supervisorJob = android.k
        supervisorJob.d(android)
      }
      26 -> {
        val listener = target as PopupStateTracker
        // The listener is notified before popupShowing is updated, so during the callback the
        // field still holds the previous state.
        val newIsShowing = listener.textView.isPopupShowing
        listener.onPopupStateChanged(newIsShowing)
        listener.popupShowing = newIsShowing
      }
      27 -> {
        val android = target as androidx.media3.exoplayer.a
        val xb = android.F
        val audioSessionId = AudioUtil.getAudioManager(android.f_2).generateAudioSessionId()
        // AudioManager.ERROR from generateAudioSessionId is replaced by 0 before it is passed on.
        xb.setAudioSessionId(if (audioSessionId != AudioManager.ERROR) audioSessionId else 0)
      }
      28 -> {
        val holder = target as androidx.media3.exoplayer.b
        val listener = holder.y as AnalyticsCollector
        listener.sendEvent(listener.currentEventTime(), 1034, Errors(24))
      }
      else -> {
        val larper = target as PlayerMessage
        try {
          // Briefly acquires the message's monitor before delivering it
          synchronized(larper) {}
          // A canceled message is neither delivered nor marked as processed.
          if (larper.isCanceled) {
            return
          }
          try {
            larper.target.handleMessage(larper.type, larper.payload)
          } finally {
            // The message is marked processed even if handleMessage throws.
            larper.markAsProcessed(true)
          }
        } catch (v: PlayerError) {
          Logger3.error(
            "ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", v)
          Logger6.onError(v)
        }
      }
    }
  }
}
