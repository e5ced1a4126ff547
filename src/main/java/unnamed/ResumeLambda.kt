package unnamed

/**
 * The session store is read from the owner each time the lambda runs, not when it is built.
 */
internal fun sessionStoreFetch(owner: SessionStoreHolder): suspend () -> Any? = {
    val preferences = owner.sessionStore
    preferences.fetch()
}
