/*
 * One class implements many unrelated callback interfaces and picks its behaviour by the kind
 * number given at construction. Depending on the interface used, it adjusts text selections, turns
 * cursor rows into transport contexts, releases pending resources, compares bounds, forwards
 * playback events or logs the outcome of enqueuing a crash report. Some methods ignore kind
 * entirely. The companion holds nullable casts and throw helpers that build exception messages by
 * plain concatenation.
 */
package unnamed

import android.app.NotificationChannel
import android.database.Cursor
import android.graphics.ColorSpace
import android.util.Base64

import androidx.media3.common.FlagSet

import com.google.android.datatransport.runtime.TransportContext
import com.google.android.gms.tasks.Task

import java.io.IOException

public class NotificationChannelFinder(val kind: Int) : TaskResultHandler, CursorFunction, DoubleTransform,
    SelectionAdjuster, ValueConsumer, ListenerEvent, ReleaseConsumer, BoundsComparator, BoundsMatcher {

    /**
     * The owner argument is discarded; only kind is kept.
     */
    public constructor(owner: Any?, kind: Int) : this(kind = kind)

    private fun consume(obj: Any?) {}

    /**
     * Kind 12 maps the raw start and end offsets straight to anchors. Kinds 13 and 14 snap to
     * paragraph and word boundaries. Every other kind moves only the dragged handle of the
     * previous selection.
     */
    override fun adjust(layout: SelectionLayoutState): TextSelection {
        val r0 = when (kind) {
            12 -> {
                val s = layout.info
                TextSelection(
                    s.anchorForOffset(s.rawStartOffset),
                    s.anchorForOffset(s.rawEndOffset),
                    layout.crossStatus == HandleCrossStatus.CROSSED
                )
            }
            13 -> SelectionAdjustmentUtils.adjustToBoundaries(layout, SelectionAdjusters.ParagraphBoundaries)
            14 -> SelectionAdjustmentUtils.adjustToBoundaries(layout, SelectionAdjusters.WordBoundaries)
            else -> {
                var selection = layout.previousSelection
                // Without a previous selection, the fallback adjuster decides the result.
                if (selection == null) {
                    selection = SelectionAdjusters.fallback.adjust(layout)
                } else {
                    var previousAnchor = selection.end
                    var newStart = selection.start
                    val info = layout.info
                    val movedAnchor: TextSelection.Anchor
                    val newEnd: TextSelection.Anchor
                    // For the start handle, the new start is computed from the old start, and
                    // previousAnchor is reassigned to the old start. The check below therefore
                    // asks whether the dragged handle actually moved. For the end handle, the old
                    // end plays that role.
                    if (layout.isStartHandle) {
                        movedAnchor = SelectionAdjustmentUtils.updateSelectionBoundary(layout, info, newStart)
                        newEnd = previousAnchor
                        previousAnchor = newStart
                        newStart = movedAnchor
                    } else {
                        newEnd = SelectionAdjustmentUtils.updateSelectionBoundary(layout, info, previousAnchor)
                        movedAnchor = newEnd
                    }
                    // If the dragged handle did not move, the previous selection is returned
                    // unchanged.
                    if (movedAnchor != previousAnchor) {
                        // The selection counts as crossed when the layout reports CROSSED, or when
                        // it reports COLLAPSED but the start offset lies past the end.
                        val cond = layout.crossStatus == HandleCrossStatus.CROSSED ||
                                (layout.crossStatus == HandleCrossStatus.COLLAPSED && newStart.offset > newEnd.offset)
                        selection = TextSelection(newStart, newEnd, cond)
                        val currentInfo = layout.info
                        val start = selection.start
                        val end = selection.end
                        // Snap only a collapsed selection or one spanning exactly a whole text.
                        val shouldSnap = if (start.selectableId == end.selectableId) {
                            start.offset == end.offset
                        } else {
                            // With crossed handles, start and end swap roles. For example, with
                            // text of length 10, a crossed selection with end at 0 and start at 10
                            // counts as a whole-text span.
                            val handlesCrossed = selection.handlesCrossed
                            (if (handlesCrossed) start else end).offset == 0 &&
                                    currentInfo.layoutResult.input.text.text.length ==
                                    (if (handlesCrossed) end else start).offset
                        }
                        if (shouldSnap) {
                            val text = currentInfo.layoutResult.input.text.text
                            val previous = layout.previousSelection
                            val isStartHandle = layout.isStartHandle
                            // No snapping is done for empty text or when there is no previous
                            // selection.
                            if (previous != null && text.length != 0) {
                                val fullText = currentInfo.layoutResult.input.text.text
                                val rawOffset = currentInfo.rawStartOffset
                                val length = fullText.length
                                // At raw offset 0 the handle can only move forward, so the dragged
                                // handle goes to the next break. The start handle is then marked
                                // crossed and the end handle not.
                                if (rawOffset == 0) {
                                    val breakOffset = TextBreaks.findFollowingBreak(0, fullText)
                                    selection = if (isStartHandle) {
                                        selection.copy(
                                            start = SelectionAdjustmentUtils.changeOffset(start, currentInfo, breakOffset),
                                            handlesCrossed = true
                                        )
                                    } else {
                                        selection.copy(
                                            end = SelectionAdjustmentUtils.changeOffset(end, currentInfo, breakOffset),
                                            handlesCrossed = false
                                        )
                                    }
                                } else if (rawOffset == length) {
                                    // At the end of the text, the dragged handle moves back to the
                                    // preceding break, with the crossed flags set the other way
                                    // round.
                                    val breakOffset = TextBreaks.findPrecedingBreak(length, fullText)
                                    selection = if (isStartHandle) {
                                        selection.copy(
                                            start = SelectionAdjustmentUtils.changeOffset(start, currentInfo, breakOffset),
                                            handlesCrossed = false
                                        )
                                    } else {
                                        selection.copy(
                                            end = SelectionAdjustmentUtils.changeOffset(end, currentInfo, breakOffset),
                                            handlesCrossed = true
                                        )
                                    }
                                } else {
                                    val handlesCrossed = previous.handlesCrossed
                                    // In the middle of the text, the start handle of an uncrossed
                                    // selection or the end handle of a crossed one moves back to
                                    // the preceding break. The other two cases move forward to the
                                    // following break.
                                    val breakOffset = if (isStartHandle xor handlesCrossed) {
                                        TextBreaks.findPrecedingBreak(rawOffset, fullText)
                                    } else {
                                        TextBreaks.findFollowingBreak(rawOffset, fullText)
                                    }
                                    selection = if (isStartHandle) {
                                        selection.copy(
                                            start = SelectionAdjustmentUtils.changeOffset(start, currentInfo, breakOffset),
                                            handlesCrossed = handlesCrossed
                                        )
                                    } else {
                                        selection.copy(
                                            end = SelectionAdjustmentUtils.changeOffset(end, currentInfo, breakOffset),
                                            handlesCrossed = handlesCrossed
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                selection
            }
        }
        return r0
    }

    override fun apply(source: Any?): Any {
        val cursor = source as Cursor
        val r0 = when (kind) {
            // Kind 7 reads columns 1, 2 and 3 as backend name, priority value and Base64 extras
            // (flag 0 is Base64.DEFAULT). Null extras stay null, and column 0 is never read.
            7 -> {
                val list = ArrayList<TransportContext>()
                while (cursor.moveToNext()) {
                    val builder = TransportContext.builder().setBackendName(cursor.getString(1))
                        .setPriority(PriorityConverter.fromValue(cursor.getInt(2)))
                    val extras = cursor.getString(3)
                    list.add(
                        builder.setExtras(if (extras == null) null else Base64.decode(extras, 0)).build()
                    )
                }
                list
            }
            else -> {
                // Every other kind only reports whether the cursor has at least one row.
                cursor.count > 0
            }
        }
        return r0
    }

    override fun accept(param0: Any?) {
        when (kind) {
            // Only kind 10 releases the entry's resource; all other kinds ignore the value.
            10 -> {
                val event = param0 as PendingReleases.Entry
                event.resource.release()
            }
            else -> {
            }
        }
    }

    /**
     * Wraps the flag set and forwards it to the listener, whatever the kind.
     */
    override fun dispatch(listener: Any?, flags: FlagSet) {
        (listener as PlaybackEventsListener).onEvents(PlaybackEvents(flags))
    }

    override fun matches(newBounds: BoundsState, oldBounds: BoundsState): Boolean {
        val type = when (kind) {
            // Kind 26 compares both bounds with sameAs. Every other kind asks the old bounds
            // whether it accepts the new bounds' key.
            26 -> {
                newBounds.sameAs(oldBounds)
            }
            else -> oldBounds.accepts(newBounds.key())
        }
        return type
    }

    override fun transformDouble(value: Double): Double {
        return value
    }

    /**
     * task.result is read only after isSuccessful is true. On success the report file is deleted,
     * either outcome of the delete is logged, and the method returns true. On failure it logs the
     * task's exception and returns false.
     */
    override fun onTaskComplete(task: Task<*>): Any {
        val success = task.isSuccessful
        return if (success) {
            val result = task.result as CrashReportWithSession
            CrashLogger.DEFAULT.debug("Crashlytics report successfully enqueued to DataTransport: ${result.sessionId()}", null)
            val reportFile = result.reportFile()
            val delete = reportFile.delete()
            if (delete) {
                CrashLogger.DEFAULT.debug("Deleted report file: ${reportFile.path}", null)
            } else {
                val b = CrashLogger.DEFAULT
                b.warn("Crashlytics could not delete report file: ${reportFile.path}", null)
            }
            true
        } else {
            CrashLogger.DEFAULT.warn("Crashlytics report could not be enqueued to DataTransport", task.exception)
            false
        }
    }

    companion object {
        @JvmStatic
        public fun asNotificationChannel(platformChannel: Any?): NotificationChannel? {
            return platformChannel as NotificationChannel?
        }

        @JvmStatic
        public fun asColorSpace(value: Any?): ColorSpace? {
            return value as ColorSpace?
        }

        @JvmStatic
        public fun throwUnchecked(message: String): Nothing {
            // These helpers return Nothing, so callers can use them where an expression is
            // expected.
            throw CheckedFailure(message)
        }

        @JvmStatic
        public fun throwIoException(i: Int, message: String): Nothing {
            throw IOException("$message$i")
        }

        @JvmStatic
        public fun throwFormattedError(a: Any?, b: Any?, message: String): Nothing {
            throw ParseFailure("$message$a$b")
        }

        @JvmStatic
        public fun throwIllegalArgument(): Nothing = throw IllegalArgumentException()

        @JvmStatic
        public fun throwIllegalStateIndexed(i: Int, message: String): Nothing {
            throw IllegalStateException("$message$i")
        }

        @JvmStatic
        public fun throwIllegalStateDetailed(a: Int, b: Any?, c: Any?, message: String): Nothing {
            throw IllegalStateException("$message$a$b$c")
        }

        @JvmStatic
        public fun throwIllegalArgumentIndexed(a: Any?, arg2: Int, i: Int, message: String): Nothing {
            // The parts are appended in the order arg2, a, i, followed by a closing parenthesis.
            // For example, message "x(", arg2 3, a "b" and i 4 gives "x(3b4)".
            throw IllegalArgumentException("$message$arg2$a$i)")
        }

        @JvmStatic
        public fun throwIllegalArgumentFloat(message: String, a: Float, b: Any?): Nothing {
            throw IllegalArgumentException("$message$a$b")
        }

        @JvmStatic
        public fun throwIllegalArgumentFloatPair(message: String, a1: Float, b1: Any?, a2: Float, b2: Any?): Nothing {
            throw IllegalArgumentException("$message$a1$b1$a2$b2")
        }

        @JvmStatic
        public fun throwRuntimeWithCause(message: String, a: Any?, cause: Throwable?): Nothing {
            throw RuntimeException("$message$a", cause)
        }

        @JvmStatic
        public fun throwRuntimeWithCauseDetailed(
            prefix: String,
            x1: Any?, middle1: Any?,
            x2: Any?, middle2: Any?,
            cause: Throwable?
        ): Nothing {
            throw RuntimeException("$prefix$x1$middle1$x2$middle2", cause)
        }
    }
}
