package unnamed

import kotlinx.coroutines.flow.Flow

/** The support-desk repository: reads the user's support details and stores the chat restore id. */
interface FreshDeskTicketProvider {
    fun getFreshDeskDetails(): Flow<Result<FreshDeskDetailsParams?>>
    fun updateFreshDeskDetails(restoreId: String): Flow<Result<FreshDeskDetailsParams?>>
}
