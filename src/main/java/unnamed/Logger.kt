package unnamed

import timber.log.Timber

/**
 * The app's log facade: each level hands on to Timber's planted trees.
 */
object Logger {
    // Sets the tag of the next call, as Timber.tag does.
    fun tag(tag: String) {
        Timber.tag(tag)
    }

    fun log(message: String) = Timber.d(message)

    fun debug(message: String) = Timber.d(message)

    fun verbose(message: String) = Timber.v(message)

    fun info(message: String) = Timber.i(message)

    fun info(message: String, throwable: Throwable) = Timber.i(throwable, message)

    fun warn(throwable: Throwable, message: String) = Timber.w(throwable, message)

    fun error(throwable: Throwable, message: String) = Timber.e(throwable, message)

    fun error(message: String) = Timber.e(message)

    fun error(message: String, throwable: Throwable) = Timber.e(throwable, message)
}
