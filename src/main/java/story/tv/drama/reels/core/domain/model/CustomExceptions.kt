package story.tv.drama.reels.core.domain.model

/**
 * Base of the app's own errors: BaseRepository maps a response code to one of these, and callers tell
 * them apart by type. Each default message applies only when no argument is given.
 */
open class CustomExceptions(override val message: String? = null) : Exception(message)

class NoDataException(override val message: String? = "No data") : CustomExceptions(message)
class NoInternetException(override val message: String? = "No Internet!") : CustomExceptions(message)
class BadRequestException(override val message: String? = "Bad request") : CustomExceptions(message)
class InternalServerException(override val message: String? = "Internal server error") : CustomExceptions(message)
class ForceUpdateException(override val message: String? = "Force update") : CustomExceptions(message)
class InvalidUpiIdException(override val message: String? = "Invalid UPI id") : CustomExceptions(message)
class InvalidPanNumberException(override val message: String? = "Invalid PAN number") : CustomExceptions(message)
class InvalidNameException(override val message: String? = "Invalid name") : CustomExceptions(message)
class NoPaymentDetailsFoundException(override val message: String? = "No payment details found") : CustomExceptions(message)
class NotEnoughBalance(override val message: String? = "Not enough balance") : CustomExceptions(message)
class CreatorIsBusyException(override val message: String? = "Creator is busy") : CustomExceptions(message)
class AllCreatorsAreOfflineException(override val message: String? = "All creators are offline") : CustomExceptions(message)
class CreatorAlreadyInCallException(override val message: String? = "Creator already in call") : CustomExceptions(message)
class CreatorCallRateNotDefinedException(override val message: String? = "Creator call rate not defined") : CustomExceptions(message)
class CreatorNotEnabledForOnlineException(override val message: String? = "Creator not enabled for online") : CustomExceptions(message)
class InvalidCreatorSessionIdException(override val message: String? = "Invalid creator session id") : CustomExceptions(message)
class InvalidCreatorIdException(override val message: String? = "Invalid creator id") : CustomExceptions(message)
class CreatorIsOfflineException(override val message: String? = "Creator is offline") : CustomExceptions(message)

/** Marks an Int that holds a response code (HTTP or the body's own code). */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY, AnnotationTarget.FIELD)
annotation class HttpCodes

data class JwtGenerateResponse(val code: Int, val message: String, val data: JwtTokenResponse? = null)

data class JwtTokenResponse(val sessionId: Int, val userId: Int, val accessToken: String, val refreshToken: String)

/** One item of a pageable list. */
@kotlinx.serialization.Serializable
data class ContentWrapper<T>(val data: T)

/** The data of a paged response: one page of content and where it stands. */
@kotlinx.serialization.Serializable
data class PaginatedBaseDataContent<T>(
    val content: List<T>? = null,
    val pageNumber: Int? = null,
    val pageSize: Int? = null,
    val totalElements: Int? = null,
    val totalPages: Int? = null,
    val last: Boolean? = null,
)
