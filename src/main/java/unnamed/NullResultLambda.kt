package unnamed

// Function that always returns null
object NullResultLambda : Function0<Nothing?> {
    /**
     * Nothing? has null as its only value, so no other result is possible.
     */
    override fun invoke(): Nothing? = null
}
