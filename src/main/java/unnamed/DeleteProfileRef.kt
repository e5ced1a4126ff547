/*
 * Acts as a no-argument callable bound to a DeleteProfileViewModel receiver that starts deleting
 * the profile with the reason currently selected in the view model's state.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.dalnoren.sdk.domain.model.DeleteProfileReason
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch

internal class DeleteProfileRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {

    override fun invoke(): Any? {
        val deleteProfileViewModel = receiver as DeleteProfileViewModel
        val reason: DeleteProfileReason? = deleteProfileViewModel.state.value.selectedReason
        // With no reason selected, nothing is launched and the call still returns Unit.
        if (reason != null) {
            deleteProfileViewModel.viewModelScope.launch {
                deleteProfileViewModel.deleteProfile(reason)
            }
        }
        return Unit
    }
}
