/*
 * Defines a CustomExceptions subtype that forwards its message, defaulting when none is passed.
 */
package story.tv.drama.reels.core.domain.model

class SomethingWentWrongException(
   override val message: String? = "Something went wrong"
) : CustomExceptions(message = message)
