package unnamed

/**
 * Prepares the statement, runs the block on it and closes it afterwards.
 */
class ScopedBlockCoroutine(
    private val database: ScopeHolder,
    private val sql: String,
    private val block: (DatabaseCursor) -> Any?
) {
    fun run(): Any? {
        val cursorQuery = database.connection.prepare(sql)
        // use closes the statement even when block throws; block's result is returned.
        return cursorQuery.use { block(it) }
    }
}
