package unnamed

/** Room DAO of the user_experiment table (AppDatabase.getUserExperimentDao); UserExperimentDaoCompanion implements it. */
interface FeedCache

typealias UserExperimentDao_Impl = UserExperimentDaoCompanion
