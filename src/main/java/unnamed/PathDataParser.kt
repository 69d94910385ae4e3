/*
 * Turns SVG-style path data text into Compose PathNode segments. parsePathData trims the string,
 * then alternates between finding the next command letter and reading the numbers after it into
 * the reusable values buffer. A command-specific branch then cuts those numbers into fixed-size
 * groups and appends one segment per full group to the caller's list. The buffer is mutable state
 * kept between calls, so one instance should not parse two strings at the same time.
 */
package unnamed

import androidx.compose.ui.graphics.vector.PathNode as PathSegments
import unnamed.UiKitLibBridge2 as NumberParser

import kotlin.math.min

class PathDataParser {
    var segments: ArrayList<PathSegments>? = null
    /**
     * Scratch buffer for the current command's numbers: count says how many entries are valid, and
     * slots beyond it hold stale values from earlier commands or calls.
     */
    var values = FloatArray(64)

    /**
     * Appends to target without clearing it, so existing entries stay in front. An empty or
     * all-blank string adds nothing, and an unknown command letter throws IllegalArgumentException
     * after earlier commands have already been appended.
     */
    fun parsePathData(target: ArrayList<PathSegments>, pathData: String) {
        var start = 0
        var end = pathData.length
        // Trims characters with codes up to 32 (space and control characters) from both ends, so
        // blanks at the edges are not scanned.
        while (start < end && pathData[start].code <= 32) start++
        while (end > start && pathData[end - 1].code <= 32) end--

        var count = 0
        var next = start
        while (start < end) {
            var type: Char
            // Skip ahead to the next command letter; 'e' belongs to a number's exponent
            while (true) {
                // next is kept one past the candidate letter, so when a command is found, number
                // parsing starts right after it.
                next = start + 1
                type = pathData.get(start)
                // OR-ing in 32 folds upper case to lower case, and the product is zero or negative
                // only when the code lies between 'a' and 'z'. For 'M' (77) the code becomes 109
                // and (109-122)*(109-97) is negative. For '5' (53) it stays 53 and (-69)*(-44) is
                // positive. Both 'e' and 'E' fold to 'e' and are skipped as exponent markers.
                val lower = type.code or 32
                if ((lower - 'z'.code) * (lower - 'a'.code) <= 0 && lower != 'e'.code) break
                // Running out of text without meeting a letter yields the NUL marker, which emits
                // nothing and ends the outer loop.
                if (next >= end) {
                    type = '\u0000'
                    break
                }
                start = next
            }

            if (type != '\u0000') {
                // Close commands take no numbers, so the number loop is skipped; count keeps its
                // old value, which the 'Z' branch ignores.
                if (type.code or 32 != 'z'.code) {
                    while (next < end && pathData.get(next).code <= 32) next++
                    val isArc = type.code or 32 == 'a'.code
                    count = 0

                    // Reads numbers until the text ends or the parser returns NaN, which this loop
                    // treats as no number found. With isArc, "a5 5 0 11 10 10" gives 5, 5, 0, then
                    // the one-character flags 1 and 1, then 10 and 10.
                    while (true) {
                        // Arc flags may be written without separators, so they are read one character at a time
                        val result = if (isArc && count % 7 in 3..4) NumberParser.parseNumber(
                            next,
                            min(next + 1, end),
                            pathData
                        ) else NumberParser.parseNumber(next, end, pathData)
                        // The parser packs its result into one Long: the upper 32 bits hold the
                        // index after the number, and the lower 32 bits hold the float's bit
                        // pattern.
                        next = (result shr 32).toInt()
                        val temp = Float.fromBits((result and 4294967295L).toInt())
                        if (!temp.isNaN()) {
                            values[count++] = temp
                            // Doubles the buffer as soon as it is full, before the next write, so
                            // 64 values move into a 128-slot array. Inside also, values still
                            // names the old array, which is what gets copied.
                            if (count >= values.size) {
                                values = FloatArray(count * 2).also {
                                    System.arraycopy(values, 0, it, 0, values.size)
                                }
                            }
                        }

                        // Skips blanks and commas between numbers, so "1,2" and "1 2" read the
                        // same.
                        while (next < end && ((pathData[next].code <= 32) || (pathData[next] == ','))) {
                            next++
                        }
                        // A NaN ends the command; the outer loop then resumes its search for a
                        // letter at next.
                        if (next >= end || temp.isNaN()) break
                    }
                }

                // Each branch consumes values in the command's group size and drops an incomplete
                // tail: 'L' with five values yields two LineTo nodes and ignores the fifth.
                when (type) {
                    'Z', 'z' -> target.add(PathSegments.Close)
                    'm' -> {
                        var i = 0
                        if (i + 2 <= count) {
                            target.add(PathSegments.RelativeMoveTo(values[i++], values[i++]))
                            while (i + 1 < count) target.add(
                                PathSegments.RelativeLineTo(
                                    values[i++],
                                    values[i++]
                                )
                            )
                        }
                    }

                    'M' -> {
                        var i = 0
                        if (i + 2 <= count) {
                            target.add(PathSegments.MoveTo(values[i++], values[i++]))
                            while (i + 1 < count) target.add(PathSegments.LineTo(values[i++], values[i++]))
                        }
                    }

                    'l' -> {
                        var i = 0
                        while (i + 1 < count) target.add(PathSegments.RelativeLineTo(values[i++], values[i++]))
                    }

                    'L' -> {
                        var i = 0
                        while (i + 1 < count) target.add(PathSegments.LineTo(values[i++], values[i++]))
                    }

                    'h' -> {
                        var i = 0
                        while (i < count) target.add(PathSegments.RelativeHorizontalTo(values[i++]))
                    }

                    'H' -> {
                        var i = 0
                        while (i < count) target.add(PathSegments.HorizontalTo(values[i++]))
                    }

                    'v' -> {
                        var i = 0
                        while (i < count) target.add(PathSegments.RelativeVerticalTo(values[i++]))
                    }

                    'V' -> {
                        var i = 0
                        while (i < count) target.add(PathSegments.VerticalTo(values[i++]))
                    }

                    'c' -> {
                        var i = 0
                        // The check i + 5 < count guarantees six unread values: two control points
                        // and the end point. With 13 values, two curves are emitted and the last
                        // value is dropped.
                        while (i + 5 < count) {
                            target.add(
                                PathSegments.RelativeCurveTo(
                                    values[i++],
                                    values[i++],
                                    values[i++],
                                    values[i++],
                                    values[i++],
                                    values[i++]
                                )
                            )
                        }
                    }

                    'C' -> {
                        var i = 0
                        while (i + 5 < count) target.add(
                            PathSegments.CurveTo(
                                values[i++],
                                values[i++],
                                values[i++],
                                values[i++],
                                values[i++],
                                values[i++]
                            )
                        )
                    }

                    's' -> {
                        var i = 0
                        while (i + 3 < count) {
                            target.add(
                                PathSegments.RelativeReflectiveCurveTo(
                                    values[i++],
                                    values[i++],
                                    values[i++],
                                    values[i++]
                                )
                            )
                        }
                    }

                    'S' -> {
                        var i = 0
                        while (i + 3 < count) target.add(
                            PathSegments.ReflectiveCurveTo(
                                values[i++],
                                values[i++],
                                values[i++],
                                values[i++]
                            )
                        )
                    }

                    'q' -> {
                        var i = 0
                        while (i + 3 < count) target.add(
                            PathSegments.RelativeQuadTo(
                                values[i++],
                                values[i++],
                                values[i++],
                                values[i++]
                            )
                        )
                    }

                    'Q' -> {
                        var i = 0
                        while (i + 3 < count) target.add(
                            PathSegments.QuadTo(
                                values[i++],
                                values[i++],
                                values[i++],
                                values[i++]
                            )
                        )
                    }

                    't' -> {
                        var i = 0
                        while (i + 1 < count) target.add(
                            PathSegments.RelativeReflectiveQuadTo(
                                values[i++],
                                values[i++]
                            )
                        )
                    }

                    'T' -> {
                        var i = 0
                        while (i + 1 < count) target.add(
                            PathSegments.ReflectiveQuadTo(
                                values[i++],
                                values[i++]
                            )
                        )
                    }

                    'a' -> {
                        var i = 0
                        // Arcs take seven values: two radii, rotation, the large-arc and sweep
                        // flags, and the end point. A flag is true when its value compares unequal
                        // to zero.
                        while (i + 6 < count) {
                            target.add(
                                PathSegments.RelativeArcTo(
                                    values[i++],
                                    values[i++],
                                    values[i++],
                                    values[i++].compareTo(0f) != 0,
                                    values[i++].compareTo(0f) != 0,
                                    values[i++],
                                    values[i++]
                                )
                            )
                        }
                    }

                    'A' -> {
                        var i = 0
                        while (i + 6 < count) {
                            target.add(
                                PathSegments.ArcTo(
                                    values[i++],
                                    values[i++],
                                    values[i++],
                                    values[i++].compareTo(0f) != 0,
                                    values[i++].compareTo(0f) != 0,
                                    values[i++],
                                    values[i++]
                                )
                            )
                        }
                    }

                    else -> throw IllegalArgumentException("Unknown command for: $type")
                }
            }
            // Moves past the consumed numbers, so the next search for a command letter starts
            // where this command's data ended.
            start = next
        }
    }
}
