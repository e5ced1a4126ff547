/*
 * Suspending callable that hides the given sheet state, then partially expands it.
 */
package unnamed

class SequentialLambda(private val source: SheetState2) {
    suspend operator fun invoke() {
        source.hide()
        source.partialExpand()
    }
}
