/*
 * Function object with two shared instances: PASSTHROUGH casts its input to Boolean and throws if
 * it is not one, while NULL_RETURNING always returns null.
 */
package unnamed

class BooleanPassthrough private constructor(private val kind: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> value as Boolean
            1 -> null
            else -> null
        }
    }

    companion object {
        @JvmField
        val PASSTHROUGH = BooleanPassthrough(0)

        @JvmField
        val NULL_RETURNING = BooleanPassthrough(1)
    }
}
