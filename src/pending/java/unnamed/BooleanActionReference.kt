/*
 * Function object that launches updateAction's block, built for the received boolean, in the
 * training view model's scope.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class BooleanActionReference(private val receiver: TrainingViewModel) : (Boolean) -> Unit {
    override fun invoke(booleanValue: Boolean) {
        receiver.viewModelScope.launch(
            block = updateAction(receiver, booleanValue),
        )
    }
}
