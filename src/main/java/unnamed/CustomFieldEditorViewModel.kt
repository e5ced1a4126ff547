package unnamed

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import com.jalrilia.BaseViewModel
import com.jalrilia.CustomFieldType

class CustomFieldEditorViewModel(
    inb: BaseContext,
    si: ApplicationStateHandler
) : BaseViewModel(inb, si) {

    val _state: MutableStateFlow<CorporateModeState> = MutableStateFlow(CorporateModeState(0))
    /**
     * Exposes a read-only view; all writes go through updateState.
     */
    val state: StateFlow<CorporateModeState> = _state.asStateFlow()

    companion object {
        /**
         * Determines if the given field state is an editable text field.
         *
         * @param state The [CustomFieldState] to check.
         * @return True if the field is enabled, not a boolean type, and [fieldType] is not blank.
         */
        @JvmStatic
        fun isEditableTextField(state: CustomFieldState, fieldType: String): Boolean =
            state.isEnabled && state.fieldType != CustomFieldType.BOOLEAN && fieldType.isNotBlank()
    }

    /**
     * Updates the entire corporate field state.
     */
    fun updateState(state: CorporateModeState) {
        var mutableState: MutableStateFlow<CorporateModeState>
        var current: CorporateModeState
        // The whole value is replaced; current is read only for compareAndSet, so any concurrent
        // change is overwritten.
        do {
            mutableState = _state
            current = mutableState.value
        } while (!mutableState.compareAndSet(current, state))
        CorporateModeState.current = state
    }
}
