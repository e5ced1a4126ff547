/*
 * Forwards each event, together with the stored selection's id, to applySelection.
 */
package unnamed

class StateUpdateAction(private val productId: ProductSelection) : (ActionEvent) -> Unit {
    override fun invoke(event: ActionEvent) {
        applySelection(event, productId.id)
    }
}
