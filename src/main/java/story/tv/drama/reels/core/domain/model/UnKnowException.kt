/*
 * A CustomExceptions subclass whose message falls back to a fixed default text.
 */
package story.tv.drama.reels.core.domain.model

class UnKnowException(override val message: String? = "Unknown Exception") :
    CustomExceptions(message = message)
