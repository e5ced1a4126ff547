/*
 * Stores the given flag and returns it unchanged to the caller.
 */
package unnamed

class BooleanValueLambda {
    private var result: Boolean = false

    suspend operator fun invoke(value: Boolean): Boolean {
        result = value
        return result
    }
}
