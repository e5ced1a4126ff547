/*
 * Wraps a suspending call that hides the given sheet state whenever this object is invoked.
 */
package unnamed

class LoaderLambda(
    private val loader: SheetState2,
) {

    suspend operator fun invoke() {
        loader.hide()
    }
}
