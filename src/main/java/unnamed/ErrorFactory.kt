package unnamed

/**
 * Errors made from a text, in no file: written from its one caller in the build, ContentActionCoroutine, whose
 * view model shows the error's text.
 */
object ErrorFactory {
    fun fromMessage(message: String): Throwable = Exception(message)
}
