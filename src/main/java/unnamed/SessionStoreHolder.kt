package unnamed

/**
 * Gives the session store that sessionStoreFetch reads each time it runs.
 */
interface SessionStoreHolder {
    val sessionStore: SessionStore

    /**
     * A store whose fetch suspends until its value is read.
     */
    interface SessionStore {
        suspend fun fetch(): Any?
    }
}
