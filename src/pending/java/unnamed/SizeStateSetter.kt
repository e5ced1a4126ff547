/*
 * Stores a new ybb copying the given value's a into owner.anchorState.
 */
package unnamed

internal class SizeStateSetter(private val owner: Value2) : (ybb) -> Unit {

    override fun invoke(p: ybb) {
        owner.anchorState.value = ybb(p.a)
    }
}
