package story.tv.drama.reels.feature.payment.domain.usecase

import kotlinx.coroutines.flow.Flow
import story.tv.drama.reels.feature.payment.domain.model.CustomerDetails
import story.tv.drama.reels.feature.payment.domain.repository.PaymentRepository

interface GetCustomerDetailsUseCase {
    fun getCustomerDetails(): Flow<Result<CustomerDetails>>
}

/** Forwards to the payment repository; the repository's Flow is returned as is. */
class GetCustomerDetailsUseCaseImpl(private val paymentRepository: PaymentRepository) : GetCustomerDetailsUseCase {
    override fun getCustomerDetails(): Flow<Result<CustomerDetails>> = paymentRepository.getCustomerDetails()
}
