/*
 * Fetches payment data (UPI apps, customer details, order status, subscription plans, subscription
 * resume and UPI ID checks) through PaymentService and returns each reply as a domain model
 * wrapped in a Result, inside a Flow that emits once. Every method follows the same path when
 * collected. It moves to the IO dispatcher, checks connectivity and calls the service. It then
 * decodes the reply envelope, converts it with toLocal, and accepts it only when both the HTTP
 * status and the envelope code are 200. Anything thrown in that block becomes a failed Result
 * through runCatching, and the Result is emitted on the collector's context.
 */
package story.tv.drama.reels.feature.payment.data.repository

import io.ktor.client.call.body

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import story.tv.drama.reels.core.data.BaseResponseDto
import story.tv.drama.reels.core.data.mapper.toLocal
import story.tv.drama.reels.core.domain.BaseRepository
import story.tv.drama.reels.core.domain.model.NoDataException
import story.tv.drama.reels.core.domain.model.NoInternetException
import story.tv.drama.reels.feature.payment.data.dto.CustomerDetailsDto
import story.tv.drama.reels.feature.payment.data.dto.OrderStatusDto
import story.tv.drama.reels.feature.payment.data.dto.PaymentMethodDto
import story.tv.drama.reels.feature.payment.data.dto.SubscriptionPlanDto
import story.tv.drama.reels.feature.payment.data.dto.ValidateUpiDto
import story.tv.drama.reels.feature.payment.data.network.PaymentService
import story.tv.drama.reels.feature.payment.domain.model.CustomerDetails
import story.tv.drama.reels.feature.payment.domain.model.OrderStatusResponse
import story.tv.drama.reels.feature.payment.domain.model.PaymentMethod
import story.tv.drama.reels.feature.payment.domain.model.SubscriptionPlan
import story.tv.drama.reels.feature.payment.domain.model.ValidateUpi
import story.tv.drama.reels.feature.payment.domain.repository.PaymentRepository

import unnamed.ConnectivityChecker
import unnamed.ContentRepository

/**
 * Every method casts konnectivity to ConnectivityChecker, so the instance passed in must implement
 * that type as well as ContentRepository. Otherwise the cast throws inside runCatching, and every
 * call yields a failed Result.
 */
