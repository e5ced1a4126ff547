/*
 * A stateless function object that passes any value to ResultMapping.map and returns the result.
 */
package unnamed

object ResultMapper7 : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return ResultMapping.map(value)
    }
}
