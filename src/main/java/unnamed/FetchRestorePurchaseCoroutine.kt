/*
 * Asks the billing service to restore a purchase from its token and SKU, and returns the restored
 * payload wrapped in a Result. Any exception goes through the catch and becomes Result.failure
 * rather than escaping to the caller. That covers the offline check, a body that fails to decode,
 * a non-200 code and missing data.
 */
package unnamed

import io.ktor.client.call.body
import story.tv.drama.reels.core.data.BaseResponseDto
import story.tv.drama.reels.core.data.mapper.toLocal
import story.tv.drama.reels.core.domain.BaseRepository
import story.tv.drama.reels.core.domain.model.NoDataException
import story.tv.drama.reels.core.feature.kratos.data.model.RestorePurchaseRequestDto
import story.tv.drama.reels.core.feature.kratos.data.model.RestorePurchaseResponseDto

suspend fun fetchRestorePurchase(
	repository: BaseRepository,
	billing: IapBillingRepository,
	request: PurchaseRestoreParams
): Result<RestorePurchaseResponseDto> = try {
	when {
		!repository.konnectivity.isConnected() -> throw Exception("No Internet!")
		else -> billing
			.billingService
			.restorePurchase(
				RestorePurchaseRequestDto(request.purchaseToken, request.skuId)
			)
			.let { httpResponse ->
				httpResponse
					.body<BaseResponseDto<RestorePurchaseResponseDto>>()
					.toLocal()
					.run {
						when {
							// The HTTP status is checked before the body code, so a failing
							// response reports the body's code, with an empty message when the
							// body has none.
							httpResponse.status.value != 200 -> throw repository.throwExceptionBasedOnResponseCode(code, message ?: "")
							code != 200 -> throw repository.throwExceptionBasedOnResponseCode(code, message ?: httpResponse.status.description)
							else -> data ?: throw NoDataException()
						}
					}
			}
			.run { Result.success(this) }
	}
} catch (throwable: Throwable) {
	Result.failure(throwable)
}
