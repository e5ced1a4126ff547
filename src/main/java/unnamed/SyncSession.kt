package unnamed

/**
 * A sync done in two steps: prepare, then complete.
 */
interface SyncSession {
    suspend fun prepare()

    suspend fun complete()
}
