/*
 * Wraps Ktor HTTP calls for repositories, turning each response into a Kotlin Result. Each of the
 * three inline helpers runs the same sequence on the IO dispatcher: check connectivity, run the
 * supplied request, decode the body, then check the HTTP status and the body's own code. Any
 * thrown exception, including decoding errors, ends up as Result.failure through runCatching. A
 * non-success code is mapped to a typed exception by throwExceptionBasedOnResponseCode. That
 * mapping for code 4000 also emits a session event on a private background scope.
 */
package story.tv.drama.reels.core.domain

import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import story.tv.drama.reels.core.data.BaseResponseDto
import story.tv.drama.reels.core.data.mapper.toLocal
import story.tv.drama.reels.core.domain.model.AllCreatorsAreOfflineException
import story.tv.drama.reels.core.domain.model.BadRequestException
import story.tv.drama.reels.core.domain.model.BaseResponse
import story.tv.drama.reels.core.domain.model.CallNotFoundException
import story.tv.drama.reels.core.domain.model.CreatorAlreadyInCallException
import story.tv.drama.reels.core.domain.model.CreatorCallRateNotDefinedException
import story.tv.drama.reels.core.domain.model.CreatorIsBusyException
import story.tv.drama.reels.core.domain.model.CreatorIsOfflineException
import story.tv.drama.reels.core.domain.model.CreatorNotEnabledForOnlineException
import story.tv.drama.reels.core.domain.model.ForceUpdateException
import story.tv.drama.reels.core.domain.model.HttpCodes
import story.tv.drama.reels.core.domain.model.InternalServerException
import story.tv.drama.reels.core.domain.model.InvalidCreatorIdException
import story.tv.drama.reels.core.domain.model.InvalidCreatorSessionIdException
import story.tv.drama.reels.core.domain.model.InvalidNameException
import story.tv.drama.reels.core.domain.model.InvalidPanNumberException
import story.tv.drama.reels.core.domain.model.InvalidUpiIdException
import story.tv.drama.reels.core.domain.model.NoDataException
import story.tv.drama.reels.core.domain.model.NoInternetException
import story.tv.drama.reels.core.domain.model.NoPaymentDetailsFoundException
import story.tv.drama.reels.core.domain.model.NotEnoughBalance
import story.tv.drama.reels.core.domain.model.PaginatedBaseData
import story.tv.drama.reels.core.domain.model.PaginatedBaseDataContent
import story.tv.drama.reels.core.domain.model.PaymentMandateActiveOrInitException
import story.tv.drama.reels.core.domain.model.SomethingWentWrongException
import story.tv.drama.reels.core.domain.model.UnKnowException
import story.tv.drama.reels.core.domain.model.UserRoleInvalidException

import unnamed.AppDispatcherProvider
import unnamed.NetworkConnectivityImpl
import unnamed.SessionEvent
import unnamed.SessionEventBus

abstract class BaseRepository {

    /**
     * Created lazily, so the scope exists only after the first 4000 code is mapped; it is never
     * cancelled here, and its Job keeps launched emits independent of the caller's coroutine.
     */
    private val ioScope: CoroutineScope by lazy { CoroutineScope(Dispatchers.IO + Job()) }

    /**
     * Public because the public inline helpers read it at call sites; each helper casts it to
     * NetworkConnectivityImpl, so any other implementation fails the call with a
     * ClassCastException inside runCatching.
     */
    abstract val konnectivity: AppDispatcherProvider

    /**
     * Reified T lets body() decode the generic BaseResponseDto at runtime; success returns the
     * whole mapped response, and its data may be null.
     */
    suspend inline fun <reified T> executeBaseResponseNetworkCall(
        crossinline execute: suspend () -> HttpResponse
    ): Result<BaseResponse<T?>> =
        withContext(Dispatchers.IO) {
            runCatching {
                if (!(konnectivity as NetworkConnectivityImpl).isConnected()) {
                    throw NoInternetException("No Internet!")
                }
                val response = execute()
                // The body is decoded before the status check, so an error response whose body
                // does not match BaseResponseDto fails with the decoding exception instead of a
                // mapped one.
                val data = response.body<BaseResponseDto<T?>>().toLocal()

                // With a non-200 status and a null body code, the mapping falls to
                // UnKnowException; the message is empty unless the body supplied one.
                if (response.status.value != 200) {
                    throw throwExceptionBasedOnResponseCode(data.code, data.message ?: "")
                }
                // Both the HTTP status and the body code must be 200; for example, status 200 with
                // body code 1004 yields Result.failure(NotEnoughBalance).
                if (data.code != null && data.code == 200) {
                    return@runCatching data
                }
                throw throwExceptionBasedOnResponseCode(data.code, data.message ?: response.status.description)
            }
        }

