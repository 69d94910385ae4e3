/*
 * Suspends while the holder's animator is set straight to AlphaMapper's mapping of the source's
 * current alpha.
 */
package unnamed

/**
 * Snaps the holder's animator to the mapped alpha value.
 */
internal class FloatEmitter(
    private val channelHolder: FloatAnimationHost.AnimatorHolder,
    private val alphaSource: AlphaSource
) {
    suspend fun run() {
        channelHolder.animator.snapTo(AlphaMapper.map(alphaSource.alpha))
    }
}