class PaymentRepositoryImpl(
    private val paymentService: PaymentService,
    override val konnectivity: ContentRepository
) : BaseRepository(), PaymentRepository {

    /**
     * The flow is cold: nothing runs until it is collected, and each collection repeats the
     * request and emits exactly one Result.
     */
    override fun getAvailableUpiApps(): Flow<Result<PaymentMethod>> = flow {
        // withContext only computes the Result on IO. The emit stays outside it because a flow
        // must emit in the collector's own context.
        val result = withContext(Dispatchers.IO) {
            runCatching {
                // Checking first means an offline device fails without a network call. This method
                // throws a plain Exception, while resumeSubscription throws NoInternetException,
                // so only that method's failure can be told apart by type.
                if (!(konnectivity as ConnectivityChecker).isConnected()) {
                    throw Exception("No Internet!")
                }
                val response = paymentService.getAvailableUpiApps()
                // The body is decoded before the status is checked, so even error replies must
                // parse as the envelope. If decoding fails, that exception becomes the failed
                // Result.
                val remote = response.body<BaseResponseDto<PaymentMethodDto>>().toLocal()

                // For example, HTTP 200 with envelope code 401 goes to the else branch with the
                // envelope message, or the status description if the message is null. Only HTTP
                // 200 with code 200 and non-null data succeeds.
                if (response.status.value == 200) {
                    when (remote.code) {
                        200 -> remote.data ?: throw NoDataException()
                        else -> throw throwExceptionBasedOnResponseCode(remote.code, remote.message ?: response.status.description)
                    }
                } else {
                    // For a non-200 HTTP reply, the code passed on is the one from the envelope,
                    // not the HTTP status, and a missing message becomes an empty string.
                    throw throwExceptionBasedOnResponseCode(remote.code, remote.message ?: "")
                }
            }
        }
        emit(result.map { it.toDomain() ?: throw Exception("No data found") })
    }

    override fun getCustomerDetails(): Flow<Result<CustomerDetails>> = flow {
        val result = withContext(Dispatchers.IO){
            runCatching {
                if (!(konnectivity as ConnectivityChecker).isConnected()) {
                    throw Exception("No Internet!")
                }
                val response = paymentService.getCustomerDetails()
                val remote = response.body<BaseResponseDto<CustomerDetailsDto>>().toLocal()

                if (response.status.value == 200) {
                    when (remote.code) {
                        200 -> remote.data ?: throw NoDataException()
                        else -> throw throwExceptionBasedOnResponseCode(remote.code, remote.message ?: response.status.description)
                    }
                } else {
                    throw throwExceptionBasedOnResponseCode(remote.code, remote.message ?: "")
                }
            }
        }
        emit(result.map { it.toDomain() ?: throw Exception("No data found") })
    }

    override fun getOrderStatus(orderId: String): Flow<Result<OrderStatusResponse>> = flow {
        val result = withContext(Dispatchers.IO) {
            runCatching {
                if (!(konnectivity as ConnectivityChecker).isConnected()) {
                    throw Exception("No Internet!")
                }
                // orderId goes to the service as given, with no check here.
                val response = paymentService.getOrderStatus(orderId)
                val remote = response.body<BaseResponseDto<OrderStatusDto>>().toLocal()


                if (response.status.value == 200) {
                    when (remote.code) {
                        200 -> remote.data ?: throw NoDataException()
                        else -> throw throwExceptionBasedOnResponseCode(remote.code, remote.message ?: response.status.description)
                    }
                } else {
                    throw throwExceptionBasedOnResponseCode(remote.code, remote.message ?: "")
                }
            }
        }
        emit(result.map { it.toDomain() ?: throw Exception("No data found") })
    }

    override fun getSubscriptionPlans(): Flow<Result<List<SubscriptionPlan>>> = flow {
        val result = withContext(Dispatchers.IO){
            runCatching {
                if (!(konnectivity as ConnectivityChecker).isConnected()) {
                    throw Exception("No Internet!")
                }
                val response = paymentService.getSubscriptionPlans()
                // The envelope payload is decoded as a list, so each plan DTO is converted
                // separately below.
                val remote = response.body<BaseResponseDto<List<SubscriptionPlanDto>>>().toLocal()

                if (response.status.value == 200) {
                    when (remote.code) {
                        200 -> remote.data ?: throw NoDataException()
                        else -> throw throwExceptionBasedOnResponseCode(remote.code, remote.message ?: response.status.description)
                    }
                } else {
                    throw throwExceptionBasedOnResponseCode(remote.code, remote.message ?: "")
                }
            }
        }
        // An empty list succeeds as an empty list of plans. Only a null list reaches the "No data
        // found" throw.
        emit(result.map { list ->
            list?.map { it.toDomain() } ?: throw Exception("No data found") // Mapping each DTO to the domain model
        })
    }

    /**
     * Success depends only on the two codes, because this reply carries no payload to unwrap.
     */
    override fun resumeSubscription(): Flow<Result<Unit>> = flow {
        val result = withContext(Dispatchers.IO){
            runCatching {
                if (!(konnectivity as ConnectivityChecker).isConnected()) {
                    throw NoInternetException("No Internet!")
                }
                val response = paymentService.resumeSubscription()
                val remote = response.body<BaseResponseDto<Unit?>>().toLocal()

                if (response.status.value == 200) {
                    when (remote.code) {
                        // The envelope itself is returned, with no NoDataException check, since a
                        // Unit payload may be null.
                        200 -> remote
                        else -> throw throwExceptionBasedOnResponseCode(remote.code, remote.message ?: response.status.description)
                    }
                } else {
                    throw throwExceptionBasedOnResponseCode(remote.code, remote.message ?: "")
                }
            }
        }
        // The transform ignores the envelope, so a success emits Unit and a failure keeps its
        // exception.
        emit(result.map { }) // No data to unwrap, success maps to Unit

    }

    override fun validateUpiId(upiId: String): Flow<Result<ValidateUpi>> = flow {
        val result = withContext(Dispatchers.IO){
            runCatching {
                if (!(konnectivity as ConnectivityChecker).isConnected()) {
                    throw Exception("No Internet!")
                }
                val response = paymentService.validateUpiId(upiId)
                val remote = response.body<BaseResponseDto<ValidateUpiDto>>().toLocal()

                if (response.status.value == 200) {
                    when (remote.code) {
                        200 -> remote.data ?: throw NoDataException()
                        else -> throw throwExceptionBasedOnResponseCode(remote.code, remote.message ?: response.status.description)
                    }
                } else {
                    throw throwExceptionBasedOnResponseCode(remote.code, remote.message ?: "")
                }
            }
        }
        // Unlike the other methods, a null conversion does not throw. It becomes
        // ValidateUpi(false), so a successful reply without usable data reads as an invalid UPI
        // ID.
        emit(result.map { it.toDomain() ?: ValidateUpi(false) })
    }

}
