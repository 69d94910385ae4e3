/*
 * Holds one sample of a navigation gesture: swipe edge, progress, touch position and frame time.
 * equals, hashCode and toString all cover all five fields.
 */
package unnamed

public class NavigationEvent @JvmOverloads constructor(
    public val swipeEdge: Int = 2,
    public val progress: Float = 0f,
    public val touchX: Float = 0f,
    public val touchY: Float = 0f,
    public val frameTimeMillis: Long = 0,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as NavigationEvent
        if (touchX != other.touchX) return false
        if (touchY != other.touchY) return false
        if (progress != other.progress) return false
        if (swipeEdge != other.swipeEdge) return false
        return frameTimeMillis == other.frameTimeMillis
    }

    override fun hashCode(): Int {
        var result = touchX.hashCode()
        result = 31 * result + touchY.hashCode()
        result = 31 * result + progress.hashCode()
        result = 31 * result + swipeEdge
        result = 31 * result + frameTimeMillis.hashCode()
        return result
    }

    override fun toString(): String {
        return "NavigationEvent(touchX=$touchX, touchY=$touchY, progress=$progress, " +
            "swipeEdge=$swipeEdge, frameTimeMillis=$frameTimeMillis)"
    }

    public companion object
}
