package unnamed

/** Formats transaction rows for the history screen; the row mapping runs in TransactionHistoryMapperContinuation. */
class TransactionHistoryMapper
