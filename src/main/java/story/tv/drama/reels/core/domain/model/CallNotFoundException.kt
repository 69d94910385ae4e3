/*
 * Exception for a call that could not be found.
 */
package story.tv.drama.reels.core.domain.model

/**
 * The message defaults to "Call not found" and is passed on to CustomExceptions.
 */
class CallNotFoundException(
	override val message: String? = "Call not found",
) : CustomExceptions(message)
