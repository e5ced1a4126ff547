/*
 * Models an outcome that holds either one value or nothing.
 */
package unnamed

sealed interface Result6<out R> {
    data class Value<out R>(val value: R) : Result6<R>
    object Empty : Result6<Nothing>
}
