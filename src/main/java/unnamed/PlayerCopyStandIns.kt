// Fewest-lines stand-ins for classes that only the Media3 copies (lib:exoplayer) use and that
// Media3 1.8.0 does not hold.
package unnamed

/** DRM key request details of onDrmKeyRequest (a later Media3 class). */
class KeyRequestInfo

/** Codec parameters of onAudioCodecParametersChanged (a later Media3 class). */
class CodecParameters

/** Time-to-target converter of the binary-search seeker copy (Media3's is protected). */
interface TimeToPositionMapper {
    fun toTargetTime(time: Long): Long
}

/** R8-outlined rethrow of the AES data source copy: wraps a crypto setup failure. */
object Logger6 {
    @JvmStatic
    fun log(e: Throwable): Nothing = throw RuntimeException(e)
}

/** A child of the concatenated timeline copy with its uid (Media3's MediaSourceInfoHolder is package-private). */
interface TimelineUidHolder {
    val uid: Any
    val timeline: androidx.media3.common.Timeline
}

/** Child timeline wrapper of ConcatenatedTimeline.cloneWithNewShuffleOrder (an anonymous class in Media3). */
class ChildTimelineWrapper(owner: androidx.media3.common.Timeline, timeline: androidx.media3.common.Timeline) :
    androidx.media3.exoplayer.source.ForwardingTimeline(timeline)

/** Receives the device orientation of the spherical-video sensor listener copy (Media3's is package-private). */
interface RotationListenerCallback {
    fun onOrientationChanged(matrix: FloatArray, roll: Float)
}

/** R8-outlined helpers of RotationSensorListener: an unknown display rotation, and the reference matrix. */
object FailureHelper {
    @JvmStatic
    fun fail(): Nothing = throw IllegalStateException()
}

object MatrixHelper {
    @JvmStatic
    fun invert(out: FloatArray, matrix: FloatArray) {
        android.opengl.Matrix.invertM(out, 0, matrix, 0)
    }
}

/** Frame-available flag of the spherical scene renderer copy (Media3 keeps it private in SceneRenderer). */
class FrameState {
    @JvmField
    val available = java.util.concurrent.atomic.AtomicBoolean()
}

/** Base of the Seekable source copy; no Media3 class matches it. */
interface BaseSource
