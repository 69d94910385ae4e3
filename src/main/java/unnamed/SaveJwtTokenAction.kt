/*
 * When invoked, stores the JWT token from a login response in the owner's data store under the
 * JWT_TOKEN key, suspending until setData returns.
 */
package unnamed

import story.tv.drama.reels.core.feature.datastore.domain.DataStoreKey
import story.tv.drama.reels.feature.login.domain.model.LoginResponse

class SaveJwtTokenAction(
    private val owner: AdViewModel,
    private val response: LoginResponse
) {
    suspend operator fun invoke() {
        owner.dataStoreManager.setData(
            DataStoreKey.JWT_TOKEN,
            response.jwtToken.orEmpty()
        )
    }
}
