/*
 * Marks the Options modal as selected and then asks the sheet controller to expand partially, in
 * that order.
 */
package unnamed

import com.jalrilia.contentdetails.ModalSelected
import kotlinx.coroutines.CoroutineScope

class ModalSelectLambda(
    private val interactor: SheetController,
    private val selectedFlow: ValueHolder<ModalSelected>,
) {
    suspend operator fun CoroutineScope.invoke() {
        selectedFlow.value = ModalSelected.Options
        interactor.partialExpand()
    }
}
