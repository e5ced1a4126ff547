/*
 * Marks the options as selected, then hides the sheet and partially expands it again, in that
 * order.
 */
package unnamed

import com.jalrilia.contentdetails.ModalSelected

suspend fun ModalSelectionLambda2(
    modalController: SheetState2,
    selectedState: MutableValueState<ModalSelected>
){
    selectedState.value = ModalSelected.Options
    modalController.hide()
    modalController.partialExpand()
}
