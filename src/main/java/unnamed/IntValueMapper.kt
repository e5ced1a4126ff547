/*
 * Converts any Number with toInt, so a Double such as 2.7 becomes 2.
 */
package unnamed

private object IntValueMapper : (Number) -> Int {
    override fun invoke(n: Number) = n.toInt()
}
