/*
 * Records, as ComposeStackTraceFrame entries in children, the chain of groups leading from a
 * group's source info down to a given child. addIfNeeded decides whether to search at all.
 * findMatch walks childInfos depth-first and calls addEntry on the way back out once the target
 * anchor or a childless group is reached, so the innermost group is appended first and the
 * starting group last. addEntry parses each group's source string and counts the earlier siblings
 * marked with "C". Subclasses supply resolveIndex and sourceInfoOf, which turn anchors into source
 * info.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package unnamed

import android.util.Log
import java.util.ArrayList
import androidx.compose.runtime.Anchor as SortedEntry
import androidx.compose.runtime.GroupSourceInformation as ConfigSpec
import unnamed.FocusLogger as Logger2

abstract class ChildMatcher {
    /**
     * Filled only by addEntry and never cleared here, so frames from successive calls pile up in
     * call order.
     */
    val children = ArrayList<ComposeStackTraceFrame>()

    /**
     * Returns true when o is reached under ta, or when the walk hits a group whose childInfos is
     * null. A childless group is recorded with the caller's index i, and each enclosing group with
     * its own groupKey. A child that is neither an anchor nor source info ends the search with
     * false, and so does an empty child list.
     */
    fun findMatch(i: Int, ta: ConfigSpec, o: Any?): Boolean {
        val c = ta.childInfos ?: run {
            // No more children (leaf)
            addEntry(i, ta, null)
            return true
        }
        val a1 = ta.groupKey
        for (o1 in c) {
            if (o1 is SortedEntry) {
                if (o1 == o) {
                    addEntry(a1, ta, o1)
                    return true
                }
            } else {
                if (o1 !is ConfigSpec) {
                    Logger2.warn(o1.describe("Unexpected child source info "))
                    return false
                }
                if (findMatch(i, o1, o)) {
                    addEntry(a1, ta, o1)
                    return true
                }
            }
        }
        return false
    }

    abstract fun resolveIndex(
        composeLayout: SortedEntry
    ): Int

    abstract fun sourceInfoOf(
        composeLayout: SortedEntry
    ): ConfigSpec?

    fun toSourceInfo(
        info: Any?
    ) = when (info) {
        is SortedEntry -> sourceInfoOf(info)
        is ConfigSpec -> info
        else -> {
            Logger2.warn(info.describe("Unexpected child source info "))
            null
        }
    }

    /**
     * With both source info and a child, the path is searched first. If no path is found, a single
     * entry for ta and o1 is still recorded.
     */
    fun addIfNeeded(
        i: Int,
        o: Any?,
        ta: ConfigSpec?,
        o1: Any?
    ) {
        // Without source info only the empty marker is recorded
        if (ta == null && o != EmptyHolder3.EMPTY) {
            return
        }
        if (o1 != null && ta != null) {
            // Match the parts of inspectorInfo and sourceInfo that we know
            if (!findMatch(i, ta, o1)) {
                addEntry(i, ta, o1)
            }
        } else {
            // Just add what we have.
            addEntry(i, ta, null)
        }
    }

    /**
     * Anything but a non-empty, parseable source string gives a frame with no source info and no
     * count, and a parse failure is logged rather than thrown. Example of the count: the siblings
     * before o are a "C(A)" group and a key -127 group with no source string that holds one child
     * containing "C", which gives 2.
     */
    fun addEntry(i: Int, ta: ConfigSpec?, o: Any?) {
        val b = ta?.sourceString
        val parsedSourceInfo = if (b != null && b.isNotEmpty()) {
            try {
                parseSourceInfo(b)
            } catch (nr: SourceInfoParseException) {
                Log.e("ComposeInternal", nr.reason, nr)
                null
            }
        } else {
            null
        }
        val entry = parsedSourceInfo?.let { sourceInfo ->
            if (o == null) {
                ComposeStackTraceFrame(i, sourceInfo, null)
            } else {
                // Counts the children before the matched one whose source info contains "C",
                // looking into groups with key -127 that have no source string of their own.
                var i1 = 0
                ta?.childInfos?.let { c ->
                    for (o1 in c) {
                        if (o1 == o) {
                            break
                        }

                        val ta1 = toSourceInfo(o1) ?: continue

                        // Is o1 in the form we are looking for?
                        val a1 = ta1.groupKey
                        if (
                            (a1 == -127 || (a1 == 0 && o1 is SortedEntry && resolveIndex(o1) == -127)) &&
                            ta1.sourceString == null
                        ) {
                            ta1.childInfos?.let { cc ->
                                for (c1 in cc.mapNotNull { toSourceInfo(it) }) {
                                    if (c1.sourceString?.contains("C") == true) {
                                        i1++
                                    }
                                }
                            }
                        } else if (ta1.sourceString?.contains("C") == true) {
                            i1++
                        }
                    }
                }
                ComposeStackTraceFrame(i, sourceInfo, i1)
            }
        } ?: run {
            // No parsed source info
            ComposeStackTraceFrame(i, null, null)
        }
        children.add(entry)
    }
}
