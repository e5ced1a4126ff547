/*
 * Puts Timber behind one object so Java and Kotlin call the same static methods. Each method hands
 * on to Timber at once and keeps nothing itself. Whether a message appears depends only on the
 * trees planted in Timber.
 */
package unnamed

import timber.log.Timber

/**
 * The app's logging entry point; every call hands on to Timber. tag sets the tag of the next
 * call, as Timber.tag does.
 */
object AppLogger {
    /**
     * These fields all refer to this same object, so code can reach the logger under whichever
     * name it uses.
     */
    @JvmField val logger: AppLogger = this
    @JvmField val log: AppLogger = this
    @JvmField val instance: AppLogger = this
    @JvmField val tree: AppLogger = this
    @JvmField val Logger2: AppLogger = this

    /**
     * Timber applies the tag only to the next log call on the same thread, so tag must come right
     * before the call it labels.
     */
    @JvmStatic fun tag(tag: String): AppLogger {
        Timber.tag(tag)
        return this
    }

    @JvmStatic fun setTag(tag: String): AppLogger = tag(tag)

    @JvmStatic fun log(message: String?) = Timber.d(message)

    @JvmStatic fun log(message: String?, vararg args: Any?) = Timber.d(message, *args)

    @JvmStatic fun verbose(message: String?) = Timber.v(message)

    @JvmStatic fun verbose(message: String?, vararg args: Any?) = Timber.v(message, *args)

    @JvmStatic fun debug(message: String?) = Timber.d(message)

    @JvmStatic fun debug(t: Throwable?, message: String?, vararg args: Any?) = Timber.d(t, message, *args)

    @JvmStatic fun d(message: String?) = Timber.d(message)

    @JvmStatic fun d(t: Throwable?, message: String?) = Timber.d(t, message)

    @JvmStatic fun info(message: String?) = Timber.i(message)

    @JvmStatic fun info(message: String?, vararg args: Any?) = Timber.i(message, *args)

    @JvmStatic fun i(message: String?) = Timber.i(message)

    @JvmStatic fun warn(message: String?) = Timber.w(message)

    /**
     * These overloads take the message first and Timber takes the throwable first, so the
     * arguments are swapped on the way through.
     */
    @JvmStatic fun warn(message: String?, t: Throwable?) = Timber.w(t, message)

    @JvmStatic fun w(message: String?) = Timber.w(message)

    @JvmStatic fun error(message: String?) = Timber.e(message)

    @JvmStatic fun error(message: String?, t: Throwable?) = Timber.e(t, message)

    @JvmStatic fun error(t: Throwable?, message: String?) = Timber.e(t, message)

    @JvmStatic fun error(t: Throwable?) = Timber.e(t)

    @JvmStatic fun e(message: String?) = Timber.e(message)

    @JvmStatic fun exception(t: Throwable?) = Timber.e(t)

    @JvmStatic fun exception(t: Throwable?, message: String?) = Timber.e(t, message)
}
