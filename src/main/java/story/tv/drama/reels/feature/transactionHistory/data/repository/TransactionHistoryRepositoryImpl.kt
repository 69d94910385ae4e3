/*
 * Turns one page request into a flow that emits once: a Result holding a list of domain
 * transaction items. The work runs on the IO dispatcher inside runCatching, so each failure
 * becomes a failed Result rather than an exception thrown to the collector. Failures include no
 * connection, a non-200 HTTP status, a non-200 body code and null data.
 */
package story.tv.drama.reels.feature.transactionHistory.data.repository

import io.ktor.client.call.body
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import story.tv.drama.reels.core.domain.BaseRepository
import story.tv.drama.reels.core.domain.model.NoDataException
import story.tv.drama.reels.core.domain.model.NoInternetException
import story.tv.drama.reels.core.domain.model.PaginatedBaseData
import story.tv.drama.reels.feature.transactionHistory.data.dto.TransactionHistoryDto
import story.tv.drama.reels.feature.transactionHistory.data.network.TransactionHistoryService
import story.tv.drama.reels.feature.transactionHistory.domain.repository.TransactionHistoryRepository
import unnamed.ConnectivityChecker
import unnamed.ContentRepository

class TransactionHistoryRepositoryImpl(
    private val transactionHistoryService: TransactionHistoryService,
    override val konnectivity: ContentRepository
) : BaseRepository(), TransactionHistoryRepository {

    override fun getTransactionHistory(page: Int, pageSize: Int) = flow {
        // Network call runs on IO; any failure ends up as a failed Result
        val result = withContext(Dispatchers.IO) {
            runCatching {
                // If the injected ContentRepository is not a ConnectivityChecker, this cast
                // throws, and that also ends as a failed Result.
                if (!(konnectivity as ConnectivityChecker).isConnected()) {
                    throw NoInternetException("No Internet!")
                }
                val response = transactionHistoryService.getTransactionHistory(page, pageSize)
                // The body is decoded before any status check, so an error response must still
                // parse as PaginatedBaseData.
                val data = response.body<PaginatedBaseData<TransactionHistoryDto>>()
                if (response.status.value == 200) {
                    if(data.code == 200){
                        data.data ?: throw NoDataException()
                    }else{
                        // An HTTP 200 whose body carries code 401 lands here. Null body fields
                        // fall back to the HTTP status and its description.
                        throw throwExceptionBasedOnResponseCode(
                            code = data.code ?: response.status.value,
                            message = data.message ?: response.status.description
                        )
                    }
                } else {
                    throw throwExceptionBasedOnResponseCode(
                        code = data.code ?: response.status.value,
                        message = data.message ?: ""
                    )
                }
            }
        }
        // Null content becomes an empty list, and a failed Result passes through map unchanged.
        emit(result.map { it?.content?.map { dto -> dto.toDomain() } ?: emptyList() })
    }
}
