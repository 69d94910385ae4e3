/*
 * Pairs a group key with its optional parsed signature and offset.
 */
package unnamed

internal data class ComposeStackTraceFrame(
    val groupKey: Int,
    val sourceInfo: ParsedSignature?,
    val groupOffset: Int?
)
