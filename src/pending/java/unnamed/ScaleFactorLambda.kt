/*
 * Returns a scale per exit-state ordinal. Ordinal 1 gives 1f, while 0 and 2 read through
 * primaryState or fallbackState and fall back to 1f when the chain yields null.
 */
package unnamed

internal class ScaleFactorLambda(private val primaryState: ko7, private val fallbackState: qc8) : (ExitState) -> Float {
    override operator fun invoke(it: ExitState): Float {
        // Branches are chosen by the constant's declaration order
        return when (it.ordinal) {
            1 -> 1f
            0 -> primaryState.a().a?.a ?: 1f
            2 -> fallbackState.a().a?.a ?: 1f
            else -> Unreachable.fail()
        }
    }
}
