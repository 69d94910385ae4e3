package story.tv.drama.reels.core.domain.model

/**
 * Thrown when a successful 200 response has an empty body
 */
class SuccessNoDataException(override val message: String? = "200 response empty data") :
    CustomExceptions(message = message)
