/*
 * Holds the state of a report form where the user picks reasons, and lets subclasses decide how
 * the report is sent through sendReport. The reasons to offer are fixed at construction, and the
 * selection starts empty. toggleReason changes the selection through state, and stateFlow exposes
 * the same state read-only. send hands the current selection and profile state to ReportSubmitter
 * inside viewModelScope.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.dalnoren.sdk.domain.model.Moderation
import com.dalnoren.sdk.domain.network.OctopusResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

abstract class ReportReasonViewModel(
    di: CommunityActionViewModel.Dependencies,
    reasons: List<Moderation.ReportReason>
) : CommunityActionViewModel(di) {

    data class UiState(
        val reasons: List<Moderation.ReportReason>,
        val selectedReasons: List<Moderation.ReportReason>,
        val isSending: Boolean,
        val error: TextResource?
    ) {
        /**
         * Recomputed for every copy of the state, so one selected reason with isSending false
         * gives true, while no reasons or an ongoing send gives false.
         */
        val canSubmit = selectedReasons.isNotEmpty() && !isSending
    }

    internal val state = (
        MutableStateFlow(
            UiState(
                reasons = reasons,
                selectedReasons = emptyList(),
                isSending = false,
                error = null
            )
        )
    )
    val stateFlow = state.asStateFlow()

    abstract suspend fun sendReport(selectedReasons: List<Moderation.ReportReason>): OctopusResult<*, *>

    /** Sends the report with the reasons selected now, as [ReportSubmitter] does. */
    fun send() {
        // The selection is read before launching, so toggles made after send do not change the
        // report already started.
        val reasons = state.value.selectedReasons
        viewModelScope.launch { ReportSubmitter(this@ReportReasonViewModel, reasons).submit(profileState.value) }
    }

    fun toggleReason(reason: Moderation.ReportReason) {
        state.update {
            it.copy(
                selectedReasons = if (it.selectedReasons.contains(reason)) {
                    it.selectedReasons.minus(reason)
                } else {
                    it.selectedReasons.plus(reason)
                }
            )
        }
    }
}
