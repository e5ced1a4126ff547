/*
 * Holds a ChooseSessionScreenState flow, exposed read-only as state7, whose equipment field is
 * filled from the current profile. Construction launches refreshState in the view-model scope.
 */
package unnamed

import kotlinx.coroutines.flow.StateFlow
import com.jalrilia.BaseViewModel

class StateViewModel3(
    context: BaseContext,
    handler: ApplicationStateHandler,
    profileProvider: CurrentProfileProvider
) : BaseViewModel(context, handler) {
    val source: CurrentProfileProvider = profileProvider

    val mutableState: MutableStateFlow<ChooseSessionScreenState> =
        StateMarkers.wrap(ChooseSessionScreenState(0))

    val state7: StateFlow<ChooseSessionScreenState> =
        FlowUtils.asReadOnly(mutableState)

    init {
        ViewModelScopes.getViewModelScope(this).launch { refreshState() }
    }

    /**
     * The compareAndSet loop retries until no other update lands between the read and the write,
     * so concurrent changes to other fields are not lost; getCurrentProfile is called again on
     * each retry.
     */
    fun refreshState() {
        var value: ChooseSessionScreenState
        do {
            value = mutableState.value
        } while (!mutableState.compareAndSet(value, value.copy(
            equipment = source.getCurrentProfile()
        )))
    }

}
