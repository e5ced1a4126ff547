package unnamed

/**
 * Reports a storage misuse: the parts are joined into one message and logged as an error.
 */
object OkioStorageErrors {
    @JvmStatic
    fun report(vararg parts: Any?) {
        AppLogger.error(parts.joinToString(separator = ""))
    }
}
