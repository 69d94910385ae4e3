package unnamed

/** Room DAO of the user_experiment table (AppDatabase.getUserExperimentDao); UserExperimentDaoCompanion implements it. */
interface FeedCache {
    suspend fun insertAll(experiments: List<UserExperimentEntity>)
    suspend fun getExperimentValue(experimentName: String): Int?
    suspend fun clearAll()
}

typealias UserExperimentDao_Impl = UserExperimentDaoCompanion
