package story.tv.drama.reels.core.domain.model

/**
 * Thrown when true caller exception occurs
 */
class TrueCallerUnexpectedException(override val message: String? = "TrueCaller Exception") :
    CustomExceptions(message = message)
