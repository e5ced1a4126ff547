/*
 * A suspend block that recomputes two Compose states from the current snapshot: whether the user
 * may proceed, and the plan chosen for the current state key.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class UpdateStatusContinuation(
    private val canProceed: MutableState<Boolean>,
    private val resultState: MutableState<PlanItem>,
    private val resources: ComposerScope,
    private val pendingPermissions: MutableState<Map<String?, Boolean>>,
    private val uiState: MutableState<ApplicationState>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val mutableCanProceed = canProceed
        val mutableResultState = resultState

        // Proceeding is allowed once no permissions are pending, or whenever Google Play services
        // are unavailable. With {camera=false} pending and services available, the result is
        // false.
        mutableCanProceed.value = pendingPermissions.value.isEmpty() || !uiState.value.googlePlayServicesAvailable
        mutableResultState.value = uiState.value.userContext.planFor(resources.state.key)
    }
}
