/*
 * Function object that ignores its argument and always returns null.
 */
package unnamed

object NullReturnLambda : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? = null
}
