package unnamed;

public final class RecentSearchMigration extends WorkDatabaseMigration
{
    public RecentSearchMigration() {
        super(1, 2);
    }

    @Override
    public final void migrate(final WorkSpecDao workSpecDao) {
        workSpecDao.getClass();
        LogPrinter.execute(workSpecDao, "CREATE TABLE IF NOT EXISTS `recent_search` (`search_query` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`search_query`))");
    }
}
