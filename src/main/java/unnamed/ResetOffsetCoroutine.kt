package unnamed

class ResetOffsetCoroutine(private val offset: Animatable<Float, AnimationVector1D>) {
    /**
     * Suspends until the offset has animated back to zero.
     */
    suspend operator fun invoke() {
        offset.animateTo(0f)
    }
}
