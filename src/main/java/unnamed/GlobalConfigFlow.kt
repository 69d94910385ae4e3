/*
 * Every collector of asFlow triggers a fresh fetch and receives exactly one Result. A fetch
 * failure passes through unchanged, and a null config becomes a success holding null.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Emits the global config once, loaded on [Dispatchers.IO] and mapped to a [ConfigValue].
 */


class GlobalConfigFlow(

    private val configRepository: ConfigRepositoryImpl

) {

    fun asFlow(): Flow<Result<ConfigValue?>> = flow {
        emit(getConfigUsecase())
    }

    private suspend fun getConfigUsecase(): Result<ConfigValue?> {

        // withContext keeps the repository call off the collector's dispatcher.
        val result = withContext(Dispatchers.IO) {

            configRepository.fetchGlobalConfig()

        }

        // Only a successful result is mapped, and a null delay also gives asInt 0.
        return result.map { data ->

            data?.let {

                ConfigValue(
                    asInt = it.delay?.let { delay ->
                        // Unparseable values fall back to 0
                        try {
                            delay.toInt()
                        } catch (e: Exception) {
                            0
                        }
                    } ?: 0

                )

            }

        }

    }

}
