/*
 * Casts the argument to Number and truncates to Int, so 3.9 gives 3.
 */
package unnamed

object IntConverter : kotlin.jvm.functions.Function1<Any?, Int> {
    override fun invoke(p1: Any?): Int {
        return (p1 as Number).toInt()
    }
}
