/*
 * Models an outcome as either a success value or a failure cause.
 */
package unnamed

sealed class Result2<out T> {
    data class Success<out T>(val value: T) : Result2<T>()
    data class Failure(val cause: Throwable) : Result2<Nothing>() {
        init {
            cause.message
        }
    }
}
