package unnamed

object ResultMapper :
    (Any?) -> ColorCompat {

    override fun invoke(
        p1: Any?
    ): ColorCompat {

        return when (
            p1
        ) {

            // Only false maps to Unset. Any other input must be an Int, or the cast throws.
            false -> {

                ColorCompat.Unset
            }

            else -> {

                colorOf(
                    p1 as Int
                )
            }
        }
    }
}
