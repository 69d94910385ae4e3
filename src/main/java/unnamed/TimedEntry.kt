package unnamed

/** The entry that LogMessageProvider id 21 hands out: a fresh one on each call. */
class TimedEntry
