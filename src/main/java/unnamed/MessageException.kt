package unnamed

/**
 * Base exception whose message is taken from an optional [CharSequence].
 */
abstract class MessageException @JvmOverloads constructor(
    message: String,
    description: CharSequence? = null
) : Exception(description?.toString())
