/*
 * Data contract for profile, subscription, logout and account-deletion data. Reads come back as
 * Flows of Result, while cancelSubscription and updateUserProfile are suspend calls that return
 * nothing.
 */
package story.tv.drama.reels.feature.profile.domain.repository

import kotlinx.coroutines.flow.Flow
import story.tv.drama.reels.feature.profile.domain.model.Subscription
import story.tv.drama.reels.feature.profile.domain.model.UserProfile

interface ProfileRepository {
    fun getUserProfile(): Flow<Result<UserProfile?>>
    fun getSubscriptionDetails(): Flow<Result<Subscription?>>
    fun getDeleteAccountHash(): Flow<Result<String>>
    fun logout(sessionId: String): Flow<Result<Unit>>
    suspend fun cancelSubscription()
    suspend fun updateUserProfile(userProfile: UserProfile)
}
