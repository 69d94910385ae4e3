/*
 * A single Runnable that dispatches on taskType and runs one of many small actions against target.
 * Each branch casts target to the type it expects, so a wrong pairing fails with
 * ClassCastException when run. Any taskType without its own branch runs target as a
 * DeferredAction.
 */
package unnamed

import android.os.Trace
import android.webkit.PermissionRequest
import android.widget.Toast

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.media3.exoplayer.video.PlaybackVideoGraphWrapper

import com.google.android.material.button.MaterialButton
import com.google.android.material.timepicker.MaterialTimePicker
import com.galdafen.dortarix.DortarixHandlerImpl

import `in`.dortarix.hypersdk.analytics.LogPusherExp
import `in`.dortarix.hypersdk.core.InflateView
import `in`.dortarix.hypersdk.safe.Godel

import java.io.InputStream
import java.util.concurrent.LinkedBlockingQueue
import java.util.zip.ZipInputStream

import kotlinx.coroutines.Job

class TaskRunnable3(
    val target: Any?,
    val taskType: Int
) : Runnable {
    override fun run() {

        when (taskType) {
            0 -> {
                // If obj.h is already null under the obj.d lock, there is nothing to report to, so
                // the load is skipped.
                val obj = target as androidx.emoji2.text.f.b

                synchronized(obj.d) {
                    if (obj.h == null) {
                        return
                    }
                }
                try {
                    val fontRequestResult: FontRequestResult = obj.c()
                    val resultCode = fontRequestResult.resultCode
                    // For result code 2, the code enters and leaves the obj.d lock with an empty
                    // block before the non-zero check throws.
                    if (resultCode == 2) {
                        synchronized(obj.d) { }
                    }
                    if (resultCode != 0) {
                        throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
                    }
                    val emojiGlyph = try {
                        // Two sections are opened and each finally closes one. The trace stays
                        // balanced even when typeface creation or file mapping throws.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        Trace.beginSection(TraceNames.shorten("TypefaceCompat.createFromFontInfo"))
                        val typeface = try {
                            FontFamilies.impl.create(
                                obj.a,
                                arrayOf(fontRequestResult),
                                0
                            )
                        } finally {
                            Trace.endSection()
                        }
                        val buffer = FontFiles.map(obj.a, fontRequestResult.uri)
                        if (buffer == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        EmojiGlyph.create(typeface, buffer)
                    } finally {
                        Trace.endSection()
                    }
                    // Success is reported through b and failure through a, each under the obj.d
                    // lock. obj.b() runs after either path.
                    synchronized(obj.d) {
                        val loadedCallback = obj.h
                        if (loadedCallback != null) {
                            loadedCallback.b(emojiGlyph)
                        }
                    }
                    obj.b()
                } catch (e: Throwable) {
                    synchronized(obj.d) {
                        val loadedCallback2 = obj.h
                        if (loadedCallback2 != null) {
                            loadedCallback2.a(e)
                        }
                    }
                    obj.b()
                }
                return
            }

            1 -> {
                val iterator = (target as FragmentManager).o.iterator()
                if (iterator.hasNext()) {
                    // Throws as soon as the collection has any element.
                    throw ListIterators.wrap(iterator)
                }
            }

            2 -> {
                (target as Godel).resetWebView()
            }

            3 -> {
                (target as TaskHandles.Cancelable).cancel()
            }

            4 -> {
                (target as Removable).remove()
            }

            5 -> {
                InflateView.b(target as InflateView)
            }

            6 -> {
                // Rethrows the given Throwable on whatever thread runs this task.
                throw target as Throwable
            }

            7 -> {
                val obj = target as PushTask

                MoEngageBridge.initializeFromPayload(obj.context, obj.payload)

                PushLogger.log(obj.payload)

                com.moengage.pushbase.internal.a.a_2.a()

                // The rich-push follow-up is submitted only when b resolves a non-null instance
                // for the payload.
                val resolved = com.moengage.pushbase.internal.a.b(obj.payload)
                if (resolved != null) {
                    resolved.taskHandler()
                        .submit(
                            DeleteTask(
                                "MOE_RICH_PUSH_INTENT_ACTION_TASK",
                                false,
                                SwitchRunnable(17, resolved, obj)
                            )
                        )
                }
            }

            8 -> {
                (target as PermissionRequest).deny()
            }

            9 -> {
                DortarixHandlerImpl.a(target as DortarixHandlerImpl)
            }

            10 -> {
                (target as Job?)?.cancel()
            }

            11 -> {
                LogPusherExp.LogPushTimerTask.a(target as LogPusherExp.LogPushTimerTask)
            }

            12 -> {
                StreamUtils.closeSilently(target as InputStream)
            }

            13 -> {
                StreamUtils.closeSilently(target as ZipInputStream)
            }

            14 -> {
                (target as Executable).run()
            }

            15 -> {
                (target as Toast).show()
            }

            16 -> {
                MaterialButton.a(target as MaterialButton)
            }

            17 -> {
                val obj = target as MaterialTimePicker
                val timePickerView = obj.E
                // Dismisses only when the picker's view implements Dismissable.
                if (timePickerView is Dismissable) {
                    (timePickerView as Dismissable).dismiss()
                }
            }

            18 -> {
                lockSource()
            }

            19 -> {
                (target as ServerSender).setActive(true)
            }

            20 -> {
                val obj = target as ResultRegistry.WeakHolder
                // The listener is held weakly. If it has been collected, the result is dropped.
                val listener: ResultListener? = obj.ref.get()
                if (listener != null) {
                    listener.onResult(obj.registry.currentValue())
                }
            }

            21 -> {
                (target as OptionsSheet).dismiss()
            }

            22 -> {
                (target as PlaybackVideoGraphWrapper).n--
            }

            23 -> {
                (target as Painter).refresh()
            }

            24 -> {
                (target as OverlayView).invalidate()
            }

            25 -> {
                val obj = target as androidx.media3.exoplayer.source.preload.b
                val preloadTarget = obj.h
                // a(true) is called at most once, because h is cleared right after. Then
                // removeCallbacksAndMessages(null) drops every pending callback and message on f.
                if (preloadTarget != null) {
                    preloadTarget.a(true)
                    obj.h = null
                }
                obj.f.removeCallbacksAndMessages(null)
            }

            26 -> {
                val obj = target as androidx.lifecycle.r
                val lifecycleRegistry = obj.f
                // ON_PAUSE is sent when b is 0, and c records it. ON_STOP follows only when a_4 is
                // 0 and c is set, so stop always comes after pause.
                if (obj.b == 0) {
                    obj.c = true
                    lifecycleRegistry.f(Lifecycle.Event.ON_PAUSE)
                }
                if (obj.a_4 == 0 && obj.c) {
                    lifecycleRegistry.f(Lifecycle.Event.ON_STOP)
                    obj.d = true
                }
            }

            27 -> {
                (target as Reloadable).reload()
            }

            28 -> {
                drainQueue()
            }

            else -> {
                DeferredAction.execute(target as DeferredAction)
            }
        }
    }

    private fun lockSource() {
        // The empty synchronized block only waits until the provider's monitor is free.
        synchronized((target as HandlerBlock).provider) { }
    }

    private fun drainQueue() {
        val obj = target as BlockRef
        try {
            val h: FlagHolder = obj.sendingFlag
            val linkedBlockingQueue: LinkedBlockingQueue<*> = obj.queue
            // The flag is true while lists are being sent and is reset to false afterwards, even
            // when sending throws.
            synchronized(h) { h.value = true }
            while (!linkedBlockingQueue.isEmpty()) {
                // Stops when poll returns null, which can happen if another thread empties the
                // queue first.
                val list = linkedBlockingQueue.poll() as List<*>? ?: break

                val sdkInstance = obj.sdkInstance
                val context = obj.context

                // Any Throwable from sending ends the drain silently and leaves the remaining
                // lists queued.
                PushRepositories.getSdkInstance(sdkInstance, context)
                    .sendList(list)
            }
        } catch (e: Throwable) {
        }
        val h2: FlagHolder = obj.sendingFlag
        synchronized(h2) { h2.value = false }
    }
}
