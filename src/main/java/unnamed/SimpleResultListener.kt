package unnamed

/**
 * A listener in NetworkScopes.listenersA, told which kind of Result4 each request ended with.
 */
interface SimpleResultListener {
    fun onSuccess()

    fun onErrorCode()

    fun onException()
}
