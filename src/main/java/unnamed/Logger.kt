package unnamed

import timber.log.Timber

/**
 * The app's log facade: each level hands on to Timber's planted trees.
 */
object Logger {
    fun log(message: String) = Timber.d(message)

    fun info(message: String) = Timber.i(message)

    fun info(message: String, throwable: Throwable) = Timber.i(throwable, message)

    fun warn(throwable: Throwable, message: String) = Timber.w(throwable, message)

    fun error(throwable: Throwable, message: String) = Timber.e(throwable, message)
}
