/*
 * A predicate that is true when its input equals the expected value; two nulls count as equal.
 */
package unnamed

class EqualsPredicate(private val expected: Any?) : (Any?) -> Boolean {

    override fun invoke(input: Any?): Boolean {
        return input == expected
    }

}
