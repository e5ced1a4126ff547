/*
 * A two-case result where Success carries a value and Failure carries an error.
 */
package unnamed

sealed class Result5<out T, out E> {
    data class Success<out T>(val value: T) : Result5<T, Nothing>()
    data class Failure<out E>(val error: E) : Result5<Nothing, E>()
}