    /**
     * Same checks as executeBaseResponseNetworkCall, but success unwraps the payload and requires
     * it to be non-null.
     */
    suspend inline fun <reified T> executeDataNetworkCall(
        crossinline execute: suspend () -> HttpResponse
    ): Result<T> =
        withContext(Dispatchers.IO) {
            runCatching {
                if (!(konnectivity as NetworkConnectivityImpl).isConnected()) {
                    throw NoInternetException("No Internet!")
                }
                val response = execute()
                val data = response.body<BaseResponseDto<T>>().toLocal()

                if (response.status.value != 200) {
                    throw throwExceptionBasedOnResponseCode(data.code, data.message ?: "")
                }
                if (data.code != null && data.code == 200) {

                    // A 200/200 response without data is still a failure, carrying
                    // NoDataException.
                    return@runCatching data.data ?: throw NoDataException()
                }
                throw throwExceptionBasedOnResponseCode(data.code, data.message ?: response.status.description)
            }
        }

    suspend inline fun <reified T> executePaginatedNetworkCall(
        crossinline execute: suspend () -> HttpResponse,
    ): Result<PaginatedBaseDataContent<T>> =
        withContext(Dispatchers.IO) {
            runCatching {
                if (!(konnectivity as NetworkConnectivityImpl).isConnected()) {
                    throw NoInternetException("No Internet!")
                }
                val response = execute()
                // Decoded as PaginatedBaseData directly, without the toLocal mapping used by the
                // other helpers.
                val data = response.body<PaginatedBaseData<T>>()
                if (response.status.value == 200) {
                    when {
                        // The when expression is the block's value, so on success Result holds the
                        // page content.
                        data.code != null && data.code == 200 -> data.data ?: throw NoDataException()
                        else -> throw throwExceptionBasedOnResponseCode((data.code ?: response.status.value), data.message ?: response.status.description)
                    }
                } else {
                    // Unlike the other helpers, a null body code falls back to the HTTP status, so
                    // status 500 with no code maps to InternalServerException.
                    throw throwExceptionBasedOnResponseCode((data.code ?: response.status.value), data.message ?: "")
                }
            }
        }

    /**
     * Builds and returns the exception without throwing it, so callers write "throw
     * throwExceptionBasedOnResponseCode(...)"; it is public so the public inline helpers can call
     * it. A null or unlisted code gives UnKnowException.
     */
    fun throwExceptionBasedOnResponseCode(@HttpCodes code: Int?, message: String): Exception {
        return when (code) {
            1001 -> SomethingWentWrongException(message)
            2001 -> InvalidUpiIdException(message)
            2002 -> InvalidPanNumberException(message)
            2003 -> InvalidNameException(message)
            2004 -> NoPaymentDetailsFoundException(message)
            // Of all the codes, only this branch has a side effect. The emit runs asynchronously,
            // so it may finish after the caller has already received the failure.
            4000 -> {
                // Emits a session event in the background before returning the exception
                ioScope.launch { SessionEventBus.emit(SessionEvent.Empty) }
                ForceUpdateException(message)
            }

            // 400 and 500 only arrive here as body codes or, in the paginated helper, as the HTTP
            // status fallback.
            400 -> BadRequestException(message)
            500 -> InternalServerException(message)

            1002 -> PaymentMandateActiveOrInitException(message)
            1004 -> NotEnoughBalance(message)
            1012 -> CreatorIsBusyException(message)
            1003 -> AllCreatorsAreOfflineException(message)
            1005 -> UserRoleInvalidException(message)

            1006 -> CreatorAlreadyInCallException(message)
            1007 -> CreatorCallRateNotDefinedException(message)
            1008 -> CreatorNotEnabledForOnlineException(message)
            1009 -> InvalidCreatorSessionIdException(message)
            1010 -> InvalidCreatorIdException(message)
            1011 -> CreatorIsOfflineException(message)
            1013 -> CallNotFoundException(message)

            else -> UnKnowException(message)
        }
    }
}
