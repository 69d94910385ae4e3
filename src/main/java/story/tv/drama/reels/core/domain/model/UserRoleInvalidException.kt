/*
 * A CustomExceptions subclass whose message defaults to a fixed invalid-role text.
 */
package story.tv.drama.reels.core.domain.model

class UserRoleInvalidException(override val message: String? = "User role invalid") :
    CustomExceptions(message = message)
