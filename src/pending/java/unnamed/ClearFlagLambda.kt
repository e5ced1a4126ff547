/*
 * Function object that clears the target's flag only when it is set.
 */
package unnamed

object ClearFlagLambda : (Closeable2) -> Unit {
    override fun invoke(target: Closeable2) {
        if (target.hasFlag()) {
            target.setFlag(false)
        }
    }
}
