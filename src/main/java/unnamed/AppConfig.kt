package unnamed

/** Clearing of user data and A/B experiments; Koin binds ClearAllDataUseCase as it. */
interface AppConfig {
    suspend fun clearDataAndExperiments()

    suspend fun clearExperimentsAndSync()
}
