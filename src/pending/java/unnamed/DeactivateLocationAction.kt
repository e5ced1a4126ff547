/*
 * Deactivates the holder's composition, if it has one, when the holder's active flag is false.
 */
package unnamed

class DeactivateLocationAction(
    private val viewModel: ClickHandler5.Holder
) {
    operator fun invoke() {
        if (!((viewModel.active as ValueHolder<*>).value as Boolean)) {
            viewModel.composition?.deactivate()
        }
    }
}
