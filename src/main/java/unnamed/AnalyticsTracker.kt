package unnamed

import kotlinx.coroutines.flow.Flow

/** Supplies the user's subscription state as the server reports it (see FetchUserStateUseCaseImpl). */
interface AnalyticsTracker {
    fun userStateBlock(): Flow<Result<MandateInfo?>>
}
