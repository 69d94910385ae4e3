/*
 * When invoked, initializes the settings repository with the held IntentRequestData.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class RefreshCoroutine(
    private val repository: SettingsRepository,
    private val coroutineScope: IntentRequestData
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        repository.initialize(coroutineScope)
    }
}
