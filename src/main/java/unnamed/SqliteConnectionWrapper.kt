/*
 * Each call requires an open delegate, then scans a trimmed, uppercased copy of the SQL and takes
 * up to three letters of its first keyword to pick a wrapper. Every wrapper still receives the
 * caller's original sql text. Transaction keywords are tried first, then a journal_mode
 * assignment, then read statements. Anything else, or text whose keyword cannot be found, becomes
 * a GenericStatement. isReadOnly and close pass straight to the delegate.
 */
package unnamed

/**
 * Wraps a [RawSqlConnection] and prepares each SQL string as a transaction, journal mode,
 * query or generic statement, chosen by the first keyword of the statement.
 */
class SqliteConnectionWrapper(val delegate: RawSqlConnection) : SupportConn {

    override fun prepare(sql: String): SupportQuery {

        // Throws IllegalStateException before any parsing when the delegate reports it is closed.
        check(delegate.isOpen()) { LEXIS.log(21, "connection is closed") }


        // Find where the first keyword starts, skipping whitespace, line comments and block comments.
        val sqliteSql = sql.trim().uppercase()

        var statementStart = -1
        var i = 0
        // The scan stops two characters short of the end, so i + 1 is always in range; "GO" leaves
        // statementStart at -1 and is prepared generically.
        val len = sqliteSql.length - 2

        loop@ while (i < len) {

            val c = sqliteSql[i]
            if (c <= ' ') {
                i++
                continue@loop
            }


            when (c) {

                '/' -> {

                    if (sqliteSql[i + 1] == '*') {
                        // SQL block comment. Skip to the end.
                        var end = i + 1
                        do {

                            end = sqliteSql.indexOf('*', end + 1)
                            if (end < 0) {
                                break@loop
                            }

                        } while (end + 1 < len && sqliteSql[end + 1] != '/')

                        i = end + 2
                        continue@loop
                    }

                    statementStart = i
                    break@loop

                }

                '-' -> {

                    if (sqliteSql[i + 1] != '-') {
                        statementStart = i
                        break@loop
                    }

                    // A line comment with no newline after it leaves nothing to read, so the scan
                    // ends without a keyword.
                    i = sqliteSql.indexOf('\n', i + 2)

                    if (i < 0) {
                        break@loop
                    }

                    i++

                }

                else -> {

                    statementStart = i
                    break@loop

                }


            }

        }

        val prefix = if (statementStart >= 0 && statementStart <= sqliteSql.length) {
            sqliteSql.substring(statementStart, minOf(statementStart + 3, sqliteSql.length))
        } else {
            null
        }

        if (prefix == null) {
            return GenericStatement(delegate, sql)
        }

        return when (prefix) {
            "BEG" -> when {

                sqliteSql.contains("EXCLUSIVE") -> TransactionType.BEGIN_EXCLUSIVE
                sqliteSql.contains("IMMEDIATE") -> TransactionType.BEGIN_IMMEDIATE
                else -> TransactionType.BEGIN_DEFERRED

            }

            "COM" -> TransactionType.END
            "END" -> TransactionType.END
            "ROL" -> when {

                // ROLLBACK TO a savepoint does not end the transaction, so it falls through to
                // GenericStatement.
                sqliteSql.contains(" TO ") -> null
                else -> TransactionType.ROLLBACK
            }

            else -> null

        }?.let { txType ->
            TransactionStatement(delegate, sql, txType)
        } ?: when (prefix) {
            "PRA" -> {

                val value = sqliteSql.lowercase().substringAfter("journal_mode", "")

                when {

                    value.contains("=") -> PragmaKind.JOURNAL_MODE
                    else -> null

                }


            }

            else -> null
        }?.let {
            JournalModeStatement(
                delegate,
                sql,
                QueryStatement(delegate, sql)
            )
        } ?: if (prefix == "PRA" || prefix == "SEL" || prefix == "WIT") {
            QueryStatement(delegate, sql)
        } else {
            GenericStatement(delegate, sql)
        }
    }

    override fun isReadOnly(): Boolean = this.delegate.isReadOnly()
    override fun close() = this.delegate.close()
}
