/*
 * Records one past pointer sample: its uptime, its packed position, and an original-event position
 * that stays zero unless the three-argument constructor sets it.
 */
package unnamed

internal class HistoricalChange(
	@JvmField
	val uptimeMillis: Long,
	@JvmField
	val position: Long
) {
	// packed zero offset
	var originalEventPosition: Long = 0L
		private set

	constructor(uptimeMillis: Long, position: Long, originalEventPosition: Long) : this(uptimeMillis, position) {
		this.originalEventPosition = originalEventPosition
	}

	/**
	 * Position is formatted through PackedOffset; originalEventPosition is left out of the string.
	 */
	override fun toString(): String {
		return "HistoricalChange(uptimeMillis=" +
				uptimeMillis +
				", " +
				"position=" +
				PackedOffset.toStringPacked(position) +
				')'
	}
}
